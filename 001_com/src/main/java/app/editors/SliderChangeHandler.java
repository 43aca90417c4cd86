/*
 * Sends every change of the editor's value to its notifier, with the event source as the component
 * and no filtering of intermediate steps.
 */
package app.editors;

import com.weltevia.ccu.util.ComponentEventObject;

import java.awt.Component;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SliderChangeHandler implements ChangeListener {
	private final SliderEditor	editor;

	SliderChangeHandler(SliderEditor editor) {
		this.editor = editor;
	}

	public final void stateChanged(ChangeEvent event) {
		editor.getNotifier().onComponentEvent(new ComponentEventObject((Component)event.getSource()));
	}
}
