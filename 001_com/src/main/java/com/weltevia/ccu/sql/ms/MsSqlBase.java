package com.weltevia.ccu.sql.ms;

import com.weltevia.editor.HF;
import com.weltevia.ccu.sql.CheckConstraintPanel;

/**
 * Shared base for the panels in this package that build on CheckConstraintPanel.
 */
abstract class MsSqlBase extends CheckConstraintPanel {
    protected MsSqlBase(HF pnlProperties) {
        super(pnlProperties);
    }
}
