/*
 * Swing action that logs its name at debug level when debug is enabled, then passes the panel's
 * currently selected items to addIncluded.
 */
package app.desktop;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.apache.log4j.Level;

class DebugAction extends AbstractAction
{
	private final DualListPanel panel;

	DebugAction( final DualListPanel d, final String s ) {
		super(s) ; panel = d ;
	}

	public final void actionPerformed( final ActionEvent e2 ) {
		if ( Level.DEBUG.isGreaterOrEqual(DualListPanel.getLogger().getEffectiveLevel()) )
			DualListPanel.getLogger().debug(new StringBuffer().append("Action performed: ").append(this.getValue(Action.NAME)).toString()) ;
		panel.addIncluded(panel.getSelectedItems()) ;
	}
}
