package com.weltevia.ccu.sql.ms;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.ccu.sql.CheckConstraintPanel2;

/**
 * Shared base for the panels in this package that build on CheckConstraintPanel2.
 */
abstract class MsSqlVBase extends CheckConstraintPanel2 {
    protected MsSqlVBase(PropertyPanel pnlProperties) {
        super(pnlProperties);
    }
}
