package com.weltevia.ccu;

import com.weltevia.ccu.util.Log;
import com.weltevia.editor.NullSafeComparator;
import com.weltevia.editor.NullsFirstComparator;
import com.weltevia.util.ValueCommand;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Builds and queries an HSQL database of types, their property values and cross-language type
 * links, and caches query results in maps supplied by the base class.
 */
public class TypeMapper extends TypeMapperStruct {

    /**
     * Relative to the working directory when opened with createIfNecessary, otherwise appended to
     * each class path directory while searching for an existing database.
     */
    private static final String databasePath =
            "." + System.getProperty("file.separator") + "bin" +
            System.getProperty("file.separator") + "jhdsfadasgsdalfsdhhj";

    //saved prepared statements for the queries we use all the time.
    private static PreparedStatement propertyValuesStatement;
    /**
     * Each statement is prepared once in initDbStuff; any method that uses one before that call,
     * or after its preparation failed, gets a NullPointerException.
     */
    private static PreparedStatement subtypesStatement;
    private static PreparedStatement languagesStatement;
    private static PreparedStatement typeNamesStatement;

    static {
        try {
            // Registers the HSQL JDBC driver so DriverManager can resolve "jdbc:hsqldb:" URLs; a
            // failure is only logged, and the first connection attempt then fails.
            Class.forName("org.hsqldb.jdbcDriver");
        } catch (ClassNotFoundException e) {
            if (Log.isLogging()) {
                Log.log(TypeMapper.class, (byte) 3,
                        "Driver not found: " + e);
            }
        }
    }

    /**
     * Tables are dropped children first and created parents first, so the foreign keys always
     * point at a table that already exists. On a fresh database the drops fail, and recreateTables
     * logs each failure and goes on.
     */
    private static final String[] setupStatements = { "drop table property_2_type;",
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
                          "create table type (" +
                          "language_id          VARCHAR(50)          not null," +
                          "name                 VARCHAR(50)          not null," +
                          "primary key (language_id, name)," +
                          "foreign key (language_id)" +
                          "      references language (id)" +
                          ");",
                          "create table type_2_type (" +
                          "language_id1         VARCHAR(50)          not null," +
                          "type_name1           VARCHAR(50)          not null," +
                          "language_id2         VARCHAR(50)          not null," +
                          "type_name2           VARCHAR(50)          not null," +
                          "primary key (language_id1, type_name1, language_id2, type_name2)," +
                          "foreign key (language_id1, type_name1)" +
                          "      references type (language_id, name)," +
                          "foreign key (language_id2, type_name2)" +
                          "      references type (language_id, name)" +
                          ");",
                          "create table property_2_type (" +
                          "property_id          VARCHAR(50)          not null," +
                          "language_id          VARCHAR(50)          not null," +
                          "type_name            VARCHAR(50)          not null," +
                          "val                  VARCHAR(50)          not null," +
                          "primary key (property_id, language_id, type_name)," +
                          "foreign key (language_id, type_name)" +
                          "      references type (language_id, name)," +
                          "foreign key (property_id)" +
                          "      references property (id)" +
                          ");" };
    /**
     * This comparator is used for comparing the keys of the maps that are returned
     * from the getMapKeyedByVal() method.
     */
    private static final Comparator keyComparator = new NullSafeComparator();

    private static final Comparator altComparator = new NullsFirstComparator();

    /**
     * This is the JDBC connection to the database on which we store all the
     * type mapping data.  This variable is only used to store the connection
     * so we can close it when we are done.  We should access it via
     * openConnection().
     */
    private static Connection connection = null;

