/*
 * Activates the frame that a window-menu item stands for, finding it by the item's position among
 * the menu's components.
 */
package app.desktop;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;

class MenuItemListener implements ActionListener
{
	private final WindowMenu menu ;
	private final JMenuItem item ;

	MenuItemListener( final WindowMenu win, final JMenuItem item1 ) {
		super() ; menu = win ; item = item1 ;
	}

	public final void actionPerformed( final ActionEvent e2 ) {
		// Frame items start at component index 4, after three arrangement items and a separator,
		// so the item at index 6 maps to list element 2.
		menu.activateFrame((JInternalFrame) menu.getListModel().getElementAt( Arrays.asList(menu.getMenuComponents()).indexOf(item) - 4 )) ;
	}
}
