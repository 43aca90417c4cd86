/*
 * Stand-in for the JDBC-ODBC bridge, which Java no longer ships. It takes jdbc:odbc:<name> and
 * hands the connection on to the JDBC URL in the system property ccu.odbc.<name>.url (a database
 * of this machine: HSQLDB, PostgreSQL, ...), as ccu.odbc.<name>.user with
 * ccu.odbc.<name>.password when these are set.
 */
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {

  private static final String PREFIX = "jdbc:odbc:";

  static {
    try {
      DriverManager.registerDriver(new JdbcOdbcDriver());
    } catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  public Connection connect(String url, Properties info) throws SQLException {
    if (!acceptsURL(url)) {
      return null;
    }
    String key = "ccu.odbc." + url.substring(PREFIX.length());
    String target = System.getProperty(key + ".url");
    if (target == null) {
      throw new SQLException("No data source " + url + ": set " + key + ".url");
    }
    Properties props = new Properties();
    props.putAll(info);
    if (System.getProperty(key + ".user") != null) {
      props.setProperty("user", System.getProperty(key + ".user"));
    }
    if (System.getProperty(key + ".password") != null) {
      props.setProperty("password", System.getProperty(key + ".password"));
    }
    return DriverManager.getConnection(target, props);
  }

  public boolean acceptsURL(String url) {
    return url != null && url.startsWith(PREFIX);
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion() {
    return 1;
  }

  public int getMinorVersion() {
    return 0;
  }

  public boolean jdbcCompliant() {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    throw new SQLFeatureNotSupportedException();
  }
}