    /**
     * Returns the connection to the HSQL database, opening it on first use.
     * Without createIfNecessary, an existing database is searched for next to
     * each class path entry; null is returned if none is found.
     *
     * @param   createIfNecessary   If set, the database is opened (and created
     *                          if needed) at the default relative path
     */
    private static Connection openConnection(boolean createIfNecessary)
            throws SQLException {
        // Once a connection is open it is reused, so a later createIfNecessary flag has no effect.
        if (connection != null) {
            return connection;
        }

        if (createIfNecessary) {
            File databaseFile = new File(databasePath);
            // HSQL stores its files in the parent directory, so the "bin" directory has to exist
            // before the database can be created there.
            databaseFile.getParentFile().mkdirs();
            connection = DriverManager.getConnection("jdbc:hsqldb:" +
                    databasePath, "sa", "");
            return connection;
        } else {
            // The path separator is escaped with a backslash because split takes a regex; ";" and
            // ":" would also work unescaped.
            String[] classPath = System.getProperty("java.class.path").split("\\" +
                    System.getProperty("path.separator"));
            for (int i = 0; i < classPath.length; i++) {
                File entry = new File(classPath[i]);
                if (entry.exists()) {
                    // A jar entry is replaced by the directory that contains it, so the database
                    // is searched for beside the jar.
                    if (entry.isFile()) {
                        entry = entry.getParentFile();
                    }

                    assert entry.isDirectory();
                    String pathToDatabase = entry.getAbsolutePath() +
                            System.getProperty("file.separator") +
                            databasePath;
                    // Any one of the HSQL store files is enough to count as an existing database,
                    // so the first class path entry that has one wins.
                    if (new File(pathToDatabase + ".backup").isFile()
                            || new File(pathToDatabase + ".data").isFile()
                            || new File(pathToDatabase + ".properties").isFile()
                            || new File(pathToDatabase + ".script").isFile()) {
                        connection = DriverManager.getConnection("jdbc:hsqldb:" +
                                pathToDatabase, "sa", "");
                        return connection;
                    }
                }
            }

            if (Log.isLogging()) {
                Log.log(TypeMapper.class, "Can't find HSQL database");
            }

            // Callers that call a method on this result directly, such as initDbStuff, fail with a
            // NullPointerException when no database is found.
            return null;
        }
    }

    /**
     * This is the main method.  It recreates the HSQL tables and copies the
     * data across from the ODBC data source.
     */
    public static final void main(String[] args) {
        try {
            // The ODBC bridge driver is needed for the "jdbc:odbc:ccu" source; if it is missing
            // the failure is only logged and getConnection below throws.
            Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
        } catch(ClassNotFoundException x) {
            if (Log.isLogging()) {
                Log.log(TypeMapper.class, x);
            }
        }

        Connection accessConnection = null;
        // Order matters: the tables must be recreated before copyData inserts into them.
        try {
            initDbStuff(true);
            recreateTables();
            accessConnection = DriverManager.getConnection("jdbc:odbc:ccu");
            copyData(accessConnection);
        } catch (java.sql.SQLException x) {
            if (Log.isLogging()) {
                Log.log(TypeMapper.class, x);
            }
        } finally {
            try {
                // If the ODBC connection failed, accessConnection is null here; the resulting
                // exception is swallowed.
                accessConnection.close();
            } catch (Exception x) {
            }

            try {
                openConnection(false).close();
            } catch (Exception x) {
            }
        }

        // The process exits even after a logged failure, so the exit status never reports an
        // error.
        System.exit(0);
    }

    public static final void initDbStuff(boolean isInit) throws SQLException {
        // Opens (or with isInit, creates) the shared connection; the later calls with false just
        // return it.
        openConnection(isInit);

        try {
            propertyValuesStatement = openConnection(false).prepareStatement(
                "SELECT property_2_type.property_id, property_2_type.val" +
                " FROM property_2_type" +
                " WHERE property_2_type.language_id = ?" +
                " AND property_2_type.type_name = ?"
            );
        } catch (java.sql.SQLException x) {
            if (Log.isLogging()) {
                Log.log(TypeMapper.class, x);
            }
        }

        try {
            subtypesStatement = openConnection(false).prepareStatement(
                    "SELECT language_id2, type_name2" +
                    " FROM type_2_type" +
                    " WHERE language_id1 = ?" +
                    " AND type_name1 = ?"
            );
        } catch (java.sql.SQLException x) {
            if (Log.isLogging()) {
                Log.log(TypeMapper.class, x);
            }
        }

        try {
            languagesStatement = openConnection(false).prepareStatement("SELECT * FROM language");
        } catch (java.sql.SQLException x) {
            if (Log.isLogging()) {
                Log.log(TypeMapper.class, x);
            }
        }

        try {
            typeNamesStatement = openConnection(false).prepareStatement("SELECT name FROM type WHERE language_id = ?");
        } catch (java.sql.SQLException x) {
            if (Log.isLogging()) {
                Log.log(TypeMapper.class, x);
            }
        }
    }

