/*
 * Writes the value shown by a property editor to the selected elements when that editor fires a
 * component event. The marker is either a PropertyCheckBoxGroupEditor, which sets several
 * properties at once, or a ValueEditor for one property. Its values are paired index by index with
 * its properties and written through the panel's component manager between starting and ending one
 * compound edit. Afterwards conditional values are reset, menus are refreshed and the event's
 * source component is selected.
 */
package com.weltevia.editor;

import java.awt.Component;
import java.util.Arrays;

import javax.swing.undo.CompoundEdit;

import org.apache.log4j.Level;

import app.desktop.Converter;

import app.editors.PropertyCheckBoxGroupEditor;
import app.editors.PropertyMarker;
import app.editors.ValueEditor;

import com.weltevia.ccu.util.ComponentEventListener;
import com.weltevia.ccu.util.ComponentEventObject;

class PropertyUpdateListener
implements
   ComponentEventListener
{
	PropertyUpdateListener ( final AbstractFieldPanel eventSource, final PropertyMarker marker )
	{
		owner = eventSource;
		this.marker = marker;
	}
	
	public final void onComponentEvent ( final ComponentEventObject e )
	{
		// nothing to update unless the panel is editable
		if ( ! owner.isUndoEnabled ( ) )
			return;
		
		// The element chain of the panel's first entry, minus its last element, is the target of
		// every update.
		final Element [] elements = Element.discardLastElement ( owner.getElements ( 2 ) [ 0 ] );
		
		// The manager for the panel's active language must be a ConcreteProjectComponentMgr; any
		// other type fails the cast.
		final ConcreteProjectComponentMgr componentMgr = ( ConcreteProjectComponentMgr ) owner.getComponents ( 2 ) [ 0 ].getManager ( owner.getActiveLang ( ) );
		
		// A marker that is neither a PropertyCheckBoxGroupEditor nor a ValueEditor fails the cast
		// here.
		final ElementProperty [] properties = marker instanceof PropertyCheckBoxGroupEditor ?
				                                       ( ( PropertyCheckBoxGroupEditor ) marker ).getProperties ( ) :
				                                       new ElementProperty [ ] { ( ( ValueEditor ) marker ).getProperty ( ) };
		
		final Object [] values;
		
		if ( marker instanceof PropertyCheckBoxGroupEditor )
		{
			// A selected group reads its values from the manager and elements. An unselected one
			// writes UNSPECIFIED to every property.
			if ( ( ( PropertyCheckBoxGroupEditor ) marker ).isSelected ( ) )
				values = ( ( PropertyCheckBoxGroupEditor ) marker ).getValues ( componentMgr, elements );
			else
			{
				// The array is sized from the same properties array, so values[i] lines up with
				// properties[i].
				values = new Object [ ( ( PropertyCheckBoxGroupEditor ) marker ).getProperties ( ).length ];
				Arrays.fill ( values, ElementProperty.UNSPECIFIED );
			}
		}
		else
		{
			values = new Object [ ] { (( ValueEditor ) marker).getCurrentValue ( ) };
			
			// When the editor has a suffix renderer, it converts the current value before storing,
			// and the value before and after, with their classes, is logged at INFO. Without one
			// the raw value is stored.
			final Converter converter = (( ValueEditor ) marker).getSuffixRenderer ( );
			if ( converter != null )
			{
				final Object tmpObj = values [ 0 ];
				values [ 0 ] = converter.convert ( values [ 0 ] );
				if ( Level.INFO.isGreaterOrEqual ( AbstractFieldPanel.getLogger ( ).getEffectiveLevel ( ) ) ) AbstractFieldPanel.getLogger ( ).info ( new StringBuffer ( ).append ( "'" ).append ( tmpObj ).append ( "' " ).append ( tmpObj == null ? "" : new StringBuffer ( ).append ( '(' ).append ( tmpObj.getClass ( ).getName ( ) ).append ( ')' ).toString ( ) ).append ( " converted to " ).append ( values [ 0 ] ).append ( " " ).append ( values [ 0 ] == null ? "" : new StringBuffer ( ).append ( '(' ).append ( values [ 0 ].getClass ( ).getName ( ) ).append ( ')' ).toString ( ) ).append ( " for property '" ).append ( properties [ 0 ] ).append ( "'." ).toString ( ) ); //NON-NLS-1$ //NON-NLS-2$ //NON-NLS-3$
			}
		}
		// The description names only the first property, even for a group: "Toggle p explicitness"
		// or "Update p".
		String editDesc = marker instanceof PropertyCheckBoxGroupEditor ? new StringBuffer ( ).append ( "Toggle " ).append ( properties [ 0 ] ).append ( " explicitness" ).toString ( ) : new StringBuffer ( ).append ( "Update " ).append ( properties [ 0 ] ).toString ( ); //NON-NLS-1$ //NON-NLS-2$

		// for debugging
		if ( Level.INFO.isGreaterOrEqual ( AbstractFieldPanel.getLogger ( ).getEffectiveLevel ( ) ) ) AbstractFieldPanel.getLogger ( ).info ( new StringBuffer ( ).append ( "Starting edit: " ).append ( editDesc ).toString ( ) ); //NON-NLS-1$
		
		// The edit is started before any property is set and ended only after the conditional
		// reset, so every change in between falls inside it.
		final CompoundEdit compound = owner.getProject ( ).startEdit ( editDesc );
		// The handler's dirty flag is cleared before the updates and set back to true only after
		// every property and the reset are applied.
		owner.getHandler ( ).setDirty ( false );
		
		// Each property is set on its own. A failure is reported through the panel and the loop
		// goes on, so one bad value does not stop the rest.
		for ( int i = 0; i < properties.length; i++ )
			try
			{
				componentMgr.setPropertyVal ( properties [ i ],
											values [ i ],
											elements );
			}
			catch ( final Exception exception )
			{
				owner.reportError ( new StringBuffer ( ).append ( "Error updating " ).append ( properties [ i ] ).toString ( ), exception );
			}
    
		// Runs once after all properties are set, not after each one.
		componentMgr.resetConditionalValues ( elements ); 
		
		owner.getHandler ( ).setDirty ( true );
		// for debugging
		if ( Level.INFO.isGreaterOrEqual ( AbstractFieldPanel.getLogger ( ).getEffectiveLevel ( ) ) ) AbstractFieldPanel.getLogger ( ).info ( new StringBuffer ( ).append ( "Ending edit: " ).append ( editDesc ).toString ( ) ); //NON-NLS-1$
		compound.end ( );
		
		owner.getSession ( ).refreshMenus ( );
		
		// The event source must be a Component, and it is selected once the edit has ended and the
		// menus are refreshed.
		owner.select ( (Component) e.getSource ( ) );
	}
	
	private final PropertyMarker marker;
	private final AbstractFieldPanel owner;
}
