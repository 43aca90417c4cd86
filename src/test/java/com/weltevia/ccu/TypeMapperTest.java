package com.weltevia.ccu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.SortedMap;

import org.junit.BeforeClass;
import org.junit.Test;

/** The older generation's type queries, against the type database shipped with the program. */
public class TypeMapperTest {

	@BeforeClass
	public static void open() throws Exception {
		TypeMapper.initDbStuff(false);
	}

	@Test
	public void languagesAndTheirTypes() {
		// These numbers come from the shipped database.
		assertEquals(13, TypeMapper.getLangMap().size());
		assertEquals("master.Master", TypeMapper.getLangMap().get(CcuUtils.MASTER_STR));
		assertEquals(new HashSet(Arrays.asList("Boolean", "Date", "Number", "Object", "String")),
				TypeMapper.getTypeList(CcuUtils.MASTER_STR));
		assertTrue(TypeMapper.getTypeList("Cobol").isEmpty());
	}

	@Test
	public void typesMapDirectlyAndThroughAChain() {
		assertEquals((byte) 1, TypeMapper.getTypeMap(CcuUtils.MASTER_STR, "Number", "Java").get("int"));
		// Java int -> Master Number -> AnsiSql integer
		assertEquals((byte) 2, TypeMapper.getTypeMap("Java", "int", CcuUtils.ANSI_SQL_STR).get("integer"));
	}

	/** The grouping an attribute's type options are pruned by: limits in numeric order, no limit last. */
	@Test
	public void typesGroupedByAPropertyValue() {
		assertEquals("1", TypeMapper.getTypeDetails("Java", "char").get("max_length"));
		SortedMap byLimit = TypeMapper.getMapKeyedByVal("Java", TypeMapper.getTypeList("Java"), "max_abs_value",
				new ValueOrder());
		// Keys ascend numerically, with Long.MAX_VALUE after the int limit; types without
		// max_abs_value sort last under null.
		assertEquals(Arrays.asList(127L, 32767L, 2147483647L, Long.MAX_VALUE, null), new ArrayList(byLimit.keySet()));
		// int and java.lang.Integer share the 2147483647 limit, so they share its key.
		assertEquals(new HashSet(Arrays.asList("int", "java.lang.Integer")), byLimit.get(2147483647L));
	}
}
