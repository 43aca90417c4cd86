/*
 * Text field editor for the superclass property whose value is resolved by casting the component
 * manager to JavaEntityMgr and asking it to guess superclasses from the given elements.
 */
package com.weltevia.ccu.java;

import app.editors.PropertyTextFieldEditor;

import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;

class GuessSuperclassesProperty extends PropertyTextFieldEditor
{
    private final EntityEditorBase editor;

    GuessSuperclassesProperty(EntityEditorBase editor, ElementProperty property)
    {
        super(property);
        this.editor = editor;
    }

    public final Object resolveValue(ConcreteProjectComponentMgr mgr, Element[] elements)
    {
        return ((JavaEntityMgr) mgr).guessSuperclasses(elements);
    }
}
