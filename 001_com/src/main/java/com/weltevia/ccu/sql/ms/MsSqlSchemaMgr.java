/*
 * Panel that returns UiUtils.msSql as its title and passes the property panel through MsSqlBase.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class MsSqlSchemaMgr extends MsSqlBase {
    private static final Logger logger = Logger.getLogger(MsSqlSchemaMgr.class);

    public MsSqlSchemaMgr(PropertyPanel pnlProperties) {
        super(pnlProperties);
    }

    public final String getTitle() {
        return UiUtils.msSql;
    }
}
