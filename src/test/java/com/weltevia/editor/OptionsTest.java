/*
 * Checks Tools > Options on preferences kept apart from the other tests. The static block points
 * both preference roots at a folder under target before any preferences are read. Session's own
 * setting applies only when no root is set, so this folder wins. Before each start the language
 * and editor nodes are removed, so every test begins from the program's defaults. open finds the
 * showing OptionsDialog, and page switches its tabs. ok presses OK while a watcher thread records
 * and closes any warning box. Each test then edits one or more pages and checks what was kept or
 * refused.
 */
package com.weltevia.editor;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.weltevia.ccu.preferences.EditorLaunchConfigSettings;
import com.weltevia.ccu.preferences.SystemLanguageSettings;
import com.weltevia.ccu.preferences.UserLanguageSettings;

import app.form.OptionsDialog;

/** Tools > Options: its three pages through the dialog's own OK and Cancel, on preferences of its own. */
public class OptionsTest {

	static {
		// Runs when the class loads, before the program or Session reads any preferences.
		File root = new File("target/options-prefs").getAbsoluteFile();
		// The file-backed system preferences store is kept in a .systemPrefs folder under the
		// system root; it is created here so that store can be written.
		new File(root, ".systemPrefs").mkdirs();
		System.setProperty("java.util.prefs.userRoot", root.getPath());
		System.setProperty("java.util.prefs.systemRoot", root.getPath());
	}

	private WorkAreaController controller;
	private OptionsDialog dialog;

	@Before
	public void start() throws Exception {
		// Removing these nodes makes the program fall back to its default languages and editors.
		Preferences.userNodeForPackage(LoggingHelper.class).node("langSettings").removeNode();
		Preferences.userNodeForPackage(LoggingHelper.class).node("editors").removeNode();
		Preferences.systemNodeForPackage(LoggingHelper.class).node("langSettings").removeNode();
		controller = Session.start();
	}

	@After
	public void stop() {
		Session.stop();
	}

	/** Opens Tools > Options on the page at this index. */
	private Container open(int page) {
		controller.getOrderController().showLanguageSettings();
		// Keeps the last showing OptionsDialog found, since the dialog is looked up among all open
		// windows rather than returned by the call.
		for (Window w : Window.getWindows())
			if (w instanceof OptionsDialog && w.isShowing())
				dialog = (OptionsDialog) w;
		return page(page);
	}

	/** Shows the open dialog's page at this index. */
	private Container page(int page) {
		// The first JTabbedPane in depth-first order is taken to be the page tabs.
		all(dialog, JTabbedPane.class).get(0).setSelectedIndex(page);
		return (Container) all(dialog, JTabbedPane.class).get(0).getSelectedComponent();
	}

