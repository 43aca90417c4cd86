/*
 * A menu action bound to a file menu; performing it asks that menu's file controller to print the
 * project.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class PageSetupAction
		extends AbstractAction
{
	PageSetupAction(final FileMenu vcToolMenuMgr, final String id, final Icon icon)
	{
		super(id, icon);

		this.fileMenu = vcToolMenuMgr;
	}

	public final void actionPerformed(final ActionEvent actionEvent)
	{
		FileMenu.accessFileController(fileMenu).printProject();
	}


	private final FileMenu fileMenu;
}
