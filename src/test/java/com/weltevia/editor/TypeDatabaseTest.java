/*
 * Checks the type database queries against the database shipped with the program: type names and
 * ranks per language, reachable types with their step counts, property values and their grouping,
 * and empty results for an unknown language. The database is initialized once, before any test,
 * and the tests only read it.
 */
package com.weltevia.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.Test;

/** The queries the managers make, against the type database shipped with the program. */
public class TypeDatabaseTest {

	@BeforeClass
	public static void open() throws Exception {
		TypeDatabase.initialize(false);
	}

	@Test
	public void typeNamesOfALanguage() {
		assertEquals(new TreeSet(Arrays.asList("Boolean", "Date", "Number", "Object", "String")),
				TypeDatabase.getTypeNames("Master"));
		assertTrue(TypeDatabase.getRank("Java", "int") < TypeDatabase.getRank("Java", "long"));
	}

	@Test
	public void masterTypeReachesOtherLanguagesDirectlyAndThroughAChain() {
		// The byte is the number of conversion steps: 1 for a direct link, 2 when the path passes
		// through a Master type as traced below.
		assertEquals((byte) 1, ((Byte) TypeDatabase.getReachableTypes("Master", "Number", "Java").get("int")).byteValue());
		// Java int -> Master Number -> AnsiSql integer
		assertEquals((byte) 2, ((Byte) TypeDatabase.getReachableTypes("Java", "int", "AnsiSql").get("integer")).byteValue());
		assertEquals((byte) 1, ((Byte) TypeDatabase.getReachableTypes("Java", "int", "Master").get("Number")).byteValue());
	}

	@Test
	public void propertyValues() {
		assertEquals("1", TypeDatabase.getProperties("Java", "char").get("max_length"));
		// groupByProperty maps each fixed_width value to the AnsiSql type names having it; true
		// holds only char.
		assertEquals(Collections.singleton("char"),
				TypeDatabase.groupByProperty("AnsiSql", TypeDatabase.getTypeNames("AnsiSql"), "fixed_width").get("true"));
	}

	@Test
	public void unknownLanguageGivesEmptyResults() {
		assertTrue(TypeDatabase.getTypeNames("Cobol").isEmpty());
		assertTrue(TypeDatabase.getReachableTypes("Cobol", "PIC 9", "Java").isEmpty());
		assertTrue(TypeDatabase.getProperties("Cobol", "PIC 9").isEmpty());
		// An unknown language and type get rank 10000, the same rank the builder test expects for
		// a type stored without one.
		assertEquals(10000, TypeDatabase.getRank("Cobol", "PIC 9"));
	}
}
