/*
 * Panel that returns UiUtils.msSql as its title and passes the property panel through
 * MsSqlBaseMgr.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class MsSqlRelationMgr extends MsSqlBaseMgr {
    private static final Logger logger = Logger.getLogger(MsSqlRelationMgr.class);

    public MsSqlRelationMgr(PropertyPanel pnlProperties) {
        super(pnlProperties);
    }

    public final String getTitle() {
        return UiUtils.msSql;
    }
}
