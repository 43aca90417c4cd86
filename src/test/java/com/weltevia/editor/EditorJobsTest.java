/*
 * Drives the editor's menu jobs by calling the actions themselves and checking the windows, titles
 * and menu items that result. A fresh Session is started before each test and stopped after it.
 * Session.answer is set up before an action that opens a dialog, and await returns that dialog's
 * text for the assertions. Files are written to a temporary directory unique to each test.
 */
package com.weltevia.editor;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;

import javax.swing.JInternalFrame;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.weltevia.ccu.util.AppPreferences;

/** The File, View, Window and Help jobs, through the menus' own actions. */
public class EditorJobsTest {

	private WorkAreaController controller;
	private File dir;

	@Before
	public void start() throws Exception {
		controller = Session.start();
		// Reserves a unique name with a temp file, then puts a directory of the same name in its
		// place.
		dir = File.createTempFile("jobs", "");
		dir.delete();
		dir.mkdir();
	}

	@After
	public void stop() {
		// Stopping after each test lets the next start read its preferences afresh.
		Session.stop();
	}

	private FileMenu file() {
		return controller.getSession().getFileMenu();
	}

	/**
	 * Creates one entity with two attributes, so the round trip can check the default names Entity
	 * 1 and Attribute 2.
	 */
	private Entity entityWithAttributes(Project project) {
		Element[] path = {controller.getArea(), project};
		Entity entity = controller.getOrderController().createEntity(path);
		Element[] entityPath = {controller.getArea(), project, entity};
		controller.getOrderController().createAttribute(entityPath);
		controller.getOrderController().createAttribute(entityPath);
		return entity;
	}

	@Test
	public void newSaveCloseOpenRoundTrip() throws Exception {
		// The actions are called with a null event.
		file().getNewProjectAction().actionPerformed(null);
		Project project = controller.getSession().getActiveFrame().getProject();
		entityWithAttributes(project);
		// Save As appends .ccu; saving again under that name asks before overwriting.
		Session chooser = Session.answer(new File(dir, "round"));
		// Save As appends .ccu to the chosen name and makes the file's path the frame title.
		file().getSaveProjectAsAction().actionPerformed(null);
		chooser.await();
		File saved = new File(dir, "round.ccu");
		assertTrue(saved.isFile());
		assertEquals(saved.getPath(), controller.getSession().getActiveFrame().getTitle());
		// The second Save As is answered with the existing file and then with Yes to the overwrite
		// prompt.
		Session again = Session.answer(saved);
		Session overwrite = Session.answer("Yes");
		file().getSaveProjectAsAction().actionPerformed(null);
		assertTrue(again.await() != null);
		assertTrue(overwrite.await().contains("already exists"));

		// The project was just saved, so closing it asks nothing.
		file().getCloseProjectAction().actionPerformed(null);
		assertEquals(0, controller.getSession().getProjectWindows().length);
		// The file is reopened through the collection controller, and opening returns one project
		// per file.
		Project opened = controller.getCollectionController().openProjects(new File[] {saved})[0];
		Element entity = (Element) opened.getChild(opened, 0);
		assertEquals("Entity 1", entity.toString());
		assertEquals(2, entity.getChildCount(entity));
		assertEquals("Attribute 2", entity.getChild(entity, 1).toString());
	}

