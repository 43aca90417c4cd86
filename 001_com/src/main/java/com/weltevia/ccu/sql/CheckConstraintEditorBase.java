/*
 * Entity properties panel base that owns three editors: a text-area editor bound to the
 * check-constraint property, a check-box group editor built over that text area, and a
 * KeysIndexesPanel. Subclasses place them through the getters.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.EntityPropertiesPanel;
import com.weltevia.editor.KeysIndexesPanel;
import com.weltevia.editor.PropertyPanel;

abstract class CheckConstraintEditorBase extends EntityPropertiesPanel {

	private final app.editors.PropertyTextAreaEditor checkConstraintField =
			new CheckConstraintValueGetter(this, SqlEntityMgr.PROPERTY_CHECK_CONSTRAINT);
	/**
	 * Relies on checkConstraintField being initialised first, because fields initialise in
	 * declaration order; moving this field above it would hand null to the constructor.
	 */
	private final app.editors.PropertyCheckBoxGroupEditor equalsControl = new app.editors.PropertyCheckBoxGroupEditor(
														this, getCheckConstraintField());
	private final KeysIndexesPanel hashCodeControl = new KeysIndexesPanel(this);

	protected CheckConstraintEditorBase(PropertyPanel configurablePanel) {
		super(configurablePanel);
	}

	public final app.editors.PropertyTextAreaEditor getCheckConstraintField() {
	    return checkConstraintField;
	}

	public final app.editors.PropertyCheckBoxGroupEditor getEqualsControl() {
	    return equalsControl;
	}

	final KeysIndexesPanel getHashCodeControl() {
		return hashCodeControl;
	}

	/**
	 * Objects that are not a CheckConstraintEditorBase give false; null and matching types fall
	 * through to super.equals.
	 */
	public final boolean equals(Object object) {
	    if (this == object) {
	        return true;
	    } else {
	        try {
	            CheckConstraintEditorBase casted = (CheckConstraintEditorBase)object;
	        } catch (ClassCastException e) {
	            return false;
	        }
	    }

	    return super.equals(object);
	}

	/**
	 * Folds three zero terms into the superclass hash with multiplier 29, giving super.hashCode()
	 * * 24389 with int overflow, e.g. 2 becomes 48778, so objects equal under super.equals keep
	 * equal hashes.
	 */
	public final int hashCode() {
	    int result;
	    
	    result = super.hashCode();
	    result = 29 * result + 0;
	    result = 29 * result + 0;
	    result = 29 * result + 0;
	    return result;
	
	}

}
