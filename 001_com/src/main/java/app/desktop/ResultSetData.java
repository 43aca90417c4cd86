/*
 * Reads a JDBC result set into memory once: column names go into the superclass list in column
 * order and each row becomes a Vector of column values, stored as the group array. The result set
 * is closed whether reading succeeds or fails, and failures are logged and rethrown. Cells are
 * read back by row and column index or by column name.
 */
package app.desktop;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
Table data read from a JDBC result set.

*/
public class ResultSetData extends EditCollection {

  private static final Logger logger = 
    Logger.getLogger(classForName("app.desktop.ResultSetData"));

  public ResultSetData(ResultSet resultSet) throws SQLException {
    super();
    try {
        // initialize column headers
        ResultSetMetaData metaData;
        int ncolumns;
        try {
            metaData = resultSet.getMetaData();
            ncolumns = metaData.getColumnCount();
            // JDBC columns are numbered from 1, so JDBC column i lands at list index i - 1, the
            // index later used by get.
            for (int i = 1; i <= ncolumns; i++) {
                getList().add(metaData.getColumnName(i));
            }
        }
        catch (SQLException e) {
            if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
              logger.error("Failed to get result set metadata.", e);
            }
            throw e;
        }
        // now get the row data
        try {
            final Vector list = new Vector();
            while (resultSet.next()) {
                final Vector row = new Vector(ncolumns);
                for (int i = 1; i <= ncolumns; i++) {
                    row.add(resultSet.getObject(i));
                }
                list.add(row);
            }
            if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
              logger.info(list.size() + " rows retrieved.");
            }
            setGroups((Vector[])list.toArray(new Vector[0]));
        }
        catch (SQLException e) {
            if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
              logger.error("Failed to get result set data.", e);
            }
            throw e;
        }
    }
    catch (SQLException e) {
        // Errors rethrown by the inner blocks are logged a second time here before being passed
        // on.
        if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
          logger.error("Failed to get construct ResultSetData object.", e);
        }
        throw e;
    }
    finally {
        resultSet.close();
    }
  }

  /**
   * Row and column are zero-based; any ArrayIndexOutOfBoundsException, including one caused by the
   * column index, is reported with the row number and row count.
   */
  public final Object get(int rowNumber, int columnNumber) {
    try {
        return getGroups()[rowNumber].get(columnNumber);
    }
    catch (ArrayIndexOutOfBoundsException x) {
        throw new ArrayIndexOutOfBoundsException("Tried to access row " +
                            rowNumber + " of " + getGroups().length + ".");
    }
  }

  /**
   * Looks the name up with equals among the column headers; an unknown name throws
   * RuntimeException. Example: headers [ID, NAME] and name NAME give column index 1.
   */
  public final Object get(int rowNumber, String columnName) {
    int columnIndex = getList().indexOf(columnName);
    if (columnIndex == -1) {
        throw new RuntimeException("Cannot find column " +
                       columnName + " in " + getList());
    }
    return get(rowNumber, columnIndex);
  }

  // loads a class by name; a missing class becomes a NoClassDefFoundError

  private static final Class classForName(String s) {
    try {
        return Class.forName(s);
    }
    catch (ClassNotFoundException e) {
        throw (NoClassDefFoundError)new NoClassDefFoundError().
            initCause(e);
    }
  }

}
