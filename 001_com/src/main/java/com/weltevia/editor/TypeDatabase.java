package com.weltevia.editor;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.varia.NullAppender;

/**
 * A friendlier face on the underlying SQL database storing the project type
 * information.
 */
public class TypeDatabase extends Registry {

  /**
   * The log4j logger used for error reporting.
   */
  private static final Logger logger = Logger.getLogger(TypeDatabase.class);
  /**
   * The path to the embedded HSQL project type database.
   */
  private static final String dbPath = new StringBuffer()
      .append('.')
      .append(System.getProperty("file.separator"))
      .append("bin")
      .append(System.getProperty("file.separator"))
      .append("jhdsfadasgsdalfsdhhj")
      .toString();

  // Load the JDBC driver for the type database
  static {
    try {
      Class.forName("org.hsqldb.jdbcDriver");
    } catch (ClassNotFoundException e) {
      if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
        logger.error("Driver not found", e);
      }
    }
  }

  // SQL Statements
  private static PreparedStatement propertyStmt;
  private static PreparedStatement typeStmt;
  private static PreparedStatement typeLinkStmt;
  private static PreparedStatement languageStmt;
  private static PreparedStatement typeNameStmt;

  /**
   * Run in order by createTables; every table dropped is recreated below.
   */
  private static final String[] initStatements = new String[] {
      "drop table property_2_type;", 
      "drop table type_2_type;", 
      "drop table type;",
      "drop table property;", 
      "drop table language;",
      "create table language (" +
        "id                   VARCHAR(50)          not null," +
        "classname_prefix     VARCHAR(50)," +
        "parent_id            VARCHAR(50)," +
        "primary key (id)" +
        ");", 
      "create table property (" +
        "id                   VARCHAR(50)          not null," + 
        "primary key (id)" +
        ");",
      "create table type ("  +
        "language_id          VARCHAR(50)          not null," +
        "name                 VARCHAR(50)          not null," +
        "rank                 INTEGER," +
        "primary key (language_id, name)," +
        "foreign key (language_id)      " +
          "references language (id)" +
        ");",
      "create index on type(rank);",
      "create table type_2_type (" +
        "language_id1         VARCHAR(50)          not null," +
        "type_name1           VARCHAR(50)          not null," +
        "language_id2         VARCHAR(50)          not null," +
        "type_name2           VARCHAR(50)          not null," +
        "primary key (language_id1, type_name1, language_id2, type_name2)," +
        "foreign key (language_id1, type_name1)      " +
          "references type (language_id, name)," +
        "foreign key (language_id2, type_name2)      " +
          "references type (language_id, name)" +
        ");",
      "create table property_2_type (" +
        "property_id          VARCHAR(50)          not null," +
        "language_id          VARCHAR(50)          not null," +
        "type_name            VARCHAR(50)          not null," +
        "val                  VARCHAR(50)          not null," +
        "primary key (property_id, language_id, type_name)," +
        "foreign key (language_id, type_name)      " +
          "references type (language_id, name)," +
        "foreign key (property_id)      " +
          "references property (id)" +
       ");"
      };

  /**
   * Orders the keys of the maps built by {@link #groupByPropertyWith}.
   */
  private static final Comparator nullSafeComparator = new NullSafeComparator();
  
  private static final Comparator nullSafeComparator2 = new NullsFirstComparator();
  
  private static Connection connection = null;
  
  /**
   * Get a JDBC connection to the type database.
   * @param createNew If <code>true</code>, create a new type database if it
   * does not exist.
   * @return an open database connection, or <code>null</code> if the type
   * database is not available.
   */
  private static Connection getConnection(boolean createNew) throws SQLException {
    
    // One connection is shared by all callers; once set, the createNew flag is ignored.
    if (connection != null) {
      
      return connection;
    
    } else if (createNew) {
      
      // Makes the directory that will hold the database files, since HSQL does not create it.
      new File(dbPath).getParentFile().mkdirs();
      connection = DriverManager.getConnection("jdbc:hsqldb:" + dbPath, "sa", "");
      return connection;
      
    } else {
      
      // Look for the database relative to each entry in java.class.path...
      
      String[] paths = System.getProperty("java.class.path").split("\\" + System.getProperty("path.separator"));
      // First class path entry holding any of the database files wins; a jar entry is replaced by
      // its directory.
      for (int i = 0; i < paths.length; i++) {
        File packageDir = new File(paths[i]);
        if (packageDir.exists()) {
          if (packageDir.isFile()) {
            // The entry is a file, so use the directory containing it
            packageDir = packageDir.getAbsoluteFile().getParentFile();
          }
          assert packageDir.isDirectory();
          String docBase = packageDir.getAbsolutePath() + System.getProperty("file.separator") + dbPath;
          
          // Only one of these files needs to exist...
          if (new File(docBase + ".backup").isFile() ||
                new File(docBase + ".data").isFile() ||
                new File(docBase + ".properties").isFile() ||
                new File(docBase + ".script").isFile()) {
            connection = DriverManager.getConnection("jdbc:hsqldb:" +
                docBase, "sa", "");
            return connection;
          }
        }
      }
      
      // We've tried and failed...
      if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
        logger.error("Can't find HSQL database");
      }
      // Callers that chain a call onto this result get a NullPointerException when no database was
      // found.
      return null;
    }
  }

  /**
   * Creates a HSQL database from the contents of the ODBC database.
   */
  public static final void main(String[] args) {
    
    // Keeps log4j from warning that no appender is set up for this run.
    Logger.getRootLogger().addAppender(new NullAppender());
    
    try {
      
      Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
      
    } catch (ClassNotFoundException e) {
      if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
        logger.error("Can't find database driver", e);
      }
    }
    
    Connection conn = null;
    
    try {
      
      // Open the HSQL database and create an empty table structure...
      initialize(true);
      createTables();
      
      // Connect to the ODBC database with a JDBC/ODBC bridge
      conn = DriverManager.getConnection("jdbc:odbc:ccu");
      
      // Now copy the contents of the ODBC database to the HSQL database.
      copyData(conn);
      
    } catch (SQLException e) {
      if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
        logger.error("SQL Exception", e);
      }
    } finally {
      try {
        // conn is still null if anything before the ODBC connect failed; the resulting exception
        // is swallowed here.
        conn.close();
      } catch (Exception e) {
        // Do nothing
      }
      try {
        getConnection(false).close();
      } catch (Exception e) {
        // Do nothing
      }
    }
    // Forces the JVM to exit even if driver threads are still running.
    System.exit(0);
  }
  
  /**
   * Initialize the type database.
   * @param createNew If <code>true</code>, create a new type database if it
   * does not exist.
   */
  public static final void initialize(boolean createNew) throws SQLException {
    
    // Create the HSQL connection
    getConnection(createNew);
    
    // Create PreparedStatements to query the tables for data...
    try {
      propertyStmt = getConnection(false).prepareStatement("SELECT " +
          "property_2_type.property_id, property_2_type.val " +
          "FROM property_2_type " +
          "WHERE property_2_type.language_id = ? AND property_2_type.type_name = ?");
    } catch (SQLException e) {
      if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
        logger.error("SQL Exception", e);
      }
    }
    try {
      typeStmt = getConnection(false).prepareStatement("SELECT name, rank FROM type WHERE language_id = ?");
    } catch (SQLException e) {
      if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
        logger.error("SQL Exception", e);
      }
    }
    try {
      typeLinkStmt = getConnection(false).prepareStatement("SELECT language_id2, type_name2 FROM type_2_type WHERE language_id1 = ? AND type_name1 = ?");
    } catch (SQLException e) {
      if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
        logger.error("SQL Exception", e);
      }
    }
    try {
      languageStmt = getConnection(false).prepareStatement("SELECT * FROM language");
    } catch (SQLException e) {
      if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
        logger.error("SQL Exception", e);
      }
    }
    try {
      typeNameStmt = getConnection(false).prepareStatement("SELECT name FROM type WHERE language_id = ?");
    } catch (SQLException e) {
      if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
        logger.error("SQL Exception", e);
      }
    }
  }
  
  /**
   * Create the table structure in the empty HSQL database.
   */
  private static void createTables() throws SQLException {
    
    Statement stmt = getConnection(false).createStatement();
    
    // Initialize the database to an empty state
    for (byte i = 0; i < initStatements.length; i++) {
      try {
        stmt.executeUpdate(initStatements[i]);
      } catch (SQLException e) {
        if (Level.WARN.isGreaterOrEqual(logger.getEffectiveLevel())) {
          logger.warn("Initialization Error", e);
        }
      }
    }
    
    // Close the temporary statement
    stmt.close();
  }
  
  /**
   * Tables are copied in dependency order, property and language before type, and type before the
   * link tables, so each insert's foreign keys already exist.
   */
  private static void copyData(Connection conn) throws SQLException {
    
    // Query the ODBC database for the list of properties...
    PreparedStatement ps1 = conn.prepareStatement("SELECT * FROM property");
    ResultSet rs1 = ps1.executeQuery();
    
    // Insert the properties into the HSQL database...
    PreparedStatement propStmt = getConnection(false).prepareCall(
        "INSERT INTO property (id) " +
        "VALUES (?)");
    while (rs1.next()) {
      propStmt.clearParameters();
      propStmt.setString(1, rs1.getString("id"));
      propStmt.execute();
    }
    
    // Close the ODBC and HSQL statements and result sets
    rs1.close();
    ps1.close();
    propStmt.close();
    
    // Query the ODBC database for the language data...
    PreparedStatement ps2 = conn.prepareStatement("SELECT * FROM language");
    ResultSet rs2 = ps2.executeQuery();
    
    // Insert the language types into the HSQL database...
    PreparedStatement langStmt = getConnection(false).prepareCall(
        "INSERT INTO language (id, classname_prefix, parent_id) " +
        "VALUES (?, ?, ?)");
    while (rs2.next()) {
      langStmt.clearParameters();
      langStmt.setString(1, rs2.getString("id"));
      langStmt.setString(2, rs2.getString("classname_prefix"));
      langStmt.setString(3, rs2.getString("parent_id"));
      langStmt.execute();
    }
    
    // Close the ODBC and HSQL statements and result sets
    rs2.close();
    ps2.close();
    langStmt.close();
    
    // Query the ODBC database for the type data...
    PreparedStatement ps3 = conn.prepareStatement("SELECT * FROM full_type");
    ResultSet rs3 = ps3.executeQuery();
    
    // Insert the types into the HSQL database...
    PreparedStatement typeStmt = getConnection(false).prepareCall(
        "INSERT INTO type (language_id, name, rank) " +
        "VALUES (?, ?, ?)");
    while (rs3.next()) {
      typeStmt.clearParameters();
      typeStmt.setString(1, rs3.getString("language_id"));
      typeStmt.setString(2, rs3.getString("name"));
      int dk = rs3.getInt("rank");
      // getInt returns 0 for SQL NULL, so wasNull keeps a missing rank as NULL rather than 0.
      if (rs3.wasNull()) {
        typeStmt.setNull(3, java.sql.Types.INTEGER);
      } else {
        typeStmt.setInt(3, dk);
      }
      typeStmt.execute();
    }
    
    // Close the ODBC and HSQL statements and result sets
    rs3.close();
    ps3.close();
    typeStmt.close();
    
    // Query the ODBC database for the property_2_type data...
    PreparedStatement ps4 = conn.prepareStatement("SELECT * FROM full_property_2_type");
    ResultSet rs4 = ps4.executeQuery();
    
    // Insert the property_2_type into the HSQL database...
    PreparedStatement prop3Stmt = getConnection(false).prepareCall(
        "INSERT INTO property_2_type (property_id, language_id, type_name, val) " +
        "VALUES (?, ?, ?, ?)");
    while (rs4.next()) {
      prop3Stmt.clearParameters();
      prop3Stmt.setString(1, rs4.getString("property_id"));
      prop3Stmt.setString(2, rs4.getString("language_id"));
      prop3Stmt.setString(3, rs4.getString("type_name"));
      prop3Stmt.setString(4, rs4.getString("val"));
      prop3Stmt.execute();
    }
    
    // Close the ODBC and HSQL statements and result sets
    rs4.close();
    ps4.close();
    prop3Stmt.close();
    
    // Query the ODBC database for the type_2_type data...
    PreparedStatement ps5 = conn.prepareStatement("SELECT * FROM full_type_2_type");
    ResultSet rs5 = ps5.executeQuery();
    
    // Insert the type_2_type into the HSQL database...
    PreparedStatement type4Stmt = getConnection(false).prepareCall(
        "INSERT INTO type_2_type (language_id1, type_name1, language_id2, type_name2) " +
        "VALUES (?, ?, ?, ?)");
    while (rs5.next()) {
      type4Stmt.clearParameters();
      type4Stmt.setString(1, rs5.getString("language_id1"));
      type4Stmt.setString(2, rs5.getString("type_name1"));
      type4Stmt.setString(3, rs5.getString("language_id2"));
      type4Stmt.setString(4, rs5.getString("type_name2"));
      type4Stmt.execute();
    }
    
    // Close the ODBC and HSQL statements and result sets
    rs5.close();
    ps5.close();
    type4Stmt.close();
  }
  
  public static final Set getTypeNames(String languageId) {
    // Loads and caches every type name for the language in sorted order.
    return getTypeNameMap(languageId).keySet();
  }
  
  public static final SortedMap groupByProperty(String languageId, final Set typeNames, String propertyId) {
    return TypeDatabase.groupByPropertyWith(languageId, typeNames, propertyId, app.desktop.Converter.identity);
  }
  
  public static final SortedMap groupByPropertyWith(String languageId, final Set typeNames, String propertyId, app.desktop.Converter formatter) {
  
    // Types with no value for the property map to a null key, so the map needs a comparator that
    // accepts null.
    SortedMap retMap = new TreeMap(nullSafeComparator);
    for (Iterator it = typeNames.iterator(); it.hasNext(); ) {
      String typeName = (String) it.next();
      Object propertyVal = formatter.convert(TypeDatabase.getProperties(languageId, typeName).get(propertyId));
      if (!retMap.containsKey(propertyVal)) {
        retMap.put(propertyVal, new HashSet());
      }
      ((Set) retMap.get(propertyVal)).add(typeName);
      if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
        logger.debug(new StringBuffer().append("Adding '").append(typeName)
            .append("' to '").append(propertyVal).append("' set.").toString());
      }
    }
    
    return retMap;
  }
  
  public static final Map getProperties(String languageId, String typeName) {
    
    // Property maps are cached per language and type, so the query runs at most once per pair even
    // when it returns no rows.
    Map retMap = (Hashtable) getTypeMap(languageId).get(typeName);
    
    if (retMap == null) {
      
      retMap = new Hashtable();
      ResultSet rs = null;
      
      try {
        propertyStmt.setString(1, languageId);
        propertyStmt.setString(2, typeName);
        rs = propertyStmt.executeQuery();
        while (rs.next()) {
          retMap.put(rs.getString("property_id"), rs.getString("val"));
        }
      } catch (SQLException e) {
        if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
          logger.error("SQL Exception", e);
        }
      } finally {
        try {
          // If the query throws before rs is set, rs is null here and the close fails; that
          // failure is only logged.
          rs.close();
        } catch (Exception e) {
          if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.error("Exception", e);
          }
        }
      }
      
      // A failed query still caches whatever was read, possibly an empty map, and is not retried.
      getTypeMap(languageId).put(typeName, retMap);
    }
    
    return retMap;
  }
  
  private static Map getTypeMap(String languageId) {
    
    Map retMap = (Map) getHashRegistry().get(languageId);
    if (retMap == null) {
      retMap = new Hashtable();
      getHashRegistry().put(languageId, retMap);
    }
    return retMap;
  }
  
  public static final Map getRankMap(String languageId) {
    
    Map retMap = (Map) getCache().get(languageId);
    
    if (retMap == null) {
      retMap = new Hashtable();
      
      ResultSet rs = null;
      try {
        typeStmt.setString(1, languageId);
        rs = typeStmt.executeQuery();
        while (rs.next()) {
          int i = rs.getInt("rank");
          // A stored rank of 0 and a NULL rank both read back as 0 and are left out, so getRank
          // gives both 10000.
          if (i != 0) {
            retMap.put(rs.getString("name"), new Integer(i));
          }
        }
      } catch (SQLException e) {
        if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
          logger.error("SQL Exception", e);
        }
      } finally {
        try {
          rs.close();
        } catch (Exception e) {
          if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.error("Exception", e);
          }
        }
      }
      getCache().put(languageId, retMap);
    }
    return retMap;
  }
  
  /**
   * Computes the 'rank' of a type name within a language; types without a
   * rank get 10000.
   */
  public static final int getRank(String languageId, String typeId) {
    Integer rank = (Integer) getRankMap(languageId).get(typeId);
    // Unranked types sort after every ranked type whose rank is below 10000.
    return rank == null ? 10000 : rank.intValue();
  }

 /**
  * Computes the shortest chain between elements from one language to
  * elements in another.
  *
  * @return a map from the elements in the second language to the number of
  * chain links needed to get to them from the first language.
  */
  public static final Map getReachableTypes(String langId1, String typeName1, String langId2) {
    
    // Within one language a type reaches only itself, with zero links; this result is not cached.
    if (langId1.equals(langId2)) {
      Map retVal = new Hashtable(1);
      retVal.put(typeName1, new Byte((byte) 0));
      return retVal;
    }
    // A null entry means no walk has been made yet for this target language; an empty map means
    // one was made and found nothing.
    Map retMap = (Map) getReachableMap(langId1, typeName1).get(langId2);
    if (retMap == null) {
      retMap = new Hashtable();
      
      // Keep track of links in the chain...
      Vector chain = new Vector(Arrays.asList(new Vector[] {new Vector(Arrays.asList(new String[] {langId1, typeName1}))}));
      
      // Keep track of the number of hops...
      Byte hops = new Byte((byte) 1);
      int nextHopIndex = 1;
      
      // Breadth-first walk: entries are appended while iterating, so the bound is re-read each
      // pass and a link already in the chain is never queued twice, which stops cycles from
      // looping forever.
      for (int index = 0; index < chain.size(); index++) {
        // When the walk reaches the first entry added during the previous level, every later entry
        // is one more link away; nextHopIndex then marks where the following level starts. With
        // only the start entry, index 1 begins hop 2.
        if (index == nextHopIndex) {
          hops = new Byte((byte) (hops.byteValue() + 1));
          nextHopIndex = chain.size();
        }
        ResultSet rs = null;
        try {
          String langId = (String) ((Vector) chain.elementAt(index)).elementAt(0);
          String typeName = (String) ((Vector) chain.elementAt(index)).elementAt(1);
          
          typeLinkStmt.setString(1, langId);
          typeLinkStmt.setString(2, typeName);
          rs = typeLinkStmt.executeQuery();
          while (rs.next()) {
            String id = rs.getString("language_id2");
            String name = rs.getString("type_name2");
            // Only the first sighting of a target type is kept, and breadth-first order makes that
            // the smallest hop count.
            if (id.equals(langId2) && !retMap.containsKey(name)) {
              retMap.put(name, hops);
            }
            Vector nextStep = new Vector(Arrays.asList(new String[] {id, name}));
            if (!chain.contains(nextStep)) {
              chain.add(nextStep);
            }
          }
        } catch (SQLException e) {
          if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.error("SQL Exception", e);
          }
        } finally {
          try {
            rs.close();
          } catch (Exception e) {
            if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
              logger.error("Exception", e);
            }
          }
        }
      }
      getReachableMap(langId1, typeName1).put(langId2, retMap);
    }
    
    return retMap;
  }
  
  private static Map getReachableMap(String langId, String typeName) {
    
    Map retMap = (Map) getTypeNameMap(langId).get(typeName);
    if (retMap == null) {
      // Pre-filled with every language key seen so far, each mapped to null, so the entries read
      // as "not yet computed".
      retMap = new TreeMap();
      Iterator it = getSortedRegistry().keySet().iterator();
      while (it.hasNext()) {
        retMap.put(it.next(), null);
      }
      getTypeNameMap(langId).put(typeName, retMap);
    }
    return retMap;
  }
  
  private static SortedMap getTypeNameMap(String languageId) {
    
    SortedMap retMap = (SortedMap) getSortedRegistry().get(languageId);
    
    if (retMap == null) {
      retMap = new TreeMap();
      
      ResultSet rs = null;
      try {
        typeNameStmt.setString(1, languageId);
        rs = typeNameStmt.executeQuery();
        while (rs.next()) {
          retMap.put(rs.getString("name"), null);
        }
      } catch (SQLException e) {
        if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
          logger.error("SQL Exception", e);
        }
      } finally {
        try {
          rs.close();
        } catch (Exception e) {
          if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.error("Exception", e);
          }
        }
      }
      getSortedRegistry().put(languageId, retMap);
    }
    return retMap;
  }

}
