/*
 * Reports every change to a text field editor's document, attribute-only changes included, as a
 * component event whose source is the editor itself rather than the document. The notifier must be
 * set before the first change arrives.
 */
package app.editors;

import com.weltevia.ccu.util.ComponentEventObject;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class DocumentChangeHandler implements DocumentListener {
	private final PropertyTextFieldEditor		owner;

	DocumentChangeHandler(PropertyTextFieldEditor owner) {
		this.owner = owner;
	}

	public final void insertUpdate(DocumentEvent e) {
		notifyChange(e);
	}

	public final void removeUpdate(DocumentEvent e) {
		notifyChange(e);
	}

	public final void changedUpdate(DocumentEvent e) {
		notifyChange(e);
	}

	private void notifyChange(DocumentEvent e) {
		owner.getNotifier().onComponentEvent(new ComponentEventObject(owner));
	}
}
