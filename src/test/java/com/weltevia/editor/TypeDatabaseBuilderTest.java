package com.weltevia.editor;

import static org.junit.Assert.assertEquals;

import java.io.File;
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
		// The builder must end with exit code 0.
		assertEquals(0, TypeSource.runBuilder(TypeDatabase.class, dir, TypeSource.write(dir)));

		// The tool writes ./bin/jhdsfadasgsdalfsdhhj.*, found next to the class path entry dir.
		System.setProperty("java.class.path", dir + File.pathSeparator + System.getProperty("java.class.path"));
		TypeDatabase.initialize(false);
		assertEquals(Collections.singleton("char"), TypeDatabase.getTypeNames("Java"));
		// A direct link in the source is one step.
		assertEquals(Collections.singletonMap("char", (byte) 1), TypeDatabase.getReachableTypes("Master", "String", "Java"));
		assertEquals("1", TypeDatabase.getProperties("Java", "char").get("max_length"));
		assertEquals(2, TypeDatabase.getRank("Java", "char"));
		// String's rank is stored as null, which reads back as 10000, the rank an unknown type
		// also gets.
		assertEquals(10000, TypeDatabase.getRank("Master", "String"));
	}
}
