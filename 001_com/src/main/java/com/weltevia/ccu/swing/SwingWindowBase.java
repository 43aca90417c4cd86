/*
 * Abstract PropertyTableModel base that only passes on the host panel.
 */
package com.weltevia.ccu.swing;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.PropertyTableModel;

abstract class SwingWindowBase extends PropertyTableModel 
{

    protected SwingWindowBase( PropertyPanel host ) {
        super( host );
    }

}
