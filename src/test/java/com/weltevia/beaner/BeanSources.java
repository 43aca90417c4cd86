/*
 * Supplies input classes in package demo for Beaner runs and checks what it writes. write puts
 * Person and Order in a directory and returns both files. check looks for fixed pieces in the
 * written beans and then compiles them with the system Java compiler. Both inputs extend
 * EventObject, and check expects a constructor taking an Object.
 */
package com.weltevia.beaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.tools.ToolProvider;

/** Input classes for Beaner runs, and checks on the beans it writes. */
final class BeanSources {

	static File[] write(File dir) throws Exception {
		File person = new File(dir, "Person.java");
		// Person mixes field types, an initializer and Javadoc. Order declares two fields in one
		// statement and has a line comment instead of Javadoc.
		Files.writeString(person.toPath(), "package demo;\n\nimport java.util.Date;\n\n"
			+ "/** A person. */\npublic class Person extends java.util.EventObject {\n"
			+ "    /** The name. */\n    public String name = \"x\";\n    public int age;\n"
			+ "    public boolean active;\n    public char grade;\n    public Date born;\n}\n");
		File order = new File(dir, "Order.java");
		Files.writeString(order.toPath(), "package demo;\n\n// an order\n"
			+ "public class Order extends java.util.EventObject {\n"
			+ "    public Integer count, total;\n    public double price = 2.5;\n}\n");
		return new File[] {person, order};
	}

	/** Checks the beans written under out and compiles them. */
	static void check(File out) throws Exception {
		File person = new File(out, "demo/Person.java");
		File order = new File(out, "demo/Order.java");
		String src = Files.readString(person.toPath());
		// Fields turn private with an m prefix and keep their initializers, parameters take a p
		// prefix, the boolean gets an is getter, and equals calls super.equals.
		for (String part : new String[] {"private String mName =\"x\";", "private int mAge;",
				"public String getName() {return mName;}", "public void setName(String pName)",
				"public boolean isActive()", "public Date getBorn()", "public Person(java.lang.Object arg0)",
				"public boolean equals(Object pObj)", "super.equals(pObj)", "public int hashCode()"}) {
			assertTrue(part, src.contains(part));
		}
		assertTrue(Files.readString(order.toPath()).contains("public void setTotal(Integer pTotal)"));
		// The classes go under out/classes, apart from the sources. The compiler's run returns 0
		// on success.
		List<String> args = new ArrayList<>(List.of("-nowarn", "-d", new File(out, "classes").getPath(),
			person.getPath(), order.getPath()));
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
	}
}
