/*
 * Holds the state that combo-box value editors share: the edited property, the change notifier and
 * two converters, each stored and read through plain accessors. Subclasses supply the value
 * handling on top of this state.
 */
package app.editors;

import com.weltevia.editor.ElementProperty;
import com.weltevia.ccu.util.ComponentEventListener;

import app.desktop.Converter;

import javax.swing.JComboBox;

abstract class ComboBoxBase extends JComboBox implements ValueEditor {
	private ElementProperty		property;
	private ComponentEventListener	notifier;
	private Converter		prefixRenderer;
	private Converter		suffixRenderer;

	protected ComboBoxBase() {
	}

	public ElementProperty getProperty() {
		return this.property;
	}

	public final void setProperty(final ElementProperty property) {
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

	public boolean equals(Object obj) {
		if (this == obj)
			return true;

		ComboBoxBase		test;
		try {
			// The cast only tests the type: any object that is not a ComboBoxBase returns false,
			// while null passes the cast and reaches the inherited equals.
			test = (ComboBoxBase)obj;
		} catch (ClassCastException e) {
			return false;
		}
		return super.equals(obj);
	}

	public int hashCode() {
		int		value;

		// The inherited hash is multiplied by 29 four times with nothing added, so h becomes h ×
		// 707281, wrapping on int overflow; e.g. a hash of 1 gives 707281.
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
