package com.weltevia.ccu.swing;

import com.weltevia.editor.EntityPropertiesPanel;
import com.weltevia.editor.HF;

/**
 * Base for Swing component panels; adds nothing beyond the host.
 */
abstract class SwingComponentBase extends EntityPropertiesPanel 
{

    protected SwingComponentBase( HF host ) {
        super( host );
    }

}
