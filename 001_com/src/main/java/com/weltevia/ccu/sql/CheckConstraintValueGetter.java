/*
 * Text-area editor whose displayed value comes from the SQL entity manager's guessCheckConstraint
 * for the selected elements.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;

class CheckConstraintValueGetter extends app.editors.PropertyTextAreaEditor {

	private final CheckConstraintEditorBase editor;

	CheckConstraintValueGetter(CheckConstraintEditorBase editor, ElementProperty prop) {
	    super(prop);
		this.editor = editor;
	}

	/**
	 * The manager must be a SqlEntityMgr; any other type raises ClassCastException.
	 */
	public final Object resolveValue(ConcreteProjectComponentMgr mgr, Element[] elements) {
		return ((SqlEntityMgr)mgr).guessCheckConstraint(elements);
	}

}//class
