package com.weltevia.ccu.sql.ms;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.ccu.sql.EntityCheckConstraintPanel;

/**
 * Shared base for the panels in this package that build on EntityCheckConstraintPanel.
 */
abstract class MsSqlVBase extends EntityCheckConstraintPanel {
    protected MsSqlVBase(PropertyPanel pnlProperties) {
        super(pnlProperties);
    }
}
