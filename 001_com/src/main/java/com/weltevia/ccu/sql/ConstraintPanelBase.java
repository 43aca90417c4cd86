/*
 * Abstract attribute panel base that owns the check-constraint text editor and an explicit-value
 * check box group tied to it; subclasses such as CheckConstraintPanel lay both out. Equality
 * defers to the superclass once the other object casts to this type, and the hash is derived from
 * the superclass hash alone.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.PropertyPanel;

abstract class ConstraintPanelBase extends com.weltevia.editor.AbstractAttributePanel {
    private final app.editors.PropertyTextAreaEditor propertyField = new GuessCheckConstraintProperty(this,
            SqlAttributeMgr.PROPERTY_CHECK_CONSTRAINT);
    /**
     * Declared after propertyField, so field initialization order guarantees getPropertyField
     * already returns the text editor when this group is built.
     */
    private final app.editors.PropertyCheckBoxGroupEditor explicitField = new app.editors.PropertyCheckBoxGroupEditor(this,
            getPropertyField());

    /** Creates a new instance of ConstraintPanelBase. */
    protected ConstraintPanelBase(PropertyPanel panel) {
        super(panel);
    }

    public final app.editors.PropertyTextAreaEditor getPropertyField() {
        return propertyField;
    }

    public final app.editors.PropertyCheckBoxGroupEditor getExplicitField() {
        return explicitField;
    }

    public final boolean equals(Object o) {
        if (this == o)
            return true;

        try {
            // The cast only tests the type; a null o casts without error and goes on to
            // super.equals.
            ConstraintPanelBase rhs = (ConstraintPanelBase) o;
        } catch (ClassCastException cce) {
            return false;
        }

        return super.equals(o);
    }

    public final int hashCode() {
        // start with hash of superclass
        int result = super.hashCode();
        // Each step multiplies by 29 and adds 0, so the result is the superclass hash times 29 *
        // 29 = 841, wrapping on int overflow.
        result = 29 * result + 0; // add a hash term
        result = 29 * result + 0; // add a hash term

        return result;
    }
}
