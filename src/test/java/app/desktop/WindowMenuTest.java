/*
 * Shows a 600 by 300 desktop in a frame, attaches a WindowMenu to it and to its frame model, and
 * adds three internal frames with NewFrameAction. It then runs the tile and cascade actions,
 * checking exact bounds and the menu's numbered items. The window is disposed in finally, so a
 * failed assertion does not leave it open.
 */
package app.desktop;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;

import org.junit.Test;

public class WindowMenuTest {

	private static Rectangle r(int x, int y, int w, int h) {
		return new Rectangle(x, y, w, h);
	}

	/**
	 * Expects the frames oldest first. Each frame's title is the assertion message, so a failure
	 * names the frame.
	 */
	private static void check(JInternalFrame[] f, Rectangle... expected) {
		for (int i = 0; i < f.length; i++)
			assertEquals(f[i].getTitle(), expected[i], f[i].getBounds());
	}

	/** Three frames added as DesktopPane.main adds them, arranged through the menu's actions. */
	@Test
	public void arrangesFramesAndKeepsItsItems() throws Exception {
		JFrame window = new JFrame();
		DesktopPane desktop = new DesktopPane();
		desktop.setPreferredSize(new Dimension(600, 300));
		window.setContentPane(desktop);
		window.pack();
		window.setVisible(true);
		WindowMenu menu = new WindowMenu();
		menu.setDesktop(desktop);
		menu.setListModel(desktop.getFrameModel());
		NewFrameAction add = new NewFrameAction(desktop);
		for (int i = 0; i < 3; i++)
			add.actionPerformed(null);
		// The newest frame is listed first, selected and maximized.
		assertEquals("1 Window 3", menu.getItem(4).getText());
		assertEquals("3 Window 1", menu.getItem(6).getText());
		JInternalFrame[] f = new JInternalFrame[3];
		for (int i = 0; i < 3; i++)
			f[i] = (JInternalFrame) desktop.getFrameModel().getElementAt(2 - i);
		assertTrue(f[2].isSelected() && f[2].isMaximum());
		try {
			menu.getTileHorizontalAction().actionPerformed(null);
			assertFalse(f[2].isMaximum());
			// Horizontal tiling gives each frame the full width and a third of the 300 height,
			// 100; vertical tiling gives each 200 of the 600 width.
			check(f, r(0, 0, 600, 100), r(0, 100, 600, 100), r(0, 200, 600, 100));
			menu.getTileVerticalAction().actionPerformed(null);
			check(f, r(0, 0, 200, 300), r(200, 0, 200, 300), r(400, 0, 200, 300));
			menu.getCascadeAction().actionPerformed(null);
			// Each frame is offset 24 pixels further down and right. At 552 by 252, the last frame
			// at 48 ends exactly at 600 and 300.
			check(f, r(0, 0, 552, 252), r(24, 24, 552, 252), r(48, 48, 552, 252));
			// With no frame selected the tile actions still tile.
			f[2].setSelected(false);
			menu.getTileHorizontalAction().actionPerformed(null);
			check(f, r(0, 0, 600, 100), r(0, 100, 600, 100), r(0, 200, 600, 100));
			// Removing two items at once renumbers the rest and leaves "Window..." alone.
			DesktopPane.framesOf(desktop).removeRange(0, 1);
			assertEquals("1 Window 1", menu.getItem(4).getText());
			assertEquals("Window...", menu.getItem(5).getText());
		} finally {
			window.dispose();
		}
	}
}
