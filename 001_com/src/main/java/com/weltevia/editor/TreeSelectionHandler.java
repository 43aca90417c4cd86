/*
 * On every tree selection change, logs the event at INFO, deletes empty managers from the project,
 * then refreshes the detail pane and the main frame's menus.
 */
package com.weltevia.editor;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

import org.apache.log4j.Level;

class TreeSelectionHandler
		implements TreeSelectionListener
{
	TreeSelectionHandler(final ProjectTree projectTree)
	{
		this.projectTree = projectTree;
	}


	// Imp. of interface TreeSelectionListener:

	public final void valueChanged(final TreeSelectionEvent e)
	{
		// The level test avoids building the event text when INFO is disabled.
		if
			(    Level.INFO.isGreaterOrEqual
					(ProjectTree.getLogger().getEffectiveLevel())
			)
		{
			ProjectTree.getLogger().info
					("Tree selection: " + e);
		}

		// Remove managers that are left empty.

		projectTree.getProject().deleteEmptyManagers(null);
		
		// The refreshes come after the cleanup, so they see the project with its empty managers
		// already removed.
		projectTree.getDetailPane().refresh();	
		
		projectTree.getMainFrame().refreshMenus();
	}

	


	// Class Access:

	private final ProjectTree projectTree;
}
