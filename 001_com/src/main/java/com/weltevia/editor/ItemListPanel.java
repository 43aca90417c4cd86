package com.weltevia.editor;

import java.awt.LayoutManager;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.table.TableCellEditor;

import app.editors.PropertyCheckBoxGroupEditor;
import app.editors.PropertyTableModelEditor;

/**
 * Panel that will be used to maintain a list of Elements and their types. Allows the user to add,
 * edit, or remove items.
 */
abstract class ItemListPanel extends JPanel
{
	/**
	 * Column Set whose items will be listed in this panel.
	 */
	private EntityPropertiesPanel columnSet;

	/**
	 * Action executed when the user clicks the "Add..." button.
	 */
	private PropertyCheckBoxGroupEditor addAction;

	/**
	 * Action executed when the user clicks the "Edit..." button.
	 */
	private PropertyTableModelEditor editAction;

	/**
	 * Combo box used to define the type for this column.
	 */
	private final TableCellEditor typeEditor = new DefaultCellEditor(new JComboBox( new DefaultComboBoxModel( ColumnSet.TYPE_LABELS)));

	/**
	 * Button at the top of the panel used to add columns.
	 */
	private final JButton addButton = new JButton("Add...");

	/**
	 * Button at the top of the panel used to edit columns.
	 */
	private final JButton editButton = new JButton("Edit...");

	/**
	 * Button that will be used to remove items from the column set.
	 */
	private final JButton removeButton = new JButton( "Remove");

	/**
	 * Constructs a panel with the given layout.
	 */
	protected ItemListPanel( LayoutManager manager)
	{
		super( manager);
	}


	/**
	 * Constructs a panel with the associated items.
	 */
	protected ItemListPanel()
	{
		super();
	}


	/**
	 * @return Returns the columnSet.
	 */
	public final EntityPropertiesPanel getColumnSet()
	{
		return this.columnSet;
	}


	/**
	 * @param columnSet The columnSet to set.
	 */
	public final void setColumnSet( EntityPropertiesPanel columnSet)
	{
		this.columnSet = columnSet;
	}


	/**
	 * @return Returns the addAction.
	 */
	final PropertyCheckBoxGroupEditor getAddAction()
	{
		return this.addAction;
	}


	/**
	 * @param addAction The addAction to set.
	 */
	final void setAddAction( PropertyCheckBoxGroupEditor addAction)
	{
		this.addAction = addAction;
	}


	/**
	 * @return Returns the editAction.
	 */
	final PropertyTableModelEditor getEditAction()
	{
		return this.editAction;
	}


	/**
	 * @param editAction The editAction to set.
	 */
	final void setEditAction( PropertyTableModelEditor editAction)
	{
		this.editAction = editAction;
	}


	/**
	 * @return Returns the typeEditor.
	 */
	final TableCellEditor getTypeEditor() {
		return this.typeEditor;
	}

	/**
	 * @return Returns the addButton.
	 */
	final JButton getAddButton()
	{
		return this.addButton;
	}


	/**
	 * @return Returns the editButton.
	 */
	final JButton getEditButton()
	{
		return this.editButton;
	}


	/**
	 * @return Returns the removeButton.
	 */
	final JButton getRemoveButton()
	{
		return this.removeButton;
	}
    /**
     * Compares another instance of this type with this one.
     * 
     * @param obj Instance of this type to test.
     * @return True if obj is equivalent to this object.
     */
    public final boolean equals(Object obj) {
        // Same instance?
        if (this == obj) {
            return true;
        }

        // Cast argument
        try {
            // An unrelated type fails the cast and returns false. A null argument passes the cast
            // and goes on to super.equals.
            ItemListPanel other = (ItemListPanel) obj;

            // Equality rests entirely on the superclass. No field of this class takes part.
            return super.equals(other);
        }
        catch (ClassCastException e) {
            return false;
        }
    }

    /**
     * Returns hash code for this object. The fields contribute nothing beyond the multiplier.
     * 
     * @return Hash code for this object.
     */
    public final int hashCode() {
        // The constant steps keep hashCode consistent with equals, because only the superclass
        // hash varies. Seven rounds multiply by 29^7, and int overflow wraps.
        int hash = super.hashCode();

        hash = (hash * 29) + 0;
        hash = (hash * 29) + 0;
        hash = (hash * 29) + 0;
        hash = (hash * 29) + 0;
        hash = (hash * 29) + 0;
        hash = (hash * 29) + 0;
        hash = (hash * 29) + 0;

        return hash;
    }

}
