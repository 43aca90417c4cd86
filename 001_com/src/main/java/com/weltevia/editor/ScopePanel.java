package com.weltevia.editor;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

abstract class ScopePanel
    extends JPanel
{
/* STATE */
    /**
     * Used to allow the user to select either the project or the selection.
     */
    private final ButtonGroup                buttonGroup  = new ButtonGroup();
    /**
     * Project starts selected; both buttons are meant to be placed in buttonGroup so only one can
     * be chosen at a time.
     */
    private final JRadioButton                 projectButton = new JRadioButton("Project", true);
    private final JRadioButton                 selectionButton = new JRadioButton("Selection");

    private final JButton         jdbcButton = new JButton("JDBC...");
/* STATE */

    protected ScopePanel()
    {
    }


    /**
     * Gets the property used by the user to select either the project
     * or the current selection within the project.
     *
     * @retval object
     */
    final ButtonGroup getButtonGroup()
    {
        return buttonGroup;
    }

    /**
     * Gets the Project button.
     *
     * @retval object
     */
    final JRadioButton getProjectButton()
    {
        return projectButton;
    }

    /**
     *
     * Gets the selection button.
     *
     * @retval object
     */
    final JRadioButton getSelectionButton()
    {
        return selectionButton;
    }

    final JButton getJdbcButton()
    {
        return jdbcButton;
    }

    final WorkAreaController getController()
    {
        return controller;
    }

    final void setController(final WorkAreaController controller)
    {
        this.controller = controller;
    }

    private WorkAreaController controller;

    public final boolean equals(final Object object)
    {
        if (this == object)
            return true;

        // The cast only tests the type; any non-ScopePanel, or null, ends in super.equals, which
        // is identity for a plain component.
        try
        {
            ScopePanel scopePanel = (ScopePanel)object;
        }
        catch (ClassCastException e)
        {
            return false;
        }
        return super.equals(object);
    }
    
    public final int hashCode()
    {
        // Each step adds 0, so the result is the super hash times 29 to the fifth power, with int
        // overflow wrapping; equal objects still get equal hashes.
        int result = super.hashCode();
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        return result;
    }

}
