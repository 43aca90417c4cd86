/*
 * Converts a class name string into a one-element array holding the loaded Class or, failing that,
 * the same name as a String.
 */
package com.weltevia.ccu.java;

import app.desktop.Converter;

class ClassNameConverter extends Converter
{
    private final EntityEditorPanel owner;

    ClassNameConverter(EntityEditorPanel owner)
    {
        super();
        this.owner = owner;
    }

    public final Object convert(Object value)
    {
        try
        {
            // Class.forName initializes the class it loads.
            return new Class[]{Class.forName((String) value)};
        }
        catch (ClassNotFoundException ex)
        {
            // keep the plain name when the class cannot be loaded
            return new String[]{(String) value};
        }
    }
}
