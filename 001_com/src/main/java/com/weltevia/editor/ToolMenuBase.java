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

	private Action comparatorAction;
	private Action equalsAction;
	private Action hashCodeAction;
	private Action setAction;
	private Action addAction;
	private Action removeAction;
	private Action editAction;
	private Action copyAction;
	private Action pasteAction;
	private Action deleteAction;
	private Action selectAction;
	private WorkAreaMenuItem renderer;
	private final ButtonGroup buttonGroup;
	private Action defaultAction;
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
        renderer = new WorkAreaMenuItem(getController());
        buttonGroup = new ButtonGroup();
        separator = new JSeparator();
        // Items are kept sorted by the comparator of AppPreferences.getFiles().
        sortedItems = new TreeMap(AppPreferences.getFiles().comparator());
        cache = new Hashtable();
    }

	/**
	 * Gets the comparator action.
	 *
	 * @return the comparatorAction
	 */
	final Action getComparatorAction()
    {
        return comparatorAction;
    }

	/**
	 * Sets the comparator action.
	 *
	 * @param action
	 *            the comparatorAction to set
	 */
	final void setComparatorAction(Action action)
    {
        comparatorAction = action;
    }

	/**
	 * Gets the equals action.
	 *
	 * @return the equalsAction
	 */
	final Action getEqualsAction()
    {
        return equalsAction;
    }

	/**
	 * Sets the equals action.
	 *
	 * @param action
	 *            the equalsAction to set
	 */
	final void setEqualsAction(Action action)
    {
        equalsAction = action;
    }

	/**
	 * Gets the hash code action.
	 *
	 * @return the hashCodeAction
	 */
	final Action getHashCodeAction()
    {
        return hashCodeAction;
    }

	/**
	 * Sets the hash code action.
	 *
	 * @param action
	 *            the hashCodeAction to set
	 */
	final void setHashCodeAction(Action action)
    {
        hashCodeAction = action;
    }

	/**
	 * Gets the set action.
	 *
	 * @return the setAction
	 */
	final Action getSetAction()
    {
        return setAction;
    }

	/**
	 * Sets the set action.
	 *
	 * @param action
	 *            the setAction to set
	 */
	final void setSetAction(Action action)
    {
        setAction = action;
    }

	/**
	 * Gets the add action.
	 *
	 * @return the addAction
	 */
	final Action getAddAction()
    {
        return addAction;
    }

	/**
	 * Sets the add action.
	 *
	 * @param action
	 *            the addAction to set
	 */
	final void setAddAction(Action action)
    {
        addAction = action;
    }

	/**
	 * Gets the remove action.
	 *
	 * @return the removeAction
	 */
	final Action getRemoveAction()
    {
        return removeAction;
    }

	/**
	 * Sets the remove action.
	 *
	 * @param action
	 *            the removeAction to set
	 */
	final void setRemoveAction(Action action)
    {
        removeAction = action;
    }

	/**
	 * Gets the edit action.
	 *
	 * @return the editAction
	 */
	final Action getEditAction()
    {
        return editAction;
    }

	/**
	 * Sets the edit action.
	 *
	 * @param action
	 *            the editAction to set
	 */
	final void setEditAction(Action action)
    {
        editAction = action;
    }

	/**
	 * Gets the copy action.
	 *
	 * @return the copyAction
	 */
	final Action getCopyAction()
    {
        return copyAction;
    }

	/**
	 * Sets the copy action.
	 *
	 * @param action
	 *            the copyAction to set
	 */
	final void setCopyAction(Action action)
    {
        copyAction = action;
    }

	/**
	 * Gets the paste action.
	 *
	 * @return the pasteAction
	 */
	final Action getPasteAction()
    {
        return pasteAction;
    }

	/**
	 * Sets the paste action.
	 *
	 * @param action
	 *            the pasteAction to set
	 */
	final void setPasteAction(Action action)
    {
        pasteAction = action;
    }

	/**
	 * Gets the delete action.
	 *
	 * @return the deleteAction
	 */
	final Action getDeleteAction()
    {
        return deleteAction;
    }

	/**
	 * Sets the delete action.
	 *
	 * @param action
	 *            the deleteAction to set
	 */
	final void setDeleteAction(Action action)
    {
        deleteAction = action;
    }

	/**
	 * Gets the select action.
	 *
	 * @return the selectAction
	 */
	final Action getSelectAction()
    {
        return selectAction;
    }

	/**
	 * Sets the select action.
	 *
	 * @param action
	 *            the selectAction to set
	 */
	final void setSelectAction(Action action)
    {
        selectAction = action;
    }

	/**
	 * Gets the renderer.
	 *
	 * @return the renderer
	 */
	final WorkAreaMenuItem getRenderer()
    {
        return renderer;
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
	 * @return the defaultAction
	 */
	final Action getDefaultAction()
    {
        return defaultAction;
    }

	/**
	 * Sets the default action.
	 *
	 * @param action
	 *            the defaultAction to set
	 */
	final void setDefaultAction(Action action)
    {
        defaultAction = action;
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
