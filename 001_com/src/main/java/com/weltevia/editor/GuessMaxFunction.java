/*
 * Text-field editor whose value is the manager's guessed max for the context. The manager passed
 * in must be an AttributeMgr, or the cast fails.
 */
package com.weltevia.editor;

class GuessMaxFunction extends app.editors.PropertyTextFieldEditor {
    private final PropertyFormPanel panel;
    
    GuessMaxFunction(PropertyFormPanel formPanel, ElementProperty property) {
        super(property);
        panel = formPanel;
    }
    
    public final Object resolveValue(ConcreteProjectComponentMgr mgr, Element[] context) {
        return ((AttributeMgr)mgr).guessMax(context);
    }
}
