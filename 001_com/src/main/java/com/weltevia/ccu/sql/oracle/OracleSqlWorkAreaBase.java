/*
 * Abstract base for Oracle SQL work-area components that only passes the host panel to
 * AbstractSqlLoggedComponent.
 */
package com.weltevia.ccu.sql.oracle;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.ccu.sql.AbstractSqlLoggedComponent;

abstract class OracleSqlWorkAreaBase extends AbstractSqlLoggedComponent 
{

    protected OracleSqlWorkAreaBase(PropertyPanel host) {
        super(host);
    }
}
