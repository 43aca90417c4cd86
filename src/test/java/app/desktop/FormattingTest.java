/*
 * Checks TextIndenter, FormatUtils and the shared Converter instances against literal expected
 * strings and objects, one group of helpers per test.
 */
package app.desktop;

import static org.junit.Assert.*;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.DefaultListModel;

import org.junit.Test;

public class FormattingTest {

	@Test
	public void indentsEachLineButNotAfterTheLast() {
		// The prefix goes before each line, and a trailing newline does not open a new, empty
		// line. The one-argument form indents with a tab, and empty text stays empty.
		assertEquals(" * a\n * b\n", TextIndenter.indent("a\nb\n", " * ", "\n"));
		assertEquals("\ta", TextIndenter.indent("a"));
		assertEquals("", TextIndenter.indent(""));
	}

	@Test
	public void formatsArraysModelsAndCollections() {
		assertEquals("[3, 1]", FormatUtils.formatIntArray(new int[] {3, 1}));
		DefaultListModel m = new DefaultListModel();
		m.addElement("x");
		m.addElement(null);
		assertEquals("[x, null]", FormatUtils.formatListModel(m));
		// When the last three arguments are null, nothing is put around or between the items, so a
		// and b just join to ab.
		assertEquals("<a|b>", FormatUtils.formatWithDelimiters(Arrays.asList("a", "b"), null, "<", "|", ">"));
		assertEquals("ab", FormatUtils.formatWithDelimiters(Arrays.asList("a", "b"), null, null, null, null));
		// nullableString is applied to each element, so the empty string prints as null while 5
		// prints as 5.
		assertEquals("[null, 5]", FormatUtils.formatArray(new Object[] {"", 5}, Converter.nullableString));
		assertEquals("[]", FormatUtils.formatTreePath(null));
		assertNull(FormatUtils.formatCollection(null, null));
	}

	@Test
	public void sharedConvertersDoTheirJobs() {
		Object o = new Object();
		assertSame(o, Converter.identity.convert(o));
		assertEquals("7", Converter.nullableString.convert(7));

		// The expected text is made in the locale's SHORT style, so the parse is checked in
		// whatever locale the test runs. Text that is not a date gives null.
		Date day = new GregorianCalendar(2020, 0, 31).getTime();
		String shortText = DateFormat.getDateInstance(DateFormat.SHORT).format(day);
		assertEquals(day, Converter.dateParser.convert(shortText));
		assertEquals(day, Converter.dateParserCopy.convert(shortText));
		assertNull(Converter.dateParser.convert("no date"));

		// dateFormatter takes a two-element array of date and format. A null date, or an argument
		// that is not an array, gives null.
		assertEquals("2020-01-31", Converter.dateFormatter.convert(new Object[] {day, new SimpleDateFormat("yyyy-MM-dd")}));
		assertNull(Converter.dateFormatter.convert(new Object[] {null, null}));
		assertNull(Converter.dateFormatter.convert("not an array"));

		// Results follow the narrowest type that holds the value: 12 fits a Byte, 300 is over a
		// byte's 127 and so needs a Short, and 1.5 comes back as a Float. Text that is not a
		// number gives null.
		assertEquals(Byte.valueOf((byte) 12), Converter.numberParser.convert("12"));
		assertEquals(Short.valueOf((short) 300), Converter.numberParser.convert("300"));
		assertEquals(Float.valueOf(1.5f), Converter.numberParser.convert("1.5"));
		assertEquals(Double.valueOf(0.1), Converter.numberParser.convert("0.1"));
		assertNull(Converter.numberParser.convert("x"));

		// The trailing comma yields no empty last element. From a list, each item becomes its
		// string and null stays null.
		assertArrayEquals(new String[] {"a", "b"}, (String[]) Converter.stringArrayConverter.convert("a,b,"));
		assertArrayEquals(new String[] {"1", null}, (String[]) Converter.stringArrayConverter.convert(Arrays.asList(1, null)));
	}
}
