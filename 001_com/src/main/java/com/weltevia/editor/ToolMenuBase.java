package com.weltevia.editor;

import com.weltevia.ccu.util.AppPreferences;

import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JSeparator;

/**
 * The Class ToolMenuBase.
 */
abstract class ToolMenuBase extends ToolMenu
{

	private Action newProjectAction;
	private Action openProjectAction;
	private Action closeProjectAction;
	private Action saveProjectAction;
	private Action saveProjectAsAction;
	private Action pageSetupAction;
	private Action printPreviewAction;
	private Action printAction;
	private Action importAction;
	private Action exportAction;
	private Action preferencesAction;
	private WorkAreaMenuItem lookAndFeelMenu;
	private final ButtonGroup buttonGroup;
	private Action exitAction;
	private int mode;
	private final JSeparator separator;
	private final Map sortedItems;
	private final Map cache;
	private CcuFileChooser selection;

	/**
	 * Instantiates a new tool menu base.
	 *
	 * @param controller
	 *            the controller
	 * @param s
	 *            the menu text
	 * @param s1
	 *            the menu key
	 */
	protected ToolMenuBase(WorkAreaController controller, String s, String s1)
    {
        super(controller, s, s1);
        lookAndFeelMenu = new WorkAreaMenuItem(getController());
        buttonGroup = new ButtonGroup();
        separator = new JSeparator();
        // Items are kept sorted by the comparator of AppPreferences.getFiles().
        sortedItems = new TreeMap(AppPreferences.getFiles().comparator());
        cache = new Hashtable();
    }

	/**
	 * Gets the comparator action.
	 *
	 * @return the newProjectAction
	 */
	final Action getNewProjectAction()
    {
        return newProjectAction;
    }

	/**
	 * Sets the comparator action.
	 *
	 * @param action
	 *            the newProjectAction to set
	 */
	final void setNewProjectAction(Action action)
    {
        newProjectAction = action;
    }

	/**
	 * Gets the equals action.
	 *
	 * @return the openProjectAction
	 */
	final Action getOpenProjectAction()
    {
        return openProjectAction;
    }

	/**
	 * Sets the equals action.
	 *
	 * @param action
	 *            the openProjectAction to set
	 */
	final void setOpenProjectAction(Action action)
    {
        openProjectAction = action;
    }

	/**
	 * Gets the hash code action.
	 *
	 * @return the closeProjectAction
	 */
	final Action getCloseProjectAction()
    {
        return closeProjectAction;
    }

	/**
	 * Sets the hash code action.
	 *
	 * @param action
	 *            the closeProjectAction to set
	 */
	final void setCloseProjectAction(Action action)
    {
        closeProjectAction = action;
    }

	/**
	 * Gets the set action.
	 *
	 * @return the saveProjectAction
	 */
	final Action getSaveProjectAction()
    {
        return saveProjectAction;
    }

	/**
	 * Sets the set action.
	 *
	 * @param action
	 *            the saveProjectAction to set
	 */
	final void setSaveProjectAction(Action action)
    {
        saveProjectAction = action;
    }

	/**
	 * Gets the add action.
	 *
	 * @return the saveProjectAsAction
	 */
	final Action getSaveProjectAsAction()
    {
        return saveProjectAsAction;
    }

	/**
	 * Sets the add action.
	 *
	 * @param action
	 *            the saveProjectAsAction to set
	 */
	final void setSaveProjectAsAction(Action action)
    {
        saveProjectAsAction = action;
    }

	/**
	 * Gets the remove action.
	 *
	 * @return the pageSetupAction
	 */
	final Action getPageSetupAction()
    {
        return pageSetupAction;
    }

	/**
	 * Sets the remove action.
	 *
	 * @param action
	 *            the pageSetupAction to set
	 */
	final void setPageSetupAction(Action action)
    {
        pageSetupAction = action;
    }

	/**
	 * Gets the edit action.
	 *
	 * @return the printPreviewAction
	 */
	final Action getPrintPreviewAction()
    {
        return printPreviewAction;
    }

