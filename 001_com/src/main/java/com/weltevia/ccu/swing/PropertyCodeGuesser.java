/*
 * Text-area editor for the SwingAttributeMgr property-code property. resolveValue returns the
 * manager's guessed property code for the given elements and stores nothing itself.
 */
package com.weltevia.ccu.swing;

import app.editors.PropertyTextAreaEditor;

import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;

class PropertyCodeGuesser extends PropertyTextAreaEditor
{
    private final SwingAttributeBase owner;

    PropertyCodeGuesser( SwingAttributeBase host, ElementProperty translators ) {

        super( translators );
        this.owner = host;
    }

    public final Object resolveValue( ConcreteProjectComponentMgr instance, Element[] component ) {
        // The cast requires a SwingAttributeMgr; any other manager throws ClassCastException.
        return ((SwingAttributeMgr)instance).guessPropertyCode( component );
    }

}
