/*
 * Supplies UiUtils.msSql as its title and takes all other behaviour from its superclasses, passing
 * the property panel to them unchanged.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/**
 * Property panel for indexes, built on EntityCheckConstraintPanel through MsSqlVBase.
 */
public class MsSqlIndexMgr extends MsSqlVBase {
    private static final Logger logger = Logger.getLogger(MsSqlIndexMgr.class);

    public MsSqlIndexMgr(PropertyPanel pnlProperties) {
        super(pnlProperties);
    }

    public final String getTitle() {
        return UiUtils.msSql;
    }
}
