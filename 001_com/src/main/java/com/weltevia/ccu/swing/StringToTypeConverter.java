/*
 * Parses a type's text back into a CcuType for panel J. The name is resolved in order: as an
 * entity of the project manager named by J's title, searched in the selected element's work area;
 * as a class loadable with Class.forName; as a primitive type name; otherwise the parsed CcuType
 * is returned as it is. The array depth from the parse is kept in every case.
 */
package com.weltevia.ccu.swing;

import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;

class StringToTypeConverter extends app.desktop.Converter
{
    private final J panel;

    StringToTypeConverter( J delegate ) {
        this.panel = delegate;
    }

    public final Object convert( Object src )
    {
        // Empty text means no type; src must be non-null, or this call throws
        // NullPointerException.
        if ( src.equals( "" ) ) {
            return null;
        }

        CcuType type = CcuType.parseType( (String)src ); 
        Entity entity = panel.getHandler().getSelected().getProject().getMgr( panel.getTitle() ).getEntity( type.getVal().toString(), new Element[] { panel.getHandler().getSelected().getWorkArea() } );

        // An entity match takes priority, so a project entity wins over a loadable class of the
        // same name.
        if ( entity != null ) {
            return new CcuType( entity, type.getArrayDepth() );
        }
        
        try {
        
            // Example: "java.lang.String" with no matching entity loads String.class; a failed
            // load falls through to the primitive checks.
            return new CcuType( Class.forName( (String)type.getVal() ), type.getArrayDepth() );
        }
        catch( ClassNotFoundException e ) {
        }
        
        // primitive types cannot be loaded by name
        if ( type.getVal().equals( boolean.class.getName() ) ) { return new CcuType( Boolean.TYPE,   type.getArrayDepth() ); }
        // Example: "int" fails Class.forName, then equals int.class.getName() and becomes
        // Integer.TYPE.
        if ( type.getVal().equals( char.class.getName() ) )    { return new CcuType( Character.TYPE, type.getArrayDepth() ); }
        if ( type.getVal().equals( byte.class.getName() ) )    { return new CcuType( Byte.TYPE,      type.getArrayDepth() ); }
        if ( type.getVal().equals( short.class.getName() ) )   { return new CcuType( Short.TYPE,     type.getArrayDepth() ); }
        if ( type.getVal().equals( int.class.getName() ) )     { return new CcuType( Integer.TYPE,   type.getArrayDepth() ); }
        if ( type.getVal().equals( long.class.getName() ) )    { return new CcuType( Long.TYPE,      type.getArrayDepth() ); }
        if ( type.getVal().equals( float.class.getName() ) )   { return new CcuType( Float.TYPE,     type.getArrayDepth() ); }
        if ( type.getVal().equals( double.class.getName() ) )  { return new CcuType( Double.TYPE,    type.getArrayDepth() ); }
    
        // Unresolved names keep their String value, which TypeToStringConverter writes back
        // unchanged.
        return type;
    }
}
