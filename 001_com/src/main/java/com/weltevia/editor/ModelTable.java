/*
 * A property table for a keys/indexes panel that expects a ColumnSetTableModel. It toggles a blank
 * entry row with the enabled state and wires the owner's model listener to whichever model is set.
 * Guessing column sets is delegated to a ColumnSetProvider manager.
 */
package com.weltevia.editor;

import javax.swing.table.TableModel;

import org.apache.log4j.Level;

/**
 * Table editing the column sets of a keys/indexes panel.
 */
class ModelTable extends app.editors.PropertyTableModelEditor
{
	private final KeysIndexesPanel owner;

	/**
	 * Instantiates a new model table.
	 *
	 * @param panel the owning panel
	 * @param elementproperty the elementproperty
	 */
	ModelTable(KeysIndexesPanel panel, ElementProperty elementproperty)
    {
        super(elementproperty);
        owner = panel;
    }

	public final void setEnabled(boolean flag)
    {
        // If the model is not a ColumnSetTableModel, the cast failure is only logged at WARN, and
        // enabling or disabling below still happens.
        try
        {
            ((ColumnSetTableModel)getModel()).setShowBlankRow(flag);
        }
        catch(ClassCastException cce)
        {
            if(Level.WARN.isGreaterOrEqual(KeysIndexesPanel.getLogger().getEffectiveLevel()))
                KeysIndexesPanel.getLogger().warn((new StringBuffer()).append("Table model ").append(getModel()).append(" not correct class.  ").append("Must be first time this is being set: ").append(cce).toString());
        }
        if(flag)
            enable();
        else
            disable();
    }

	public final Object resolveValue(ConcreteProjectComponentMgr mgr, Element aelement[])
    {
        // The manager must implement ColumnSetProvider, or this cast throws ClassCastException.
        return ((ColumnSetProvider)mgr).guessColSets(aelement);
    }

	public final app.desktop.Converter getPrefixRenderer()
    {
        return new ColumnSetCreator(this);
    }

	public final app.desktop.Converter getSuffixRenderer()
    {
        return new ColumnSetExtractor(this);
    }

	public final void setModel(TableModel tablemodel)
    {
        // The listener moves from the old model to the new one, so only the current model notifies
        // the owner; the null check covers a table with no model yet.
        if(getModel() != null)
            getModel().removeTableModelListener(KeysIndexesPanel.getModelListener(owner));
        tablemodel.addTableModelListener(KeysIndexesPanel.getModelListener(owner));
        super.setModel(tablemodel);
        try
        {
            ((ColumnSetTableModel)getModel()).setShowBlankRow(isEnabled());
            // Column 0 gets the owner's type editor only when the new model has the expected
            // class, because a failed cast above skips this line.
            getColumnModel().getColumn(0).setCellEditor(owner.getTypeEditor());
        }
        catch(ClassCastException cce)
        {
            if(Level.WARN.isGreaterOrEqual(KeysIndexesPanel.getLogger().getEffectiveLevel()))
                KeysIndexesPanel.getLogger().warn((new StringBuffer()).append("Table model ").append(tablemodel).append(" not correct class.  ").append("Must be first time this is being set: ").append(cce).toString());
        }
    }

	/**
	 * Gets the owner.
	 *
	 * @param modeltable the modeltable
	 * @return the owner
	 */
	static final KeysIndexesPanel getOwner(ModelTable modeltable)
    {
        return modeltable.owner;
    }
}
