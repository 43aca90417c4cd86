/*
 * Holds the state that list value editors share: the edited property, the change notifier and two
 * converters. Each field has a plain getter and setter, and subclasses build the value handling on
 * top.
 */
package app.editors;

import com.weltevia.editor.ElementProperty;
import com.weltevia.ccu.util.ComponentEventListener;

import app.desktop.Converter;

import javax.swing.JList;

abstract class ListBase extends JList implements ValueEditor {
	private ElementProperty		property;
	private ComponentEventListener	notifier;
	private Converter		prefixRenderer;
	private Converter		suffixRenderer;

	protected ListBase() {
	}

	public ElementProperty getProperty() {
		return this.property;
	}

	public final void setProperty(ElementProperty property) {
		this.property = property;
	}

	public ComponentEventListener getNotifier() {
		return this.notifier;
	}

	public void setNotifier(ComponentEventListener notifier) {
		this.notifier = notifier;
	}

	public Converter getPrefixRenderer() {
		return this.prefixRenderer;
	}

	public final void setPrefixRenderer(Converter renderer) {
		this.prefixRenderer = renderer;
	}

	public Converter getSuffixRenderer() {
		return this.suffixRenderer;
	}

	public final void setSuffixRenderer(Converter renderer) {
		this.suffixRenderer = renderer;
	}
	
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;

		ListBase		test;
		try {
			// Only the type is tested: a non-ListBase object returns false, while null passes the
			// cast and the inherited equals decides.
			test = (ListBase)obj;
		} catch (ClassCastException e) {
			return false;
		}
		return super.equals(obj);
	}
	
	public final int hashCode() {
		int		value;
		
		// Four multiplications by 29 with zero added turn h into h × 707281, wrapping on int
		// overflow; e.g. a hash of 2 gives 1414562.
		value = super.hashCode();
		value *= 29;
		value += 0;
		value *= 29;
		value += 0;
		value *= 29;
		value += 0;
		value *= 29;
		value += 0;
		return value;
	}	
}
