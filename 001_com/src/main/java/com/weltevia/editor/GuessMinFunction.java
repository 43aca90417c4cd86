/*
 * Property editor whose value for an element path is the minimum that the attribute manager
 * guesses.
 */
package com.weltevia.editor;

class GuessMinFunction extends app.editors.PropertyTextFieldEditor {

    private final PropertyFormPanel owner;

    GuessMinFunction(final PropertyFormPanel owner, final ElementProperty elementProperty) {
        super(elementProperty);
        this.owner = owner;
    }

    public final Object resolveValue(final ConcreteProjectComponentMgr mgr, final Element[] elementPath) {
        // The cast requires the manager passed in to be an AttributeMgr; any other manager fails
        // with ClassCastException.
        return ((AttributeMgr) mgr).guessMin(elementPath);
    }
}
