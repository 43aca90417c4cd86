/*
 * Entity properties panel base that owns a KeysIndexesPanel built against itself and hands it to
 * subclasses for layout.
 */
package com.weltevia.ccu.torque;

import com.weltevia.editor.EntityPropertiesPanel;
import com.weltevia.editor.KeysIndexesPanel;
import com.weltevia.editor.PropertyPanel;

abstract class EqualityBase extends EntityPropertiesPanel {

    private final KeysIndexesPanel equalityHelper;


    protected EqualityBase(PropertyPanel propertyPanel) {
        super(propertyPanel);
        // The helper is built with this panel as its argument once the superclass constructor has
        // returned.
        equalityHelper = new KeysIndexesPanel(this);
    }


    final KeysIndexesPanel getEqualityHelper() {
        return equalityHelper;
    }

    /** @inheritDoc */
    public final boolean equals(Object obj) {
        if (this == obj) { return true; }
        // The cast only screens the type. A failed cast answers false, while null passes the cast
        // and is left to the superclass equals.
        try {
            EqualityBase other = (EqualityBase) obj;
        }
        catch (ClassCastException e) { return false; }
        return super.equals(obj);
    }

    /** @inheritDoc */
    public final int hashCode() {
        int hashCode = super.hashCode();
        // The hash is the superclass hash times 29, so objects that are equal under super.equals
        // still hash alike.
        hashCode *= 29;
        return hashCode;
    }
}
