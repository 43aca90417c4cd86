/*
 * Abstract base handing the property panel to CheckConstraintPanel; MsSqlSchemaMgr extends it.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.ccu.sql.CheckConstraintPanel;

abstract class MsSqlBase extends CheckConstraintPanel {
    protected MsSqlBase(PropertyPanel pnlProperties) {
        super(pnlProperties);
    }
}
