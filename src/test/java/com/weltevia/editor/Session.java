package com.weltevia.editor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * The program as the tests run it, and the answers they give its dialogs. Preferences go to a
 * folder of the tests' own under target/.
 */
public final class Session {

	static {
		// Only when unset, so a root set earlier (OptionsTest sets its own) stays in force.
		if (System.getProperty("java.util.prefs.userRoot") == null)
			System.setProperty("java.util.prefs.userRoot", new File("target/test-prefs").getAbsolutePath());
	}

	/** Starts the program as WorkAreaController.main does, after the command line. */
	static WorkAreaController start() throws Exception {
		// The type database is read before any controller or frame is made.
		TypeDatabase.initialize(false);
		WorkAreaController controller = new WorkAreaController(new WorkArea());
		controller.setSession(new MainFrame(controller));
		controller.getSession().initialize();
		controller.getSession().setMaximizeNewFrames(true);
		controller.getSession().setVisible(true);
		return controller;
	}

	/** Closes every window without the program's own close handling. */
	public static void stop() {
		// dispose skips any close handler, so nothing asks to save.
		Window[] windows = Window.getWindows();
		for (int i = 0; i < windows.length; i++)
			windows[i].dispose();
	}

	/**
	 * Waits in the background for a dialog and answers it: a file chooser gets the file and is
	 * approved, any other dialog gets the button with this text clicked. Its text is then in
	 * {@link #text}.
	 */
	public static Session answer(final Object answer) {
		final Session session = new Session();
		new Thread() {
			public void run() {
				// Each pass offers every showing dialog the answer, for up to 200 × 50 ms = 10 s
				// or until one is answered.
				for (int t = 0; t < 200 && session.text == null; t++) {
					Window[] windows = Window.getWindows();
					for (int i = 0; i < windows.length; i++)
						if (windows[i] instanceof JDialog && windows[i].isShowing())
							session.answer((Container) windows[i], answer);
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		}.start();
		return session;
	}

	volatile String text;

	private void answer(Container dialog, final Object answer) {
		final JFileChooser chooser = answer instanceof File ? (JFileChooser) find(dialog, JFileChooser.class, null) : null;
		final AbstractButton button = chooser != null ? null : (AbstractButton) find(dialog, AbstractButton.class, answer);
		StringBuffer labels = new StringBuffer();
		collect(dialog, labels);
		// A dialog without the chooser or button is left alone and text stays null, so polling
		// goes on.
		if (chooser == null && button == null)
			return;
		// The click is queued on the event thread, where Swing components are to be used.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (chooser != null) {
					chooser.setSelectedFile((File) answer);
					chooser.approveSelection();
				} else
					button.doClick();
			}
		});
		// Set once the click is queued, not done; volatile, so the thread in await sees it.
		text = labels.toString();
	}

	private static Component find(Container c, Class type, Object text) {
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++) {
			// A non-null text is compared as a button's text, so it is given only with button
			// types.
			if (type.isInstance(children[i]) && (text == null || text.equals(((AbstractButton) children[i]).getText())))
				return children[i];
			if (children[i] instanceof Container) {
				Component found = find((Container) children[i], type, text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	private static void collect(Container c, StringBuffer labels) {
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof JLabel && ((JLabel) children[i]).getText() != null)
				labels.append(((JLabel) children[i]).getText()).append('\n');
			if (children[i] instanceof Container)
				collect((Container) children[i], labels);
		}
	}

	/** Waits for the dialog to have been answered. */
	public String await() throws InterruptedException {
		// Gives null after 10 s without an answer.
		for (int t = 0; t < 200 && text == null; t++)
			Thread.sleep(50);
		return text;
	}
}
