/*
 * Abstract base handing the property panel to AbstractSqlLoggedComponent; MsSqlRelationMgr extends
 * it.
 */
package com.weltevia.ccu.sql.ms;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.ccu.sql.AbstractSqlLoggedComponent;

abstract class MsSqlBaseMgr extends AbstractSqlLoggedComponent {
    protected MsSqlBaseMgr(PropertyPanel pnlProperties) {
        super(pnlProperties);
    }
}