    /**
     * In this method, we drop the HSQL tables if they exist and recreate them.
     */
    private static void recreateTables() throws java.sql.SQLException {
        Statement s = openConnection(false).createStatement();
        // A byte counter is enough here because the statement array has only ten entries.
        for (byte i = 0; i < setupStatements.length; i++) {
            try {
                s.executeUpdate(setupStatements[i]);
            } catch (SQLException x) {
                if (Log.isLogging()) {
                    Log.log(TypeMapper.class, (byte) 2,
                            "Initialization Error: " + x);
                }
            }
        }

        s.close();
    }

    /**
     * This method copies all rows of the source database's property, language,
     * full_type, full_property_2_type and full_type_2_type tables into the
     * HSQL tables.
     */
    private static void copyData(Connection accessConnection)
            throws java.sql.SQLException {
        // Tables are copied parents first (property, language, type), then the link tables, so
        // every foreign key already has its target row.
        PreparedStatement getAccessProperty = accessConnection.prepareStatement("SELECT * FROM property");
        ResultSet accessPropertyResult = getAccessProperty.executeQuery();
        // prepareCall returns a CallableStatement, which also serves here as a plain prepared
        // insert.
        PreparedStatement insertProperty = openConnection(false).prepareCall("INSERT INTO property (id) VALUES (?)");
        while (accessPropertyResult.next()) {
                insertProperty.clearParameters();
                insertProperty.setString(1, accessPropertyResult.getString("id"));
                insertProperty.execute();
        }
        accessPropertyResult.close();
        getAccessProperty.close();
        insertProperty.close();

        PreparedStatement getAccessLanguage = accessConnection.prepareStatement("SELECT * FROM language");
        ResultSet accessLanguageResult = getAccessLanguage.executeQuery();
        PreparedStatement insertLanguage = openConnection(false).prepareCall(
                "INSERT INTO language (id, classname_prefix, parent_id) VALUES (?, ?, ?)");
        while (accessLanguageResult.next()) {
                insertLanguage.clearParameters();
                insertLanguage.setString(1, accessLanguageResult.getString("id"));
                insertLanguage.setString(2, accessLanguageResult.getString("classname_prefix"));
                insertLanguage.setString(3, accessLanguageResult.getString("parent_id"));
                insertLanguage.execute();
        }
        accessLanguageResult.close();
        getAccessLanguage.close();
        insertLanguage.close();

        PreparedStatement getAccessType = accessConnection.prepareStatement("SELECT * FROM full_type");
        ResultSet accessTypeResult = getAccessType.executeQuery();
        PreparedStatement insertType = openConnection(false).prepareCall(
                "INSERT INTO type (language_id, name) VALUES (?, ?)");
        while (accessTypeResult.next()) {
                insertType.clearParameters();
                insertType.setString(1, accessTypeResult.getString("language_id"));
                insertType.setString(2, accessTypeResult.getString("name"));
                insertType.execute();
        }
        accessTypeResult.close();
        getAccessType.close();
        insertType.close();

        PreparedStatement getAccessProp2Type = accessConnection.prepareStatement("SELECT * FROM full_property_2_type");
        ResultSet accessProp2TypeResult = getAccessProp2Type.executeQuery();
        PreparedStatement insertProp2Type = openConnection(false).prepareCall(
                "INSERT INTO property_2_type (property_id, language_id, type_name, val) VALUES (?, ?, ?, ?)");
        while (accessProp2TypeResult.next()) {
                insertProp2Type.clearParameters();
                insertProp2Type.setString(1, accessProp2TypeResult.getString("property_id"));
                insertProp2Type.setString(2, accessProp2TypeResult.getString("language_id"));
                insertProp2Type.setString(3, accessProp2TypeResult.getString("type_name"));
                insertProp2Type.setString(4, accessProp2TypeResult.getString("val"));
                insertProp2Type.execute();
        }
        accessProp2TypeResult.close();
        getAccessProp2Type.close();
        insertProp2Type.close();

        PreparedStatement getAccessType2Type = accessConnection.prepareStatement("SELECT * FROM full_type_2_type");
        ResultSet accessType2TypeResult = getAccessType2Type.executeQuery();
        PreparedStatement insertType2Type = openConnection(false).prepareCall(
                "INSERT INTO type_2_type (language_id1, type_name1, language_id2, type_name2)" +
                " VALUES (?, ?, ?, ?)");
        while (accessType2TypeResult.next()) {
                insertType2Type.clearParameters();
                insertType2Type.setString(1, accessType2TypeResult.getString("language_id1"));
                insertType2Type.setString(2, accessType2TypeResult.getString("type_name1"));
                insertType2Type.setString(3, accessType2TypeResult.getString("language_id2"));
                insertType2Type.setString(4, accessType2TypeResult.getString("type_name2"));
                insertType2Type.execute();
        }
        accessType2TypeResult.close();
        getAccessType2Type.close();
        insertType2Type.close();
    }

