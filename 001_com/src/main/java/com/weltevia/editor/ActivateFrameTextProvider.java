/*
 * Builds the menu text "Activate <frame title>" for one internal frame, reusing a single buffer on
 * each convert call.
 */
package com.weltevia.editor;

import javax.swing.JInternalFrame;

class ActivateFrameTextProvider extends app.desktop.Converter {
	final StringBuffer text = new StringBuffer();
	private final Object frame;
	private final MenuItemFactory factory;
	
	ActivateFrameTextProvider(MenuItemFactory menuItemFactory, Object internalFrame) {
		factory = menuItemFactory;
		this.frame = internalFrame;
	}
	
	public final Object convert(Object bean) {
		// Clearing first stops earlier titles from piling up. Every call returns this same buffer
		// object.
		text.delete(0, text.length());
		text.append("Activate ");
		text.append(((JInternalFrame)frame).getTitle());
		return text;
	}
}
