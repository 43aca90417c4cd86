/*
 * Text area that stands in for its EditorPanelBase owner: value resolution goes to the owner, each
 * new value is copied into the owner's highlight pane, and the owner is returned as the component.
 */
package app.editors;

import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;

import java.awt.Component;

class TextAreaAdapter extends PropertyTextAreaEditor {
	private final EditorPanelBase	owner;

	TextAreaAdapter(EditorPanelBase owner) {
		this.owner = owner;
	}

	public final Object resolveValue(ConcreteProjectComponentMgr mgr, Element[] elements) {
		return owner.resolveValue(mgr, elements);
	}

	public final void setCurrentValue(final Object value) {
		// The superclass call runs first so that getText already returns the new text when it is
		// copied to the pane.
		super.setCurrentValue(value);
		owner.getEditor().setText(getText());
	}
	
	final Component asComponent() {
		return owner;
	}
}
