/*
 * Checks that the beans target of beaner.xml generates bean code, once run in this JVM through
 * Ant's Project API and once in a child JVM whose classpath holds only Ant. In the in-process run,
 * BeanSources writes the inputs under src and checks what lands in out. In the child run, Beaner
 * and log4j reach the task only through the beaner.classpath property. That run feeds in a class
 * extending PropertyPanel, which the task must resolve through that path.
 */
package com.weltevia.beaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.apache.log4j.Logger;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.launch.AntMain;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BeanerAntTaskTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void antTaskWritesBeansFromFileset() throws Exception {
		File src = tmp.newFolder("src");
		BeanSources.write(src);
		File out = new File(tmp.getRoot(), "out");
		Project project = new Project();
		project.setUserProperty("src", src.getPath());
		project.setUserProperty("out", out.getPath());
		// The task gets this JVM's whole classpath, so it can load Beaner and whatever the written
		// sources depend on.
		project.setUserProperty("beaner.classpath", System.getProperty("java.class.path"));
		// init must come before configureProject, because it sets up Ant's built-in tasks and
		// types that the build file uses.
		project.init();
		// The build file is looked up relative to the working directory, so the test has to run
		// from the project root.
		ProjectHelper.configureProject(project, new File("beaner.xml"));
		project.executeTarget("beans");
		BeanSources.check(out);
	}

	/** The README's Ant run: a JVM of its own, whose system class loader holds Ant alone. */
	@Test
	public void superclassThatOnlyTheTasksLoaderHolds() throws Exception {
		File src = tmp.newFolder("panel");
		Files.writeString(new File(src, "Panel.java").toPath(), "package demo;\n\nimport com.weltevia.ccu.gui.PropertyPanel;\n\n"
			+ "public class Panel extends PropertyPanel {\n    public int size;\n}\n");
		File out = new File(tmp.getRoot(), "out");
		// The child's -cp holds only Ant's jars, and headless mode keeps any AWT use there from
		// needing a display.
		Process ant = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true",
			"-cp", location(Task.class) + File.pathSeparator + location(AntMain.class), "org.apache.tools.ant.Main", "-f", "beaner.xml", "-Dsrc=" + src, "-Dout=" + out,
			"-Dbeaner.classpath=" + location(Beaner.class) + File.pathSeparator + location(Logger.class))
			.inheritIO().start();
		// Ant's exit code 0 means the build, including the beans target, succeeded.
		assertEquals(0, ant.waitFor());
		// The public field size must come out as a getSize getter in the generated
		// demo/Panel.java.
		assertTrue(Files.readString(new File(out, "demo/Panel.java").toPath()).contains("public int getSize()"));
	}

	private static String location(Class type) throws Exception {
		// toURI decodes escaped characters such as spaces, so the result is a usable jar or
		// class-directory path.
		return new File(type.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
	}
}
