/*
 * An action that does nothing when performed, keeping the project tree it was built with.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ProjectTreeNoOpAction
		extends AbstractAction
{
	ProjectTreeNoOpAction(final ProjectTree projectWorkArea)
	{
		this.projectTree = projectWorkArea;
	}


	// Imp. of ActionListener interface:

	public final void actionPerformed(final ActionEvent actionEvent)
	{
		// Does nothing.
	}
	

	


	// Class Access:

	private final ProjectTree projectTree;
}
