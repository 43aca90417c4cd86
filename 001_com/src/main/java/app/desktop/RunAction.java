/*
 * Swing action that logs its name at debug level when debug is enabled, passes the panel's
 * selected items to removeIncluded, and then calls DualListPanel.moveSelection with the panel's
 * isAscending value.
 */
package app.desktop;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.apache.log4j.Level;

class RunAction extends AbstractAction
{
	private final DualListPanel panel;

	RunAction( final DualListPanel d, final String s ) {
		super(s) ; panel = d ;
	}

	public final void actionPerformed( final ActionEvent e2 ) {
		if ( Level.DEBUG.isGreaterOrEqual(DualListPanel.getLogger().getEffectiveLevel()) )
			DualListPanel.getLogger().debug(new StringBuffer().append("Action performed: ").append(this.getValue(Action.NAME)).toString()) ;
		panel.removeIncluded(panel.getSelectedItems()) ;
		DualListPanel.moveSelection(panel, DualListPanel.isAscending(panel)) ;
	}
}
