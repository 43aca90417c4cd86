/*
 * Abstract form panel owning a list backed by a MoveableListModel, two 20-column text fields, a
 * FileChooserPanel, a tabbed pane and an updating flag, all handed to subclasses through
 * package-private final accessors. Each component is created once per panel in a final field, so
 * subclasses lay out and listen to these same instances. Equality and hash look only at the
 * updating flag and the FormPanel base.
 */
package com.weltevia.ccu.preferences;

import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import app.desktop.FileChooserPanel;
import app.desktop.MoveableListModel;
import app.form.FormPanel;
import app.form.Persistable;

abstract class TabbedSettingsPanel extends FormPanel {
	private boolean updating = false;
	private final JList list = new JList(new MoveableListModel());
	private final JTextField nameField = new JTextField(20);
	private final FileChooserPanel treeModel = new FileChooserPanel();
	private final JTabbedPane tabbedPane = new JTabbedPane();
	private final JTextField secondaryField = new JTextField(20);
	
	protected TabbedSettingsPanel(Persistable f) { super(f); }
	
	final boolean isUpdating() { return updating; }
	final void setUpdating(boolean value) { updating = value; }
	final JList getList() { return list; }
	final JTextField getNameField() { return nameField; }
	final FileChooserPanel getTreeModel() { return treeModel; }
	final JTabbedPane getTabbedPane() { return tabbedPane; }
	final JTextField getSecondaryField() { return secondaryField; }
	
	public final boolean equals(Object o) {
		if (this == o) return true;
		TabbedSettingsPanel x;
		try { x = (TabbedSettingsPanel) o; } catch (ClassCastException e) { return false; }
		return (super.equals(o)) && 
			updating == x.updating;
	}
	public final int hashCode() {
		int result = super.hashCode();
		// The flag is the only field of this class in the hash, as it is the only one in equals.
		result = result * 29 + new Boolean(updating).hashCode();
		// the components add nothing to the hash
		result = result * 29;
		result = result * 29;
		result = result * 29;
		result = result * 29;
		result = result * 29;
		return result;
	}

}
