/*
 * Abstract EntityPropertiesPanel base for Swing panels that only passes on the host panel.
 */
package com.weltevia.ccu.swing;

import com.weltevia.editor.EntityPropertiesPanel;
import com.weltevia.editor.PropertyPanel;

abstract class SwingComponentBase extends EntityPropertiesPanel 
{

    protected SwingComponentBase( PropertyPanel host ) {
        super( host );
    }

}
