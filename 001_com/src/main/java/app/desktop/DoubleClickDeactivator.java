/*
 * Mouse listener that, on a double click, fires the panel's add action, but only while that action
 * is enabled; single clicks do nothing.
 */
package app.desktop;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DoubleClickDeactivator extends MouseAdapter
{
	private final DualListPanel panel;

	DoubleClickDeactivator( final DualListPanel d ) {
		super() ; panel = d ;
	}

	public final void mouseClicked( final MouseEvent e2 ) {
		if ( e2.getClickCount() == 2 && panel.getAddAction().isEnabled() )
			panel.getAddAction().actionPerformed(null) ;
	}
}
