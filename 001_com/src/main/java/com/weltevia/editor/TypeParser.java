/*
 * Turns text back into a CcuType. The empty string maps to null. A parsed name that matches an
 * entity in the panel's work area becomes an entity-valued type with the same array depth, and
 * unmatched names stay string-valued.
 */
package com.weltevia.editor;

class TypeParser
extends app.desktop.Converter {

    private final AbstractAttributePanel panel;


    TypeParser(AbstractAttributePanel panel) {
        super();
        this.panel = panel;
    }


    public final Object convert(Object value) {
        if (value.equals("")) {
            return null;
        }
        CcuType type = CcuType.parseType((String) value,
            panel.getArrayBrackets());
        Entity entity = panel.getProject().getMgr(panel.getActiveLang()).getEntity(
            type.getVal().toString(),
            new Element[] {panel.getWorkArea()});
        if (entity != null) {
            return new CcuType(entity,
                type.getArrayDepth());
        } else {
            return type;
        }
    }

}
