/*
 * Creates the property editors and modifier panel that the Java entity editor lays out, once per
 * instance, and exposes them through final getters; equality and hashing wrap the superclass's.
 */
package com.weltevia.ccu.java;

import app.editors.PropertyCheckBoxGroupEditor;
import app.editors.PropertyTextFieldEditor;

import com.weltevia.editor.EntityPropertiesPanel;
import com.weltevia.editor.OoEntityMgr;
import com.weltevia.editor.PropertyPanel;

abstract class EntityEditorBase extends EntityPropertiesPanel
{
    /**
     * Field initializers run in textual order, so the namespace editor must be declared before
     * superclassesProperty, whose initializer reads it through getNamespaceProperty(); swapping
     * them would pass null.
     */
    private final PropertyTextFieldEditor namespaceProperty = new GuessNamespaceProperty(this, OoEntityMgr.PROPERTY_NAMESPACE);
    private final PropertyCheckBoxGroupEditor superclassesProperty = new PropertyCheckBoxGroupEditor(this, getNamespaceProperty());
    private final PropertyTextFieldEditor guessSuperclassesProperty = new GuessSuperclassesProperty(this, OoEntityMgr.PROPERTY_SUPERCLASSES);
    /**
     * The same ordering rule applies here: guessSuperclassesProperty must already be assigned when
     * this initializer calls its getter.
     */
    private final PropertyCheckBoxGroupEditor modifiersProperty = new PropertyCheckBoxGroupEditor(this, getGuessSuperclassesProperty());
    private final ModifierSelectionPanel modifiersPanel = new ModifierSelectionPanel(this);

    protected EntityEditorBase(PropertyPanel propertyPanel)
    {
        super(propertyPanel);
    }

    final PropertyTextFieldEditor getNamespaceProperty()
    {
        return namespaceProperty;
    }

    final PropertyCheckBoxGroupEditor getSuperclassesProperty()
    {
        return superclassesProperty;
    }

    final PropertyTextFieldEditor getGuessSuperclassesProperty()
    {
        return guessSuperclassesProperty;
    }

    final PropertyCheckBoxGroupEditor getModifiersProperty()
    {
        return modifiersProperty;
    }

    final ModifierSelectionPanel getModifiersPanel()
    {
        return modifiersPanel;
    }

    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        try
        {
            // The cast serves only as a type test; null passes it and is left to super.equals.
            EntityEditorBase that = (EntityEditorBase) o;
        }
        catch (ClassCastException ex)
        {
            return false;
        }
        return super.equals(o);
    }

    public final int hashCode()
    {
        // Each step multiplies by 29 and adds zero, so the result is the superclass hash times 29
        // to the fifth power (20511149), with int overflow wrapping.
        int result = super.hashCode();
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        return result;
    }
}
