/*
 * Runs Beaner from its command line and checks its parts: argument parsing through BeanerOptions,
 * and the tokenizer. The first test names the sources in an @ argument file and checks the output
 * with BeanSources.
 */
package com.weltevia.beaner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BeanerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void commandLineWritesBeansFromArgumentFile() throws Exception {
		File[] sources = BeanSources.write(tmp.newFolder("my-src"));
		File list = tmp.newFile("files.txt");
		// One path per line. The @ prefix below makes Beaner read its source names from this list.
		Files.writeString(list.toPath(), sources[0] + "\n" + sources[1] + "\n");
		File out = new File(tmp.getRoot(), "out");
		Beaner.main(new String[] {"-d", out.getPath(), "@" + list});
		BeanSources.check(out);
		// The written bean's Javadoc names the source path after a CRLF line break.
		assertTrue(Files.readString(new File(out, "demo/Person.java").toPath())
			.contains("Changes should be made directly to\r\n * " + sources[0] + ".<br>"));
	}

	@Test
	public void unknownSwitchIsReportedAndSkipped() {
		PrintStream err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// System.err is swapped for a buffer and put back in finally, so the warning can be read
		// and later output goes to the real stream.
		System.setErr(new PrintStream(buffer));
		try {
			// -x is reported and skipped without taking an argument: A.java stays a source, while
			// -d still takes out as the destination.
			BeanerOptions options = BeanerOptions.processArgs(new String[] {"-x", "A.java", "-d", "out", "B.java"});
			assertArrayEquals(new File[] {new File("A.java"), new File("B.java")}, options.getSourceFiles());
			assertEquals(new File("out"), options.getDestDir());
		} finally {
			System.setErr(err);
		}
		assertTrue(buffer.toString().contains("Unsupported switch: -x"));
	}

	private static String[] tokens(String text) throws Exception {
		return Beaner.tokenize(new StringReader(text));
	}

	/** The end of the input is read as a newline, which ends the last token. */
	@Test
	public void commentsAreSingleTokens() throws Exception {
		// A line comment keeps its newline and a block comment stays whole, so the semicolons and
		// braces inside them split nothing.
		assertArrayEquals(new String[] {"int", " ", "a", ";", "// one; two\n", "/* x { y */", "\n"},
			tokens("int a;// one; two\n/* x { y */"));
	}

	@Test
	public void literalsKeepDelimitersAndEscapedQuotes() throws Exception {
		// String and char literals keep their quotes and escaped quotes, so the semicolon inside
		// the string is no delimiter.
		assertArrayEquals(new String[] {"\"a \\\" b;\"", "=", "'\\''", ";", "\n"},
			tokens("\"a \\\" b;\"='\\'';"));
	}

	@Test
	public void delimitersEndAndFollowThePendingToken() throws Exception {
		// Each delimiter ends the pending token and is then a token of its own.
		assertArrayEquals(new String[] {"f", "(", "x", ",", "y", ")", "{", "}", "\n"},
			tokens("f(x,y){}"));
	}
}
