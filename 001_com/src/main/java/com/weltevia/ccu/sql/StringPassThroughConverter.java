/*
 * Secondary converter for CheckConstraintPanel's format field: it returns values unchanged when
 * the panel's current attribute has the "String" master-equivalent type and otherwise delegates to
 * the field's suffix renderer.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.CcuType;

class StringPassThroughConverter extends app.desktop.Converter {
    final app.desktop.Converter converter;
    private final CheckConstraintPanel panel;

    StringPassThroughConverter(CheckConstraintPanel panel) {
        super();
        this.panel = panel;
        // Captured once, so the format field must already have its suffix renderer when the panel
        // installs this converter.
        this.converter = panel.getFormatField().getSuffixRenderer();
    }

    public final Object convert(Object obj) {
        // The type is looked up on each call, so a new selection changes the outcome without
        // reinstalling the converter.
        CcuType type = CheckConstraintPanel.getAttributeMgr(this.panel).getMasterEquivalentType(CheckConstraintPanel.getElements(this.panel));

        // String values pass through unchanged
        return ((type != null) && "String".equals(type.getVal())) ? obj
                : converter.convert(obj);
    }
}