	/**
	 * Sets the edit action.
	 *
	 * @param action
	 *            the printPreviewAction to set
	 */
	final void setPrintPreviewAction(Action action)
    {
        printPreviewAction = action;
    }

	/**
	 * Gets the copy action.
	 *
	 * @return the printAction
	 */
	final Action getPrintAction()
    {
        return printAction;
    }

	/**
	 * Sets the copy action.
	 *
	 * @param action
	 *            the printAction to set
	 */
	final void setPrintAction(Action action)
    {
        printAction = action;
    }

	/**
	 * Gets the paste action.
	 *
	 * @return the importAction
	 */
	final Action getImportAction()
    {
        return importAction;
    }

	/**
	 * Sets the paste action.
	 *
	 * @param action
	 *            the importAction to set
	 */
	final void setImportAction(Action action)
    {
        importAction = action;
    }

	/**
	 * Gets the delete action.
	 *
	 * @return the exportAction
	 */
	final Action getExportAction()
    {
        return exportAction;
    }

	/**
	 * Sets the delete action.
	 *
	 * @param action
	 *            the exportAction to set
	 */
	final void setExportAction(Action action)
    {
        exportAction = action;
    }

	/**
	 * Gets the select action.
	 *
	 * @return the preferencesAction
	 */
	final Action getPreferencesAction()
    {
        return preferencesAction;
    }

	/**
	 * Sets the select action.
	 *
	 * @param action
	 *            the preferencesAction to set
	 */
	final void setPreferencesAction(Action action)
    {
        preferencesAction = action;
    }

	/**
	 * Gets the lookAndFeelMenu.
	 *
	 * @return the lookAndFeelMenu
	 */
	final WorkAreaMenuItem getLookAndFeelMenu()
    {
        return lookAndFeelMenu;
    }

	/**
	 * Gets the button group.
	 *
	 * @return the buttonGroup
	 */
	final ButtonGroup getButtonGroup()
    {
        return buttonGroup;
    }

	/**
	 * Gets the default action.
	 *
	 * @return the exitAction
	 */
	final Action getExitAction()
    {
        return exitAction;
    }

	/**
	 * Sets the default action.
	 *
	 * @param action
	 *            the exitAction to set
	 */
	final void setExitAction(Action action)
    {
        exitAction = action;
    }

	/**
	 * Gets the mode.
	 *
	 * @return the mode
	 */
	final int getMode()
    {
        return mode;
    }

	/**
	 * Sets the mode.
	 *
	 * @param i
	 *            the mode to set
	 */
	final void setMode(int i)
    {
        mode = i;
    }

	/**
	 * Gets the separator.
	 *
	 * @return the separator
	 */
	final JSeparator getSeparator()
    {
        return separator;
    }

	/**
	 * Gets the sorted items.
	 *
	 * @return the sortedItems
	 */
	final Map getSortedItems()
    {
        return sortedItems;
    }

	/**
	 * Gets the selection.
	 *
	 * @return the selection
	 */
	final CcuFileChooser getSelection()
    {
        return selection;
    }

	/**
	 * Sets the selection.
	 *
	 * @param abstractcolumnvector
	 *            the selection to set
	 */
	final void setSelection(CcuFileChooser abstractcolumnvector)
    {
        selection = abstractcolumnvector;
    }

	/**
	 * Equality depends on ControllerMenu's equals and the mode only; the actions, selection and
	 * items are ignored.
	 */
	public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        ToolMenuBase other = null;
        try
        {
            other = (ToolMenuBase)obj;
            if(!super.equals(obj))
                return false;
            if(mode != other.mode)
                return false;
        }
        catch(ClassCastException e)
        {
            return false;
        }
        return true;
    }

	/**
	 * Only the mode adds a non-zero term. Each of the other steps just multiplies by 29, which
	 * keeps the hash consistent with equals. For example, a base hash of 1 and mode 2 give 29^19 +
	 * 2·29^4, computed with int overflow.
	 */
	public final int hashCode()
    {
        int result = super.hashCode();
        int mult = 29;
        // of the fields only the mode contributes to the hash
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + new Integer(mode).hashCode();
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        return result;
    }
}
