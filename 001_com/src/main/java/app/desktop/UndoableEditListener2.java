package app.desktop;

import java.util.EventListener;

import javax.swing.event.UndoableEditEvent;

public interface UndoableEditListener2 extends EventListener {
	
	/**
	 * Called for each undoable edit that reaches this listener.
	 */
	public void undoableEditHappened(UndoableEditEvent e);
}
