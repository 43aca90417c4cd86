/*
 * Keeps the owning project window's menus in step with its internal frames. Any activation
 * refreshes the menus, while a close refreshes them only when no active frame remains.
 */
package com.weltevia.editor;

import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
    Refreshes window after frame activated, or closed with no active frame left
**/
class FrameActivationListener extends InternalFrameAdapter {
	private final ProjectWindow owner;
	
	FrameActivationListener(ProjectWindow arg) {
		owner = arg;
	}
	
	public final void internalFrameActivated(InternalFrameEvent e) {
		refreshFrame();
	}
	
	public final void internalFrameClosed(InternalFrameEvent e) {
		if (owner.getView().getActiveFrame() == null) refreshFrame();
	}
	
	private void refreshFrame() {
		owner.getView().refreshMenus();
	}
}
