/*
 * A JPanel base that carries a checkbox, a set of entries and a PropertyPanel handler. Subclasses
 * supply the layout and content, and the handler is attached after construction through
 * setHandler.
 */
package com.weltevia.editor;

import java.awt.LayoutManager;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

abstract class CheckedPanel extends JPanel {
	private PropertyPanel handler;
	
	private final JCheckBox checkBox = new JCheckBox();
	
	/**
	 * Starts empty. getEntries hands out this live set, so callers change it in place.
	 */
	private final Set entries = new HashSet();
	
	protected CheckedPanel(LayoutManager arg) {
		super(arg);
	}
	
	protected CheckedPanel() {
	}
	
	/**
		handler associated with panel
	**/
	public final PropertyPanel getHandler() {
		return handler;
	}
	
	/**
		sets handler assoc with panel
		@param newVal handler assoc with panel
	**/
	public final void setHandler(PropertyPanel newVal) {
		handler = newVal;
	}
	
	/**
		checkbox of the panel
	**/
	public final JCheckBox getCheckBox() {
		return checkBox;
	}
	
	final Set getEntries() {
		return entries;
	}
	
	/**
	 * A non-CheckedPanel makes the cast fail and returns false. Any CheckedPanel, and null, falls
	 * through to the inherited JPanel equality.
	 */
	public boolean equals(Object obj) {
		if (this == obj) return true;
		try {
			final CheckedPanel self = (CheckedPanel) obj;
		} catch (ClassCastException ex) {
			return false;
		}
		return super.equals(obj);
	}
	
	/**
	 * Adds only constant terms to the inherited hash, so it stays in step with equals.
	 */
	public int hashCode() {
		int result = super.hashCode();
		result = 29 * result + 0;
		result = 29 * result + 0;
		result = 29 * result + 0;
		return result;
	}
}
