/*
 * Property text field editor whose resolveValue casts the given manager to AttributeMgr and
 * returns its guessed format for the element path; a manager of any other type throws
 * ClassCastException.
 */
package com.weltevia.editor;

class FormatGuesserAction extends app.editors.PropertyTextFieldEditor {

    private final PropertyFormPanel formPanel;

    FormatGuesserAction(final PropertyFormPanel formPanel, final ElementProperty elementProperty) {
        super(elementProperty);
        this.formPanel = formPanel;
    }

    /**
     *
     * @pre projectComponentMgr != null
     */
    @Override
    public final Object resolveValue(final ConcreteProjectComponentMgr projectComponentMgr, final Element[] elementPath) {
        return ((AttributeMgr) projectComponentMgr).guessFormat(elementPath);
    }
}
