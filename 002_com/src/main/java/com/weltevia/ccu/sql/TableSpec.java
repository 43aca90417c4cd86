/*
 * Describes a table search built on the inherited catalog, schema and table-name fields. It can
 * print them as a dotted name and can work out the SQL language by querying the database.
 */
package com.weltevia.ccu.sql;

import com.weltevia.ccu.CcuUtils;

import java.sql.SQLException;

public class TableSpec
        extends BaseTableSpec
{

    public TableSpec()
    {
        super();
    }

    public TableSpec(ConnectionInfo c)
    {
        super();
        this.setConnectionInfo(c);
    }

    public final String toString()
    {
        // A null part is left out along with its dot. For example, catalog "CAT", schema null and
        // table "EMP" give "CAT.EMP", and all null gives "".
        return  (this.getCatalog()==null?"":this.getCatalog()+'.')+
                (this.getSchemaPattern()==null?"":this.getSchemaPattern()+'.')+
                (this.getTableNamePattern()==null?"":this.getTableNamePattern());
    }

    public final String guessLang()
    {
        try
        {
            // Opens a new connection from the stored connection info on each call.
            return ConnectionInfo.getConnectionLang(this.getConnectionInfo().getConnection());
        }
        catch (SQLException e)
        {
            // Fall back to ANSI SQL when the database cannot be queried
            return CcuUtils.ANSI_SQL_STR;
        }
    }

}