	/** Clicks OK; returns the warning that refuses it, or null when the dialog closed. */
	private String ok() throws Exception {
		// An array, so the anonymous thread can write the result that the test thread reads.
		final String[] warning = new String[1];
		Thread watcher = new Thread() {
			public void run() {
				// Polls up to 100 × 50 ms, five seconds, and stops at the first warning found.
				for (int t = 0; t < 100 && warning[0] == null; t++) {
					for (Window w : Window.getWindows())
						if (w instanceof JDialog && w.isShowing() && !all(w, JOptionPane.class).isEmpty()) {
							warning[0] = (String) all(w, JOptionPane.class).get(0).getMessage();
							// Disposing the warning lets the OK click, which waits on it, return.
							w.dispose();
						}
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		watcher.start();
		button(dialog, "OK").doClick();
		// The interrupt ends the watcher when no warning came. join makes its write to warning
		// visible here before it is read.
		watcher.interrupt();
		watcher.join();
		// A refused OK must leave the dialog open, and an accepted one must close it.
		assertEquals(warning[0] != null, dialog.isDisplayable());
		return warning[0];
	}

	/**
	 * Collects every match depth-first, including matches nested inside other matches.
	 */
	static <T> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(all((Container) child, type));
		}
		return found;
	}

	/**
	 * Returns null when no button has exactly this text.
	 */
	static AbstractButton button(Container c, String text) {
		for (AbstractButton b : all(c, AbstractButton.class))
			if (text.equals(b.getText()))
				return b;
		return null;
	}

	@Test
	public void cancelDropsTheChangesOfEveryPage() throws Exception {
		Container system = open(0);
		// Index 1 of the language list is Java, whose entity manager class field 4 shows, as the
		// last assertion confirms.
		all(system, JList.class).get(0).setSelectedIndex(1);
		all(system, JTextField.class).get(4).setText("com.weltevia.ccu.master.MasterEntityMgr");
		Container visible = page(1);
		// "<" moves Java out of the visible languages.
		all(visible, JList.class).get(1).setSelectedValue("Java", false);
		button(visible, "<").doClick();
		Container editors = page(2);
		all(editors, JList.class).get(0).setSelectedIndex(0);
		all(editors, JTextField.class).get(1).setText("/bin/cat");
		button(dialog, "Cancel").doClick();

		// After Cancel, none of the three pages' changes were stored.
		assertTrue(Arrays.asList(UserLanguageSettings.getFromDefaultNode().getLanguageIds()).contains("Java"));
		assertEquals("notepad.exe", EditorLaunchConfigSettings.getFromDefaultNode().getEditor("Notepad").getExecutableStr());
		all(open(0), JList.class).get(0).setSelectedIndex(1);
		assertEquals("com.weltevia.ccu.java.JavaEntityMgr", all(dialog, JTextField.class).get(4).getText());
	}

	@Test
	public void okStoresEachPageAndTheChangesHoldAtTheNextStart() throws Exception {
		File launched = new File("target/launched.txt").getAbsoluteFile();
		launched.delete();
		Container system = open(0);
		// The assertion after the restart expects index 10 to be the C language.
		all(system, JList.class).get(0).setSelectedIndex(10);
		button(system, "Remove").doClick();
		Container visible = page(1);
		all(visible, JList.class).get(1).setSelectedValue("Java", false);
		button(visible, "<").doClick();
		all(visible, JList.class).get(1).setSelectedValue("Master", false);
		// The down button moves Master one place down; it is written "\\/" in Java.
		button(visible, "\\/").doClick();
		Container editors = page(2);
		all(editors, JList.class).get(0).setSelectedIndex(0);
		all(editors, JTextField.class).get(1).setText("/bin/cp");
		// Column 4 of the first launch-settings row gets the target path; the test later waits for
		// this file to appear.
		all(editors, JTable.class).get(0).setValueAt(launched.getPath(), 0, 4);
		assertNull(ok());

		// A restart proves the changes were stored in preferences and not only held in memory.
		Session.stop();
		controller = Session.start();
		assertFalse(Arrays.asList(SystemLanguageSettings.getFromDefaultNode().getIds()).contains("C"));
		// The language tabs the property panel makes at the start.
		assertEquals(Arrays.asList("Html", "Master", "AspDotNet", "Ejb", "AnsiSql", "MsSql", "OracleSql", "Torque",
				"VbDotNet", "Swing"), Arrays.asList(UserLanguageSettings.getFromDefaultNode().getLanguageIds()));
		Project project = controller.getCollectionController().newProject();
		controller.getOrderController().createEntity(new Element[] {controller.getArea(), project});
		// Runs the first configured editor on the new entity; the copy may arrive after the call
		// returns, hence the poll of up to five seconds.
		controller.getSession().getEditMenu().getSubMenu().getItem(0).getAction().actionPerformed(null);
		for (int t = 0; t < 100 && !launched.isFile(); t++)
			Thread.sleep(50);
		assertTrue(launched.isFile());
	}

	@Test
	public void systemLanguagesRefuseAMissingUnknownOrRepeatedClassOrId() throws Exception {
		Container system = open(0);
		button(system, "Add").doClick();
		// A new language is refused while any manager class field is empty.
		assertEquals("Missing class name", ok());
		List<JTextField> fields = all(system, JTextField.class);
		fields.get(0).setText("Cobol");
		assertEquals("Missing class name", ok());
		// Fields 1 to 5 take the manager classes of the five element kinds, and field 6 an
		// optional class.
		String[] managers = {"WorkArea", "Project", "PropertyBag", "Entity", "Attribute"};
		for (int i = 0; i < managers.length; i++)
			fields.get(1 + i).setText("com.weltevia.ccu.master.Master" + managers[i] + "Mgr");
		fields.get(6).setText("com.x.Nope");
		// A class that cannot be found is refused with its name as the whole message.
		assertEquals("com.x.Nope", ok());
		fields.get(6).setText("");
		fields.get(0).setText("Java");
		// Language IDs must be unique, so "Java" clashes with the built-in entry.
		assertEquals("Duplicate ID: Java", ok());
		fields.get(0).setText("Cobol");
		assertNull(ok());
		// Stored without panel classes, the language is accepted again as it was stored.
		open(0);
		assertNull(ok());
	}

	@Test
	public void editorsRefuseAnUnnamedRepeatedOrIncompleteConfiguration() throws Exception {
		Container editors = open(2);
		all(editors, JList.class).get(0).setSelectedIndex(0);
		JTextField name = all(editors, JTextField.class).get(0);
		name.setText("");
		assertEquals("No name", ok());
		name.setText("Visual Studio");
		assertEquals("Duplicate name: Visual Studio", ok());
		name.setText("Notepad");
		button(editors, "Add").doClick();
		assertEquals("No executable", ok());
		all(editors, JTextField.class).get(1).setText("/bin/cat");
		assertEquals("No directory", ok());
	}
}
