/*
 * A scope panel stacking project, selection and JDBC buttons vertically, with a
 * RefreshActionListener bound to this panel on the JDBC button.
 */
package com.weltevia.editor;

import javax.swing.Box;
import javax.swing.BoxLayout;

import org.apache.log4j.Logger;

public class ExportScopePanel
        extends ScopePanel
{
    public ExportScopePanel(final WorkAreaController controller)
	{
      	setController(controller);

		// Only project and selection share the group, so they exclude each other; the JDBC button
		// stays outside it.
		getButtonGroup().add(getProjectButton());
        getButtonGroup().add(getSelectionButton());
		
		final Box vbox = new Box(BoxLayout.Y_AXIS);

        vbox.add(getProjectButton());
        vbox.add(getSelectionButton());

        vbox.add(getJdbcButton());
		getJdbcButton().addActionListener
			(new RefreshActionListener(this));
		
		add(vbox);
    }




    // Class Access:

     private static final Logger logger = Logger.getLogger(ExportScopePanel.class);
}
