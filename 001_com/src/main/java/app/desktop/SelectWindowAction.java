/*
 * Opens the menu's lazily created dialog so the user can pick a frame, then activates it; a null
 * result leaves the desktop untouched.
 */
package app.desktop;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JInternalFrame;

class SelectWindowAction extends AbstractAction
{
	private final WindowMenu menu;

	SelectWindowAction( final WindowMenu win, final String title ) {
		super(title) ; menu = win ;
	}

	public final void actionPerformed( final ActionEvent e2 ) {
		final JInternalFrame frame = menu.getDialog().selectFrame() ;
		if ( frame != null )
			menu.activateFrame(frame) ;
	}
}
