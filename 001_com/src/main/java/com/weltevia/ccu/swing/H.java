/*
 * Swing component panel built on SwingComponentBase whose code property uses a plain-text editor
 * kit and whose title is UiUtils.swing. During static initialisation the logger is created from
 * the class object, which loadClass resolves by name and stores in cachedClass.
 */
package com.weltevia.ccu.swing;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

import app.highlight.PlainTextEditorKit;

public class H extends SwingComponentBase 
{

    // the own class is loaded by name once and cached
    private static final Logger logger = Logger.getLogger( H.cachedClass == null
            ? ( H.cachedClass = loadClass( "com.weltevia.ccu.swing.H" ) ) : H.cachedClass );

    /**
     * No initialiser, so the class stored while the logger initialiser runs above is not reset to
     * null afterwards.
     */
    static Class cachedClass;

    public H( PropertyPanel host ) {
        super( host );
        
        getCodeProperty().setEditorKit2( new PlainTextEditorKit() );
    }

    public final String getTitle() {
        return UiUtils.swing;
    }

    static final Class loadClass( String className ) {
        try {
            return Class.forName( className );
        }
        catch( ClassNotFoundException e ) {
            // Rethrown as an Error with the original cause, so loadClass declares no checked
            // exception and can run in a static field initialiser.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( e );
        }
    }
}
