/*
 * Abstract form panel that owns the language list, the nine text fields and the updating flag, and
 * exposes them through package-private final accessors to ProgrammingLanguagesPanel and its
 * listeners. The components are created once per panel and never replaced, though the list's model
 * can be swapped. Equality and hash consider only the updating flag plus the FormPanel base, never
 * the components.
 */
package com.weltevia.ccu.preferences;

import javax.swing.JList;
import javax.swing.JTextField;

import app.form.FormPanel;
import app.form.Persistable;

abstract class LanguageFieldsBasePanel extends FormPanel {
	/**
	 * True while field text is being set from code; LanguageFieldListener ignores document events
	 * while it is set.
	 */
	private boolean updating = false;
	private final JList languageList = new JList();
	private final JTextField idField = new JTextField();
	private final JTextField workAreaField = new JTextField();
	private final JTextField projectField = new JTextField();
	private final JTextField propertyBagField = new JTextField();
	private final JTextField entityField = new JTextField();
	private final JTextField attributeField = new JTextField();
	private final JTextField propertyBagPanelField = new JTextField();
	private final JTextField entityPanelField = new JTextField();
	private final JTextField attributePanelField = new JTextField();
	
	protected LanguageFieldsBasePanel(Persistable f) { super(f); }
	
	final boolean isUpdating() { return updating; }
	final void setUpdating(boolean value) { updating = value; }
	final JList getLanguageList() { return languageList; }
	final JTextField getIdField() { return idField; }
	final JTextField getWorkAreaField() { return workAreaField; }
	final JTextField getProjectField() { return projectField; }
	final JTextField getPropertyBagField() { return propertyBagField; }
	final JTextField getEntityField() { return entityField; }
	final JTextField getAttributeField() { return attributeField; }
	final JTextField getPropertyBagPanelField() { return propertyBagPanelField; }
	final JTextField getEntityPanelField() { return entityPanelField; }
	final JTextField getAttributePanelField() { return attributePanelField; }

	public final boolean equals(Object o) {
		if (this == o) return true;
		LanguageFieldsBasePanel x;
		try { x = (LanguageFieldsBasePanel) o; } catch (ClassCastException e) { return false; }
		return (super.equals(o)) && 
			updating == x.updating;
	}
	public final int hashCode() {
		int result = super.hashCode();
		// Boolean.hashCode gives 1231 for true and 1237 for false, so the flag moves the hash just
		// as it moves equality.
		result = result * 29 + new Boolean(updating).hashCode();
		// the components add nothing to the hash
		result = result * 29;
		result = result * 29;
		result = result * 29;
		result = result * 29;
		result = result * 29;
		result = result * 29;
		result = result * 29;
		result = result * 29;
		result = result * 29;
		result = result * 29;
		return result;
	}

}
