/*
 * Turns a one-element array back into a name: a Class yields its fully qualified name, and
 * anything else is cast to String.
 */
package com.weltevia.ccu.java;

import app.desktop.Converter;

class ClassNameExtractor extends Converter
{
    private final EntityEditorPanel owner;

    ClassNameExtractor(EntityEditorPanel owner)
    {
        super();
        this.owner = owner;
    }

    public final Object convert(Object param)
    {
        Object value = ((Object[]) param)[0];
        return value instanceof Class ? ((Class) value).getName() : (String) value;
    }
}
