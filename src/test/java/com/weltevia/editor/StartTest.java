/*
 * Drives the program's start the way its main method runs it. The first test saves a project to a
 * temporary file through a session and stops that session. It then calls main with the -s option
 * and that file, and checks the shown window's menus, tool bar, status text and single project
 * window. The second test runs main with -? in a JVM of its own and checks the usage it prints.
 * Session.stop runs after each test.
 */
package com.weltevia.editor;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import javax.swing.JMenuBar;

import org.junit.After;
import org.junit.Test;

/** The start as WorkAreaController.main runs it (under a display). */
public class StartTest {

	@After
	public void stop() {
		// Runs after each test, pass or fail, so the first test's start is ended before the next
		// test begins.
		Session.stop();
	}

	@Test
	public void opensTheWindowAndTheProjectsNamedOnTheCommandLine() throws Exception {
		File file = File.createTempFile("start", ".ccu");
		file.deleteOnExit();
		// The project is written to disk and this session stopped before main runs, so main gets
		// the project only through the path on its command line.
		WorkAreaController first = Session.start();
		Project project = first.getCollectionController().newProject();
		project.setFile(file);
		first.getCollectionController().saveProject(project);
		Session.stop();

		// -s is reported as unsupported and the start goes on.
		WorkAreaController.main(new String[] {"-s", "run.script", file.getPath()});
		MainFrame frame = null;
		// Keeps the last showing MainFrame among all frames of this JVM; if none shows, frame
		// stays null and the menu bar lookup throws.
		Frame[] frames = Frame.getFrames();
		for (int i = 0; i < frames.length; i++)
			if (frames[i] instanceof MainFrame && frames[i].isShowing())
				frame = (MainFrame) frames[i];
		JMenuBar bar = frame.getJMenuBar();
		String[] menus = {"File", "Edit", "View", "Tools", "Window", "Help"};
		assertEquals(menus.length, bar.getMenuCount());
		for (int i = 0; i < menus.length; i++)
			assertEquals(menus[i], bar.getMenu(i).getText());
		assertTrue(frame.getConversionToolBar().isShowing());
		// The status text is read from the first component of the value stack, which must be a
		// JLabel.
		assertEquals("Ready", ((javax.swing.JLabel) frame.getValueStack().getComponent(0)).getText());
		assertEquals(1, frame.getProjectWindows().length);
		assertEquals(file.getPath(), frame.getProjectWindows()[0].getTitle());
	}

	@Test
	public void questionMarkPrintsTheUsage() throws Exception {
		// A child JVM with the same class path lets the exit code be checked; merging stderr into
		// stdout captures the usage wherever it is printed.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), WorkAreaController.class.getName(), "-?")
				.redirectErrorStream(true).start();
		InputStream in = p.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Reads the output to its end before waitFor, so the child is never stuck on a full pipe.
		for (int b; (b = in.read()) != -1;)
			out.write(b);
		assertEquals(0, p.waitFor());
		// The whole output is the failure message, so a wrong start shows what was printed.
		assertTrue(out.toString(), out.toString().startsWith("usage: "));
		assertTrue(out.toString().contains("-s <Script>"));
	}
}
