package com.weltevia.ccu.swing;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.WF;

/**
 * Base for Swing window property tables; adds nothing beyond the host.
 */
abstract class SwingWindowBase extends WF 
{

    protected SwingWindowBase( PropertyPanel host ) {
        super( host );
    }

}
