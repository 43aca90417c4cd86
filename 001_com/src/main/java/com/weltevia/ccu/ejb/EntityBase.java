/*
 * Builds the entity panel's namespace and superclass text editors, whose values are guessed from
 * the selected elements through GuessNamespaceProperty and GuessSuperclassProperty, and pairs each
 * with a check-box group editor bound to that text editor. Each text editor must be created before
 * its check-box group, and equality and hashing defer to the superclass.
 */
package com.weltevia.ccu.ejb;

import app.editors.PropertyCheckBoxGroupEditor;
import app.editors.PropertyTextFieldEditor;

import com.weltevia.editor.EntityPropertiesPanel;
import com.weltevia.editor.OoEntityMgr;
import com.weltevia.editor.PropertyPanel;

abstract class EntityBase extends EntityPropertiesPanel {
    /* * * * * * * * * * * * * * * * * * F I E L D S * * * * * * * * * * * * * * * * * * * * * * * */

    private final PropertyTextFieldEditor namespaceProperty;
    private final PropertyCheckBoxGroupEditor namespaceGuessProperty;
    private final PropertyTextFieldEditor superclassProperty;
    private final PropertyCheckBoxGroupEditor superclassesGuessProperty;

    /* * * * * * * * * * * * * * * * I N I T I A L I Z E R S * * * * * * * * * * * * * * * * * * * */

    protected EntityBase(PropertyPanel xmlTagName) {
        super(xmlTagName);

        // This must run before the next statement, because getNamespaceProperty() reads this field
        // and would hand the check-box group null until it is set.
        namespaceProperty = new GuessNamespaceProperty(this, OoEntityMgr.PROPERTY_NAMESPACE);
        namespaceGuessProperty = new PropertyCheckBoxGroupEditor(this, getNamespaceProperty());
        superclassProperty = new GuessSuperclassProperty(this, OoEntityMgr.PROPERTY_SUPERCLASSES);
        superclassesGuessProperty = new PropertyCheckBoxGroupEditor(this, getSuperclassProperty());
    }

    final PropertyTextFieldEditor getNamespaceProperty() {
        return namespaceProperty;
    }

    final PropertyCheckBoxGroupEditor getSuperclassesProperty() {
        return namespaceGuessProperty;
    }

    final PropertyTextFieldEditor getSuperclassProperty() {
        return superclassProperty;
    }

    final PropertyCheckBoxGroupEditor getSuperclassesGuessProperty() {
        return superclassesGuessProperty;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        EntityBase that;

        // A non-EntityBase argument makes the cast throw, which is caught and reported as false;
        // otherwise the answer is the superclass's equality.
        try {
            that = (EntityBase) o;
        } catch (ClassCastException cce) {
            return false;
        }

        return super.equals(o) &&
                true &&
                true &&
                true &&
                true;
    }

    public final int hashCode() {
        // Multiplies the superclass hash by 29 four times and adds nothing, so a superclass hash
        // of 1 gives 707281; larger values wrap in int arithmetic.
        int assertionResult = super.hashCode();

        assertionResult *= 29;
        assertionResult += 0;
        assertionResult *= 29;
        assertionResult += 0;
        assertionResult *= 29;
        assertionResult += 0;
        assertionResult *= 29;
        assertionResult += 0;

        return assertionResult;
    }
}
