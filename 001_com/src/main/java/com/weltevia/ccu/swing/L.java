/*
 * Swing window panel, a PropertyTableModel through SwingWindowBase, whose title is UiUtils.swing.
 * Its logger is created during static initialisation from the class object, which loadClass
 * resolves by name and caches.
 */
package com.weltevia.ccu.swing;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class L extends SwingWindowBase 
{

    // the own class is loaded by name once and cached
    private static final Logger logger = Logger.getLogger( L.cachedClass == null
            ? ( L.cachedClass = loadClass( "com.weltevia.ccu.swing.L" ) ) : L.cachedClass );

    /**
     * No initialiser, so the value assigned while the logger initialiser runs stays in place.
     */
    static Class cachedClass;

    public L( PropertyPanel host ) {
        super( host );
    }

    public final String getTitle() {
        return UiUtils.swing;
    }

    static final Class loadClass( String className ) {
        try {
            return Class.forName( className );
        }
        catch( ClassNotFoundException e ) {
            // Turned into an Error with the cause kept, since loadClass declares no checked
            // exception.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( e );
        }
    }
}