    /**
     * Get the list of known types for a language.
     *
     * @param   langID  Unique identifier for this language;
     *                    For example, 'VB'.
     */
    public static final Set getTypeList(String langID) {
        // The language map also stores the mapping caches from getTypeSubMap, so its key set holds
        // every type ever queried for this language, not just the loaded names.
        Map langMap = getLanguageMap(langID);

        //getLoadedLangs() records the languages whose type names have already been
        //loaded from the database
        if (!getLoadedLangs().contains(langID)) {
            ResultSet result = null;
            try {
                typeNamesStatement.setString(1, langID);
                result = typeNamesStatement.executeQuery();
                while( result.next() ) {
                    String name = result.getString("name");
                    // Existing entries are kept so that a mapping cache already stored for this
                    // type is not replaced.
                    if (!langMap.containsKey(name)) {
                        langMap.put(name, new Hashtable());
                    }
                }
            } catch (java.sql.SQLException x) {
                if (Log.isLogging()) {
                    Log.log(TypeMapper.class, x);
                }
            } finally {
                try {
                    // If the query threw, result is null; the NullPointerException this causes is
                    // caught and logged.
                    result.close();
                } catch (Exception x) {
                    if (Log.isLogging()) {
                        Log.log(TypeMapper.class, x);
                    }
                }
            }
            // The language is marked as loaded even when the query failed, so a failed load is
            // never retried.
            getLoadedLangs().add(langID);
        }
        return langMap.keySet();
    }

    /**
     * Return a set of type names grouped by the given property.  The returned
     * map has an entry for each value of the property, keyed to the set of
     * type names which have that value.
     *
     * @param   langID  Unique identifier for this language; for instance, 'VB'.
     * @param   typeNames   All the known type names that will be grouped.
     * @param   propName    The property to group by.
     */
    public static final SortedMap getMapKeyedByVal(String langID,
            Set typeNames, String propName) {
        return getMapKeyedByVal(langID, typeNames, propName, ValueCommand.DO_NOTHING);
    }

