/*
 * Notifies the list editor's listener once a selection change settles, skipping the intermediate
 * events sent while the user is still dragging or extending the selection.
 */
package app.editors;

import com.weltevia.ccu.util.ComponentEventObject;

import java.awt.Component;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ListSelectionHandler implements ListSelectionListener {
	private final ListEditor	editor;

	ListSelectionHandler(ListEditor editor) {
		this.editor = editor;
	}

	public final void valueChanged(ListSelectionEvent event) {
		if (!event.getValueIsAdjusting())
			editor.getNotifier().onComponentEvent(new ComponentEventObject((Component)event.getSource()));
	}

}
