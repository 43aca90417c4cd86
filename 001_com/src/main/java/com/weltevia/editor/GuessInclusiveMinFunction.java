/*
 * Checkbox editor whose value is the manager's guessed inclusive-min flag for the context, boxed
 * as a Boolean. The manager passed in must be an AttributeMgr.
 */
package com.weltevia.editor;

class GuessInclusiveMinFunction extends app.editors.PropertyCheckBoxEditor {
    private final PropertyFormPanel panel;
    
    GuessInclusiveMinFunction(PropertyFormPanel formPanel, ElementProperty prop) {
        super(prop);
        panel = formPanel;
    }
    
    public final Object resolveValue(ConcreteProjectComponentMgr mgr, Element[] context) {
        return new Boolean(((AttributeMgr)mgr).guessInclusiveMin(context));
    }
}
