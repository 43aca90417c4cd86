/*
 * Starts the main window once for the whole class through WorkAreaWindow.main, with user.home in a
 * temporary folder. It drives the window through its actions and menus: the start-up look and
 * About, saving and reopening an empty project, the View toggles, and the Window arrangements. All
 * tests share the one window, so each test that opens project windows closes them again with
 * closeProjectWindows. Dialogs are answered through a Session prepared before the click and
 * awaited after it, and Session.stop runs once after all tests.
 */
package com.weltevia.ccu.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.weltevia.editor.Session;

import java.awt.Frame;
import java.awt.Rectangle;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The older generation's main window, started as WorkAreaWindow.main starts it, with its settings in a home of its own. */
public class OlderWindowTest {

	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();

	/**
	 * Set once in start and shared by every test.
	 */
	static WorkAreaWindow window;

	@BeforeClass
	public static void start() throws Exception {
		// Set before main runs, so code that looks up user.home sees the temporary folder.
		System.setProperty("user.home", home.getRoot().getPath());
		WorkAreaWindow.main(new String[0]);
		// main does not hand back the window, so the last WorkAreaWindow among the frames is
		// taken.
		for (Frame frame : Frame.getFrames())
			if (frame instanceof WorkAreaWindow)
				window = (WorkAreaWindow) frame;
		window.setExitOnClose(false);
	}

	@AfterClass
	public static void stop() {
		Session.stop();
	}

	/**
	 * Finds an item by menu title and item text. getItem gives null for a separator, hence the
	 * null check. Throws an error naming the path that was not found.
	 */
	static JMenuItem item(String menu, String text) {
		JMenuBar bar = window.getJMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++)
			if (bar.getMenu(i).getText().equals(menu))
				for (int j = 0; j < bar.getMenu(i).getItemCount(); j++)
					if (bar.getMenu(i).getItem(j) != null && bar.getMenu(i).getItem(j).getText().equals(text))
						return bar.getMenu(i).getItem(j);
		throw new AssertionError(menu + " > " + text);
	}

	/**
	 * Runs each window's default close action, as closing the frame would, leaving the main window
	 * with no project windows for the next test.
	 */
	static void closeProjectWindows() {
		for (ProjectWindow projectWindow : window.getProjectWindows())
			projectWindow.doDefaultCloseAction();
	}

	@Test
	public void startShowsTheMainWindowItsMenusToolBarAndAbout() throws Exception {
		assertTrue(window.isShowing());
		assertEquals("WelteVia Bean Conversion Utility", window.getTitle());
		List<String> menus = new ArrayList<>();
		for (int i = 0; i < window.getJMenuBar().getMenuCount(); i++)
			menus.add(window.getJMenuBar().getMenu(i).getText());
		assertEquals(List.of("File", "Edit", "View", "Insert", "Window", "Help"), menus);
		assertTrue(window.getStdToolBar().isShowing());
		assertTrue(window.getStatusBar().isShowing());
		window.getStatusBar().setText("Done");
		assertEquals("Done", window.getStatusBar().getText());

		Session about = Session.answer("OK");
		item("Help", "About").doClick();
		// The message is also the assertion text, so a failure shows what About said.
		assertTrue(about.await(), about.await().startsWith("Component Conversion Utility v0.4"));
	}

	@Test
	public void emptyProjectSavedClosedAndOpenedAgain() throws Exception {
		window.getNewAction().actionPerformed(null);
		ProjectWindow created = window.getActiveProjectWindow();
		assertNotNull(created);
		File file = new File(home.getRoot(), "empty.ccu");
		// Answers the save prompt with this file, so the new project is saved as empty.ccu and
		// takes it as its file.
		Session save = Session.answer(file);
		window.getSaveAction().actionPerformed(null);
		save.await();
		assertTrue(file.isFile());
		assertEquals(file, created.getProjFile());

		// Closes the active project window, so the project is then opened from the file alone.
		window.getCloseAction().actionPerformed(null);
		assertEquals(0, window.getProjectWindows().length);

		window.openFile(file);
		ProjectWindow opened = window.getActiveProjectWindow();
		assertEquals(file, opened.getProjFile());
		// The saved project had no entities, and none come back.
		assertEquals(0, opened.getProj().getEntities().size());
		closeProjectWindows();
	}

	@Test
	public void viewTogglesHideAndShowTheBarsAndTheExplorer() {
		// Menu 2 is View, and its item 0 is the toolbars submenu. Item 2 toggles the status bar
		// and item 0 the standard toolbar; each is clicked twice to hide and then show again.
		JMenu toolbars = (JMenu) window.getJMenuBar().getMenu(2).getItem(0);
		toolbars.getItem(2).doClick();
		assertFalse(window.getStatusBar().isVisible());
		toolbars.getItem(2).doClick();
		assertTrue(window.getStatusBar().isVisible());
		toolbars.getItem(0).doClick();
		assertFalse(window.getStdToolBar().isVisible());
		toolbars.getItem(0).doClick();
		assertTrue(window.getStdToolBar().isVisible());

		// Explorer acts on the active project window, so one is opened first.
		window.getNewAction().actionPerformed(null);
		item("View", "Explorer").doClick();
		assertFalse(window.getActiveProjectWindow().getTreePane().isVisible());
		item("View", "Explorer").doClick();
		assertTrue(window.getActiveProjectWindow().getTreePane().isVisible());
		closeProjectWindows();
	}

	@Test
	public void twoProjectWindowsCascadeAndTile() throws Exception {
		window.getNewAction().actionPerformed(null);
		window.getNewAction().actionPerformed(null);
		ProjectWindow[] frames = window.getProjectWindows();
		assertEquals(2, frames.length);

		item("Window", "Cascade").doClick();
		// Cascading offsets the two frames, so their locations differ.
		assertNotEquals(frames[0].getLocation(), frames[1].getLocation());
		// Horizontally: one above the other, each the desktop's width; vertically: side by side.
		item("Window", "Tile Horizontally").doClick();
		Rectangle a = frames[0].getBounds(), b = frames[1].getBounds();
		assertFalse(a.intersects(b));
		assertEquals(window.getDesktop().getWidth(), a.width);
		// The sums are compared with a tolerance of 2, so a pixel or two lost when the desktop is
		// split between the frames does not fail.
		assertEquals(window.getDesktop().getHeight(), a.height + b.height, 2);
		item("Window", "Tile Vertically").doClick();
		a = frames[0].getBounds();
		b = frames[1].getBounds();
		assertFalse(a.intersects(b));
		assertEquals(window.getDesktop().getHeight(), a.height);
		assertEquals(window.getDesktop().getWidth(), a.width + b.width, 2);
		closeProjectWindows();
	}
}
