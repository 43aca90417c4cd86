/*
 * An action listener for a help button that shows the unsupported-feature notice over the find
 * handler's main frame.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HelpButtonListener
		implements ActionListener
{
	HelpButtonListener(final FindHandler advancedFindSymWorkAreaFrame)
	{
		this.dialog = advancedFindSymWorkAreaFrame;
	}

	public final void actionPerformed(final ActionEvent e)
	{
		UiUtils.showUnsupported(dialog.getMainFrame());
	}


	// Class Properties:

	private final FindHandler dialog;
}
