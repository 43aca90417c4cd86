/*
 * Listener type with a single callback for undoable edit events.
 */
package app.desktop;

import java.util.EventListener;

import javax.swing.event.UndoableEditEvent;

public interface UndoRedoListener extends EventListener {
	
	public void undoableEditHappened(UndoableEditEvent e);
}
