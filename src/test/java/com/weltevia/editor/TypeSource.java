/*
 * Builds a small HSQLDB file database with the tables the type database builders read. It also
 * starts a builder's main in a child JVM that reaches that database through an ODBC data source
 * named by a system property. write creates five tables and fills them with one property, two
 * languages, two types, one property value and one type link. It then shuts the database down and
 * returns its URL, which runBuilder passes to the child.
 */
package com.weltevia.editor;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

/** The ODBC source that the type database builders copy, as an HSQLDB file database. */
public final class TypeSource {

	/** Writes the source under dir and returns its JDBC URL. */
	public static String write(File dir) throws Exception {
		// Files named ccu under dir/source; HSQLDB creates them on the first connect.
		String source = "jdbc:hsqldb:file:" + new File(dir, "source/ccu");
		try (Connection c = DriverManager.getConnection(source, "SA", "")) {
			run(c, "create table property (id varchar(50))");
			run(c, "create table language (id varchar(50), classname_prefix varchar(50), parent_id varchar(50))");
			run(c, "create table full_type (language_id varchar(50), name varchar(50), rank integer)");
			run(c, "create table full_property_2_type (property_id varchar(50), language_id varchar(50),"
					+ " type_name varchar(50), val varchar(50))");
			run(c, "create table full_type_2_type (language_id1 varchar(50), type_name1 varchar(50),"
					+ " language_id2 varchar(50), type_name2 varchar(50))");
			run(c, "insert into property values (?)", "max_length");
			run(c, "insert into language values (?, ?, ?)", "Master", "master.Master", null);
			run(c, "insert into language values (?, ?, ?)", "Java", "java.Java", null);
			// The null rank is what the builder test expects to read back as 10000.
			run(c, "insert into full_type values (?, ?, ?)", "Master", "String", null);
			run(c, "insert into full_type values (?, ?, ?)", "Java", "char", 2);
			run(c, "insert into full_property_2_type values (?, ?, ?, ?)", "max_length", "Java", "char", "1");
			// This single link gives Master String exactly one reachable Java type, char, in one
			// step.
			run(c, "insert into full_type_2_type values (?, ?, ?, ?)", "Master", "String", "Java", "char");
			// Shutting down writes the database out and closes it, so the child JVM can open the
			// same files.
			run(c, "shutdown");
		}
		return source;
	}

	/** Runs a builder's main in dir, reading the source through the ODBC stand-in; its exit code. */
	public static int runBuilder(Class builder, File dir, String source) throws Exception {
		// The URL goes in as ccu.odbc.ccu.url, the property read for the data source named ccu.
		// The child runs in dir, so files it writes relative to its working directory land there.
		// inheritIO shows its output in the test's console, and the exit code is returned once it
		// ends.
		return new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), "-Dccu.odbc.ccu.url=" + source,
				builder.getName()).directory(dir).inheritIO().start().waitFor();
	}

	/**
	 * Binds each value to the placeholder of the same position, counting from 1; with no values
	 * the statement runs as written.
	 */
	private static void run(Connection c, String sql, Object... values) throws Exception {
		try (PreparedStatement s = c.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				s.setObject(i + 1, values[i]);
			}
			s.execute();
		}
	}
}
