package com.weltevia.ccu.ejb;

import app.editors.PropertyTextFieldEditor;

import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;

/**
 * Text-field editor whose value is resolved by asking the entity manager for a namespace.
 */
class GuessNamespaceProperty extends PropertyTextFieldEditor {
    /* * * * * * * * * * * * * * * * * * * F I E L D S * * * * * * * * * * * * * * * * * * * * * * */

    private final EntityBase owner;

    /* * * * * * * * * * * * * * * * * * C O N S T R U C T O R S * * * * * * * * * * * * * * * * */

    GuessNamespaceProperty(EntityBase binding, ElementProperty params) {
        super(params);
        owner = binding;
    }

    /* * * * * * * * * * * * * * * * P U B L I C   M E T H O D S * * * * * * * * * * * * * * * * * */

    public final Object resolveValue(ConcreteProjectComponentMgr mgr, Element[] ends) {
        // The cast throws ClassCastException unless mgr is an EjbEntityMgr; owner is not
        // consulted.
        return ((EjbEntityMgr) mgr).guessNamespace(ends);
    }
}
