/*
 * Starts the main window through WorkAreaWindow.main with user.home in a temporary folder. It then
 * picks a look and feel other than the current one from the View menu and runs Exit. The
 * AppSettings serialized under the folder must hold that look and feel's class name. Exit on close
 * is switched off first, since the test goes on after Exit.
 */
package com.weltevia.ccu.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.weltevia.ccu.AppSettings;
import com.weltevia.editor.Session;

import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.UIManager;

import org.junit.AfterClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The older window's settings file, written at Exit and read at the next start; a JVM of its own. */
public class OlderWindowSettingsTest {

	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();

	@AfterClass
	public static void stop() {
		Session.stop();
	}

	@Test
	public void lookAndFeelChosenIsKeptForTheNextStart() throws Exception {
		// Set before main, so the settings path below, relative to this folder, is where they are
		// written.
		System.setProperty("user.home", home.getRoot().getPath());
		WorkAreaWindow.main(new String[0]);
		WorkAreaWindow window = null;
		// main does not return the window, so it is found among the open frames.
		for (Frame frame : Frame.getFrames())
			if (frame instanceof WorkAreaWindow)
				window = (WorkAreaWindow) frame;
		window.setExitOnClose(false);

		String before = UIManager.getLookAndFeel().getClass().getName();
		// Menu 2 is View, and its item 1 is the look and feel submenu.
		JMenu lookAndFeels = (JMenu) window.getJMenuBar().getMenu(2).getItem(1);
		JMenuItem other = null;
		// Keeps the last unselected entry, so the click changes the look and feel.
		for (int i = 0; i < lookAndFeels.getItemCount(); i++)
			if (!lookAndFeels.getItem(i).isSelected())
				other = lookAndFeels.getItem(i);
		other.doClick();
		String chosen = UIManager.getLookAndFeel().getClass().getName();
		assertNotEquals(before, chosen);

		window.getExitAction().actionPerformed(null);
		// Checked after Exit returns; the settings file is then read back as an AppSettings
		// object.
		assertFalse(window.isDisplayable());
		File settings = new File(home.getRoot(), "Application Data/ccu/settings.ser");
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(settings))) {
			assertEquals(chosen, ((AppSettings) in.readObject()).getLookAndFeel());
		}
	}
}
