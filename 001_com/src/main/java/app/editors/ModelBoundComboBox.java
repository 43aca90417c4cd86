/*
 * A combo box editor that also carries a reference to an attribute panel, stored and read only
 * through package-level accessors; equality follows the inherited rules after a type check.
 */
package app.editors;

import com.weltevia.editor.AbstractAttributePanel;
import com.weltevia.editor.ElementProperty;

abstract class ModelBoundComboBox extends ComboBoxEditor {
	private AbstractAttributePanel boundModel;

	protected ModelBoundComboBox() {
		super();
	}

	protected ModelBoundComboBox(ElementProperty property) {
		super(property);
	}

	final AbstractAttributePanel getBoundModel() {
		return boundModel;
	}

	final void setBoundModel(AbstractAttributePanel model) {
		this.boundModel = model;
	}

	public final boolean equals(Object obj) {
		if (this == obj)
			return true;

		ModelBoundComboBox		test;
		try {
			test = (ModelBoundComboBox)obj;
		} catch (ClassCastException e) {
			return false;
		}
		return super.equals(obj);
	}
	
	public final int hashCode() {
		int		value;
		
		// Built on ComboBoxBase's h × 707281, this extra factor makes the total h × 20511149.
		value = super.hashCode();
		value *= 29;
		value += 0;
		return value;
	}	
}
