package com.obrara.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/**
 * Lays out the internal frames of a desktop pane that are shown and not iconified.
 */
public final class WindowArranger
{
	/** Each frame as wide as the desktop, one above the other. */
	public static final int TILE_HORIZONTALLY = 0;
	/** Each frame as high as the desktop, side by side. */
	public static final int TILE_VERTICALLY = 1;
	/** Frames stepped down and right, the front one last. */
	public static final int CASCADE = 2;

	private static final int CASCADE_STEP = 24;

	private WindowArranger() {
	}

	public static void tileFrames(final JDesktopPane desktop, final int mode) {
		final List frames = new ArrayList();
		final JInternalFrame[] all = desktop.getAllFrames();
		for (int i = 0; i < all.length; i++)
			if (all[i].isVisible() && !all[i].isIcon())
				frames.add(all[i]);
		// getAllFrames lists the front frame first: lay out from the back.
		Collections.reverse(frames);
		// With no frames, count is 0 and the loop never runs, so nothing divides by zero. An
		// unknown mode leaves every frame as it was.
		final int count = frames.size();
		final int width = desktop.getWidth();
		final int height = desktop.getHeight();
		for (int i = 0; i < count; i++) {
			final JInternalFrame frame = (JInternalFrame) frames.get(i);
			switch (mode) {
				case TILE_HORIZONTALLY:
					// Each edge is i * height / count, and each size is the gap to the next edge,
					// so the frames fill the desktop with no gaps. Height 100 with 3 frames gives
					// y 0, 33, 66 and heights 33, 33, 34.
					frame.setBounds(0, i * height / count, width, (i + 1) * height / count - i * height / count);
					break;
				case TILE_VERTICALLY:
					frame.setBounds(i * width / count, 0, (i + 1) * width / count - i * width / count, height);
					break;
				case CASCADE:
					final int step = i * CASCADE_STEP;
					final int shrink = (count - 1) * CASCADE_STEP;
					// All frames get the same size. With 3 frames the shrink is 48, so on an
					// 800-wide desktop each frame is 752 wide and the last one ends at 800.
					frame.setBounds(step, step, Math.max(width - shrink, width / 2), Math.max(height - shrink, height / 2));
					break;
			}
		}
	}
}
