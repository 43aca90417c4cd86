/*
 * Renders a CcuType as text for panel J: the value is written as a class name, an entity's
 * toString or a plain String, followed by the type's array suffix.
 */
package com.weltevia.ccu.swing;

import com.weltevia.editor.CcuType;
import com.weltevia.editor.Entity;

class TypeToStringConverter extends app.desktop.Converter
{
    private final J panel;

    TypeToStringConverter( J delegate ) {
        this.panel = delegate;
    }

    public final Object convert( Object src )
    {
        // src must be a CcuType; any other object throws ClassCastException.
        CcuType type = (CcuType)src;
    
        // the value is a Class, an Entity or a plain type name
        try {
        
            // Example: Integer.TYPE yields "int" plus the suffix, which StringToTypeConverter maps
            // back to Integer.TYPE.
            return new StringBuffer().append( ((Class)type.getVal()).getName() ).append( type.arraySuffix() ).toString();
        }
        catch( ClassCastException e ) {
        }
        
        try {
        
            return new StringBuffer().append( ((Entity)type.getVal()).toString() ).append( type.arraySuffix() ).toString();
        }
        catch( ClassCastException f ) {
        }
    
        // Last case: a value that is not a Class, Entity or String throws ClassCastException from
        // here.
        return new StringBuffer().append( (String)type.getVal() ).append( type.arraySuffix() ).toString();
    }
}