	/** A file holding an object of a class from outside the project is refused before the object is made. */
	@Test
	public void openRefusesAnObjectOfAnotherLibrary() throws Exception {
		File other = new File(dir, "level.ccu");
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(other))) {
			// Writes a serialized log4j Level, a class from outside the project, into a .ccu file.
			out.writeObject(Level.INFO);
		}
		final Throwable[] logged = new Throwable[1];
		AppenderSkeleton appender = new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				// Keeps the cause of the logged throwable, which the test expects to be an
				// InvalidClassException.
				logged[0] = event.getThrowableInformation().getThrowable().getCause();
			}
			public void close() {
			}
			public boolean requiresLayout() {
				return false;
			}
		};
		Logger.getRootLogger().addAppender(appender);
		Session error = Session.answer("OK");
		try {
			// The refused file yields no project at all.
			assertEquals(0, controller.getCollectionController().openProjects(new File[] {other}).length);
		} finally {
			// The appender is removed even when the assertion fails, so it does not catch later
			// logging.
			Logger.getRootLogger().removeAppender(appender);
		}
		assertTrue(error.await().startsWith("Failed to open " + other));
		assertTrue(logged[0] instanceof InvalidClassException);
	}

	@Test
	public void unsavedChangesAreAskedForAndAWindowLeftOpenStopsTheExit() throws Exception {
		Project project = controller.getCollectionController().newProject();
		entityWithAttributes(project);
		// Cancel at the save prompt leaves the window open.
		Session cancel = Session.answer("Cancel");
		file().getCloseProjectAction().actionPerformed(null);
		assertEquals("Save changes to Project 1?\n", cancel.await());
		assertEquals(1, controller.getSession().getProjectWindows().length);

		cancel = Session.answer("Cancel");
		// Exit stops at the same prompt, so cancelling it leaves the window visible.
		file().getExitAction().actionPerformed(null);
		cancel.await();
		assertTrue(controller.getSession().getProjectWindows()[0].isVisible());

		// No discards the changes, and the window closes.
		Session discard = Session.answer("No");
		file().getCloseProjectAction().actionPerformed(null);
		discard.await();
		assertEquals(0, controller.getSession().getProjectWindows().length);
	}

	@Test
	public void recentFilesKeepTheLastFourAndReopenOne() throws Exception {
		File[] files = new File[5];
		for (int i = 0; i < files.length; i++) {
			Project project = controller.getCollectionController().newProject();
			project.setFile(files[i] = new File(dir, "recent" + i + ".ccu"));
			controller.getCollectionController().saveProject(project);
			// Spaces the saves out so each one is later than the one before.
			Thread.sleep(5);
		}
		// Recent entries start one item past the index that getMode returns.
		int first = file().getMode() + 1;
		// The list is newest first and numbered from 1, keeps four entries, and drops recent0.
		assertEquals("1 " + files[4].getPath(), file().getItem(first).getText());
		assertEquals("4 " + files[1].getPath(), file().getItem(first + 3).getText());
		// One item lies between the fourth entry and Exit.
		assertEquals("Exit", file().getItem(first + 5).getText());

		while (controller.getSession().getActiveFrame() != null)
			file().getCloseProjectAction().actionPerformed(null);
		// Entry 2 reopens recent3 once every window is closed.
		file().getItem(first + 1).getAction().actionPerformed(null);
		assertEquals(files[3].getPath(), controller.getSession().getActiveFrame().getTitle());
	}

	@Test
	public void viewTogglesAreRememberedAtTheNextStart() throws Exception {
		OptionsMenu view = controller.getSession().getViewMenu();
		try {
			// The status bar toggle hides the value stack, and the standard toolbar toggle hides
			// the conversion toolbar.
			view.getStatusBarAction().actionPerformed(null);
			assertFalse(controller.getSession().getValueStack().isVisible());
			view.getStandardToolBarAction().actionPerformed(null);
			assertFalse(controller.getSession().getConversionToolBar().isVisible());
			view.getHistoryAction().actionPerformed(null);
			assertTrue(controller.getSession().getHistoryWindow().isVisible());
			assertTrue(view.getHistoryCheckBoxItem().isSelected());
			view.getHistoryAction().actionPerformed(null);
			assertFalse(controller.getSession().getHistoryWindow().isVisible());
			Session.stop();

			// After a restart both stay hidden, so the toggles were stored as preferences.
			controller = Session.start();
			assertFalse(controller.getSession().getValueStack().isVisible());
			assertFalse(controller.getSession().getConversionToolBar().isVisible());
		} finally {
			// Shows both bars again so later runs start with them displayed.
			AppPreferences.setStatusBarDisplayed(true);
			AppPreferences.setStdToolbarDisplayed(true);
		}
	}

	@Test
	public void windowMenuTilesTheProjectWindows() {
		for (int i = 0; i < 3; i++)
			controller.getCollectionController().newProject();
		app.desktop.WindowMenu menu = ((MainMenuBar) controller.getSession().getJMenuBar()).getWindowMenu();
		// The window list starts at item 4, newest first.
		assertEquals("1 Project 3", menu.getItem(4).getText());
		menu.getTileVerticalAction().actionPerformed(null);
		JInternalFrame[] frames = controller.getSession().getProjectWindows();
		int height = controller.getSession().getDesktopPane().getHeight();
		for (int i = 0; i < frames.length; i++) {
			assertEquals(0, frames[i].getY());
			assertEquals(height, frames[i].getHeight());
			// Widths may differ by at most one pixel, the remainder of dividing the width among
			// the windows.
			assertTrue(Math.abs(frames[0].getWidth() - frames[i].getWidth()) <= 1);
		}
		assertTrue(frames[0].getX() != frames[1].getX() && frames[1].getX() != frames[2].getX());
	}

	@Test
	public void helpShowsTheAboutBoxAndComingSoon() throws Exception {
		// Help is menu index 5 on the menu bar.
		ActionMenu help = (ActionMenu) controller.getSession().getJMenuBar().getMenu(5);
		Session about = Session.answer("OK");
		help.getAboutAction().actionPerformed(null);
		// The about text must contain the version prefixed with v.
		assertTrue(about.await(), about.text.contains("v" + UiUtils.version));
		Session soon = Session.answer("OK");
		help.getContentsAction().actionPerformed(null);
		assertEquals("Coming soon!\n", soon.await());
	}
}