    /**
     * Return a set of type names grouped by the given property.
     *
     * @see #getMapKeyedByVal(String, Set, String)
     * @param   converter   We convert all the values of the property to a
     *                      new value before using it to group our possible types.
     */
    public static final SortedMap getMapKeyedByVal(String langID,
            Set typeNames, String propName, ValueCommand converter) {
        // A type with no value for the property (or whose converter returns null) gets a null key,
        // so keyComparator decides whether that is allowed.
        SortedMap typeMap = new TreeMap(keyComparator);
        Iterator it = typeNames.iterator();
        while (it.hasNext()) {
            String typeName = (String) it.next();
            Object valueForType = converter.execute(
                    getTypeDetails(langID, typeName).get(propName));
            if (!typeMap.containsKey(valueForType)) {
                typeMap.put(valueForType, new HashSet());
            }

            ((Set) typeMap.get(valueForType)).add(typeName);
            if (Log.isLogging()) {
                Log.log(TypeMapper.class, (byte) 0,
                        "Adding '" + typeName + "' to '" +
                        valueForType + "' set.");
            }
        }
        return typeMap;
    }

    /**
     * Return a Hashtable describing all the properties of the given type.
     *
     * @param   langID  Unique identifier for this language; for instance, 'VB'.
     * @param   typeName   Name of type.
     */
    public static final Hashtable getTypeDetails(String langID, String typeName) {
        // Results are cached per type, including empty results from failed queries, so the
        // database is read at most once per type.
        Hashtable typeCache = typeCacheFor(langID);

        Hashtable typeHashtable = (Hashtable) typeCache.get(typeName);

        if (typeHashtable == null) {
            typeHashtable = new Hashtable();
            ResultSet result = null;
            try {
                propertyValuesStatement.setString(1, langID);
                propertyValuesStatement.setString(2, typeName);
                result = propertyValuesStatement.executeQuery();

                while(result.next()) {
                    typeHashtable.put(result.getString("property_id"),
                                      result.getString("val"));
                }
            } catch (java.sql.SQLException x) {
                if (Log.isLogging()) {
                    Log.log(TypeMapper.class, x);
                }
            } finally {
                try {
                    result.close();
                } catch (Exception x) {
                    if (Log.isLogging()) {
                        Log.log(TypeMapper.class, x);
                    }
                }
            }

            typeCache.put(typeName, typeHashtable);
        }

        return typeHashtable;
    }

    /**
     * Return a cache for all the type details for the given language type.
     */
    private static Hashtable typeCacheFor(String langID) {
        Hashtable typeCache = (Hashtable) getTypeDetails().get(langID);

        if (typeCache == null) {
            typeCache = new Hashtable();
            getTypeDetails().put(langID, typeCache);
        }

        return typeCache;
    }

