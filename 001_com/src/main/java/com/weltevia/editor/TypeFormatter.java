/*
 * Converts a CcuType into display text: either its plain string value or an entity's name,
 * followed by the array suffix for the panel's bracket setting.
 */
package com.weltevia.editor;

class TypeFormatter
extends app.desktop.Converter {

    private final AbstractAttributePanel panel;


    TypeFormatter(AbstractAttributePanel panel) {
        super();
        this.panel = panel;
    }


    public final Object convert(Object value) {
        // A null value yields null, and any other non-CcuType fails with a ClassCastException.
        CcuType type = (CcuType) value;
        if (type == null) {
            return null;
        } else if (String.class.equals(
            type.getVal().getClass())) {
            return new StringBuffer()
                .append(type.getVal())
                .append(type.arraySuffix(panel.getArrayBrackets()))
                .toString();
        } else {
            // Non-string values are treated as entities, named by the active language's manager
            // relative to the first element of getElements(2).
            return new StringBuffer()
                .append(((Entity) type.getVal()).getMgr(panel.getActiveLang())
                    .guessName(panel.getElements(2)[0]))
                .append(type.arraySuffix(panel.getArrayBrackets()))
                .toString();
        }
    }

}
