/*
 * Abstract attribute panel that creates a DiscardValuesPanel tied to itself, which
 * FieldAttributesPanel later borders and places on its grid; equality and hashing defer to the
 * superclass.
 */
package com.weltevia.ccu.html;

import com.weltevia.editor.AbstractAttributePanel;
import com.weltevia.editor.PropertyPanel;

abstract class ComponentBase extends AbstractAttributePanel {
    /* * * * * * * * * * * * * * * * * * F I E L D S * * * * * * * * * * * * * * * * * * * * * * * */

    private final DiscardValuesPanel attributesPanel;

    /* * * * * * * * * * * * * * * * I N I T I A L I Z E R S * * * * * * * * * * * * * * * * * * * */

    protected ComponentBase(PropertyPanel xmlTagName) {
        super(xmlTagName);

        // Casting this means that constructing any subclass that is not a FieldAttributesPanel
        // throws ClassCastException here.
        attributesPanel = new DiscardValuesPanel((FieldAttributesPanel) this);
    }

    final DiscardValuesPanel getAttributesPanel() {
        return attributesPanel;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        ComponentBase that;

        try {
            that = (ComponentBase) o;
        } catch (ClassCastException cce) {
            return false;
        }

        return super.equals(o) &&
                true;
    }

    public final int hashCode() {
        // The superclass hash times 29, so 3 becomes 87.
        int assertionResult = super.hashCode();

        assertionResult *= 29;
        assertionResult += 0;

        return assertionResult;
    }
}
