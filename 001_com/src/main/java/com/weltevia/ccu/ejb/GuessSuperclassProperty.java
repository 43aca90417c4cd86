package com.weltevia.ccu.ejb;

import app.editors.PropertyTextFieldEditor;

import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;

/**
 * Text-field editor resolving its value by asking the entity manager for a superclass guess.
 */
class GuessSuperclassProperty extends PropertyTextFieldEditor {
    /* * * * * * * * * * * * * * * * * * * F I E L D S * * * * * * * * * * * * * * * * * * * * * * */

    private final EntityBase owner;

    /* * * * * * * * * * * * * * * * * * C O N S T R U C T O R S * * * * * * * * * * * * * * * * */

    GuessSuperclassProperty(EntityBase binding, ElementProperty params) {
        super(params);
        owner = binding;
    }

    /* * * * * * * * * * * * * * * * P U B L I C   M E T H O D S * * * * * * * * * * * * * * * * * */

    public final Object resolveValue(ConcreteProjectComponentMgr mgr, Element[] ends) {
        // Throws ClassCastException unless mgr is an EjbEntityMgr; owner is unused here.
        return ((EjbEntityMgr) mgr).guessSuperclass(ends);
    }
}