    /**
     * Returns a list of Map entries indicating type names to
     * another type in a different language.  The three arguments in this
     * method can be thought of like this...
     * <BLOCKQUOTE>
     * In order to represent <B>fromLanguage</B> type
     * name <B>fromType</B> as a type in <B>toLanguage</B> you can use one of
     * the returned values.
     * </BLOCKQUOTE>
     * <p>
     * Each entry in the Map is a type name in toLanguage keyed to a Byte
     * giving the number of mapping steps needed to reach it from fromType.
     */
    public static final Map getTypeMap(String fromLanguage,
                                       String fromType,
                                       String toLanguage) {
        // A type in its own language maps to itself at zero steps; this result is not cached.
        if (fromLanguage.equals(toLanguage)) {
            Map m = new HashMap();
            m.put(fromType, new Byte((byte)0));
            return m;
        }

        //All queries for results (maps) using the same three arguments will be
        //cached in this map.
        Map forwardCache = getTypeSubMap(fromLanguage, fromType);
        Map retVal = (Map) forwardCache.get(toLanguage);

        if (retVal == null) {
            retVal = new Hashtable();
            // Breadth-first search over type_2_type; each work item is a [language, type] Vector,
            // and Vector equality lets contains() drop visited pairs.
            Vector toDoList = new Vector(Arrays.asList(new Vector[] { new Vector(Arrays.asList(new String[] { fromLanguage, fromType })) } ));

            //depth is reporting the level of inheritance between the element
            //named in fromType from fromLanguage and the element being
            //considered in the current iteration.
            Byte depth = new Byte((byte) 1);
            // iStart is the index where the next breadth level begins. Example: one start item at
            // level 1 that finds three links puts those at indices 1 to 3, so at i=1 depth becomes
            // 2 and iStart becomes 4.
            int iStart = 1;
            for (int i = 0; i < toDoList.size(); i++) {
                if (i == iStart) {
                    // Depth is a byte, so chains longer than 127 steps would wrap to negative
                    // values.
                    depth = new Byte((byte) (depth.byteValue() + 1));
                    iStart = toDoList.size();
                }

                ResultSet result = null;
                try {
                    String currentLanguage = (String) ((Vector) toDoList.elementAt(i)).elementAt(0);
                    String currentType     = (String) ((Vector) toDoList.elementAt(i)).elementAt(1);

                    subtypesStatement.setString(1, currentLanguage);
                    subtypesStatement.setString(2, currentType);
                    result = subtypesStatement.executeQuery();

                    //add the types we encountered during this iteration to
                    //the return value, and to our work-to-do list
                    while(result.next()) {
                        String nextLanguage = result.getString("language_id2");
                        String nextType     = result.getString("type_name2");
                        if (nextLanguage.equals(toLanguage)) {
                            // Since levels are handled in order, the first depth recorded for a
                            // type is its shortest distance.
                            if (!retVal.containsKey(nextType)) {
                                retVal.put(nextType, depth);
                            }
                        }

                        Vector test = new Vector(Arrays.asList(new String[] { nextLanguage, nextType }));
                        // contains() is a linear scan, so the search is quadratic in the number of
                        // types reached.
                        if (!toDoList.contains(test)) {
                            toDoList.add(test);
                        }
                    }
                } catch (java.sql.SQLException x) {
                    if (Log.isLogging()) {
                        Log.log(TypeMapper.class, x);
                    }
                } finally {
                    try {
                        result.close();
                    } catch (Exception x) {
                        if (Log.isLogging()) {
                            Log.log(TypeMapper.class, x);
                        }
                    }
                }
            }

            //cache the result for later calls
            forwardCache.put(toLanguage, retVal);
        }

        return retVal;
    }

    /**
     * Returns the appropriate cache for a given type-to-type conversion given
     * the type and its native language.  There is one such cache for every type
     * of every language, so this is a potentially big collection.
     */
    private static Map getTypeSubMap(String langId, String type) {
        Map langMap = getLanguageMap(langId);
        Map forwardCache = (Map) langMap.get(type);
        if (forwardCache == null) {
            // A cache is stored under the type name in the language map, so a type first seen here
            // also shows up in getTypeList.
            forwardCache = new Hashtable(0);
            langMap.put(type, forwardCache);
        }
        return forwardCache;
    }

    /**
     * Return the Map for the given language, keyed by its type names.  Each
     * value is the cache of type mappings for that type, keyed by target
     * language.  The Map is created empty on first use.
     */
    private static Map getLanguageMap(String langId) {
        Map langMap = (Map) getLangTypes().get(langId);

        if (langMap == null) {
            langMap = new HashMap();
            getLangTypes().put(langId, langMap);
        }

        return langMap;
    }

    /**
     * Returns a TreeMap of pairs of strings, in which the key is a language
     * id and the value is a class name prefix.  The map is loaded from the
     * database on the first call and reused afterwards.
     */
    public static final Map getLangMap() {
        if (TypeMapperStruct.getLangMap() == null) {
            ResultSet queryResults = null;
            // The empty map is installed before the query, so if the query fails it stays empty
            // and is never reloaded.
            TypeMapperStruct.setLangMap(new TreeMap());

            try {
                queryResults = languagesStatement.executeQuery();
                while(queryResults.next()) {
                    TypeMapperStruct.getLangMap().put(queryResults.getString("id"),
                                        queryResults.getString("classname_prefix"));
                }
            } catch (java.sql.SQLException x) {
                if (Log.isLogging()) {
                    Log.log(TypeMapper.class, x);
                }
            } finally {
                try {
                    queryResults.close();
                } catch (Exception x) {
                    if (Log.isLogging()) {
                        Log.log(TypeMapper.class, x);
                    }
                }
            }
        }

        return TypeMapperStruct.getLangMap();
    }
}
