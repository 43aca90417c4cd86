package com.weltevia.ccu.swing;

import com.weltevia.editor.DC;
import com.weltevia.editor.HF;

/**
 * Base for Swing component panels; adds nothing beyond the host.
 */
abstract class SwingComponentBase extends DC 
{

    protected SwingComponentBase( HF host ) {
        super( host );
    }

}
