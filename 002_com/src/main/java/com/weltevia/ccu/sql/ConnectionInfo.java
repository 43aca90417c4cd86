/*
 * Opens JDBC connections from the driver, URL, user and password held by the inherited settings,
 * and reads database metadata through them. getConnection loads the driver class and returns a new
 * connection that the caller must close. getConnectionInfo builds a product and driver summary on
 * such a connection and closes it itself. The static getConnectionLang maps a product name to one
 * of three SQL language strings.
 */
package com.weltevia.ccu.sql;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.util.Log;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.SQLException;

public class ConnectionInfo extends ConnectionSettings {

    /**
     * @return the database product and driver names and versions
     */
    public final String getConnectionInfo() throws SQLException {
        String info="";
        Connection connection=getConnection();
        DatabaseMetaData metadata=connection.getMetaData();
        // The finally block closes the connection even if a metadata call throws.
        try
        {
            // The result reads "Version: <product> <version>", then CR LF, then "Driver: <name>
            // <version>", with no trailing line break.
            info=info+"Version: "+
                    metadata.getDatabaseProductName()+
                    " "+
                    metadata.getDatabaseProductVersion()+
                    "\r\n";
            info=info+
                    "Driver: "+
                    metadata.getDriverName()+
                    " "+
                    metadata.getDriverVersion()
                   ;
        }
        finally
        {
            connection.close();
        }
        return info;
    }

    /**
     * Guesses the SQL language from the database product name.
     */
    public static final String getConnectionLang(Connection conn)
            throws SQLException
    {
        String dbName=conn.getMetaData().getDatabaseProductName();
        // This is a substring test checked in order, so a name containing "Oracle" wins. Any
        // product that matches neither name falls back to ANSI SQL.
        if(dbName.indexOf("Oracle")!=-1)
        {
            return CcuUtils.ORACLE_SQL_STR;
        }
        else if(dbName.indexOf("Microsoft SQL Server")!=-1)
        {
            return CcuUtils.MS_SQL_STR;
        }
        else
        {
            return CcuUtils.ANSI_SQL_STR;
        }
    }

    public final java.sql.Connection getConnection()
            throws SQLException
    {
        Connection connection=null;
        try
        {
            // Loading the driver class lets it register with DriverManager before the connection
            // request.
            Class.forName(getDriver());
        }
        catch (ClassNotFoundException exc)
        {
            if(Log.isLogging())
                Log.log(this, (byte) 3,
                        "Driver not found: "+exc);
            // Wraps the missing driver as an SQLException, so callers handle one exception type
            // for both loading and connecting.
            throw(new SQLException("Driver not found: "+exc));
        }
        try
        {
            // Each call opens a new connection, and the caller owns it.
            connection=DriverManager.getConnection(
                    this.getUrl(),
                    this.getUser(),
                    this.getPassword());
        }
        catch (SQLException exc)
        {
            if(Log.isLogging())
                Log.log(this, (byte) 3,
                        "SQLException: "+exc.getMessage());
            throw(exc);
        }
        return connection;
    }

}
