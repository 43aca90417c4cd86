/*
 * Renders a CcuType as text by appending its array suffix to the name of the value it holds.
 */
package com.weltevia.ccu.java;

import app.desktop.Converter;

import com.weltevia.editor.CcuType;
import com.weltevia.editor.Entity;

class TypeNameFormatter extends Converter
{
    private final ModifiersPanel panel;

    TypeNameFormatter(ModifiersPanel panel)
    {
        super();
        this.panel = panel;
    }

    public final Object convert(Object param)
    {
        CcuType ccuType = (CcuType) param;
        // the type's value is tried as a Class, then an Entity, then a plain name
        try
        {
            // A null value passes the cast and then throws NullPointerException at getName instead
            // of falling through.
            return ((Class) ccuType.getVal()).getName() + ccuType.arraySuffix();
        }
        catch (ClassCastException ex)
        {
            try
            {
                // String concatenation uses the Entity's toString.
                return ((Entity) ccuType.getVal()) + ccuType.arraySuffix();
            }
            catch (ClassCastException exx)
            {
                // A value of any other type fails this last cast, and its ClassCastException
                // escapes.
                return (String) ccuType.getVal() + ccuType.arraySuffix();
            }
        }
    }
}
