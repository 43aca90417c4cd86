/*
 * Text-area editor for the update-model-code property whose resolveValue returns the
 * SwingAttributeMgr's guess for the given elements.
 */
package com.weltevia.ccu.swing;

import app.editors.PropertyTextAreaEditor;

import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;

class UpdateModelCodeGuesser extends PropertyTextAreaEditor
{
    private final SwingAttributeBase owner;

    UpdateModelCodeGuesser( SwingAttributeBase delegate, ElementProperty property ) {
        super( property );
        this.owner = delegate;
    }

    public final Object resolveValue( ConcreteProjectComponentMgr instance, Element[] component )
    {
        // The cast requires a SwingAttributeMgr; any other manager throws ClassCastException.
        return ((SwingAttributeMgr)instance).guessUpdateModelCode( component );
    }
}
