package com.weltevia.editor;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** TypeDatabase.main, the builder tool, run through the ODBC stand-in; runs in a JVM of its own. */
public class TypeDatabaseBuilderTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void buildsTheTypeDatabaseFromTheOdbcSource() throws Exception {
		File dir = tmp.getRoot();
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
			run(c, "insert into full_type values (?, ?, ?)", "Master", "String", null);
			run(c, "insert into full_type values (?, ?, ?)", "Java", "char", 2);
			run(c, "insert into full_property_2_type values (?, ?, ?, ?)", "max_length", "Java", "char", "1");
			run(c, "insert into full_type_2_type values (?, ?, ?, ?)", "Master", "String", "Java", "char");
			run(c, "shutdown");
		}

		Process tool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), "-Dccu.odbc.ccu.url=" + source,
				TypeDatabase.class.getName()).directory(dir).inheritIO().start();
		assertEquals(0, tool.waitFor());

		// The tool writes ./bin/jhdsfadasgsdalfsdhhj.*, found next to the class path entry dir.
		System.setProperty("java.class.path", dir + File.pathSeparator + System.getProperty("java.class.path"));
		TypeDatabase.initialize(false);
		assertEquals(Collections.singleton("char"), TypeDatabase.getTypeNames("Java"));
		assertEquals(Collections.singletonMap("char", (byte) 1), TypeDatabase.getReachableTypes("Master", "String", "Java"));
		assertEquals("1", TypeDatabase.getProperties("Java", "char").get("max_length"));
		assertEquals(2, TypeDatabase.getRank("Java", "char"));
		assertEquals(10000, TypeDatabase.getRank("Master", "String"));
	}

	private static void run(Connection c, String sql, Object... values) throws Exception {
		try (PreparedStatement s = c.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				s.setObject(i + 1, values[i]);
			}
			s.execute();
		}
	}
}
