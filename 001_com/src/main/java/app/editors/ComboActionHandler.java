/*
 * Forwards action events from a non-editable combo box to its editor's notifier, with the event
 * source as the component; editable boxes report their edits through their document listener
 * instead.
 */
package app.editors;

import com.weltevia.ccu.util.ComponentEventObject;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ComboActionHandler implements ActionListener {
	private final ComboBoxEditor editor;

	ComboActionHandler(ComboBoxEditor editor) {
		this.editor = editor;
	}

	public final void actionPerformed(ActionEvent event) {
		if (!this.editor.isEditable())
			editor.getNotifier().onComponentEvent(new ComponentEventObject((Component)event.getSource()));
	}
}
