/*
 * Check box editor whose value is an attribute manager's inclusive-max guess.
 */
package com.weltevia.editor;

class InclusiveMaxProperty extends app.editors.PropertyCheckBoxEditor {
    private final PropertyFormPanel formPanel;

    InclusiveMaxProperty(final PropertyFormPanel formPanel, final ElementProperty elementProperty) {
        super(elementProperty);
        this.formPanel = formPanel;
    }

    /**
     * The manager must be an AttributeMgr or the cast throws. The boolean guess is boxed for the
     * editor.
     */
    public final Object resolveValue(final ConcreteProjectComponentMgr concreteProjectComponentMgr, final Element[] array) {
        return new Boolean(((AttributeMgr) concreteProjectComponentMgr).guessInclusiveMax(array));
    }
}
