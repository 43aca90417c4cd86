package com.weltevia.ccu.ejb;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.ccu.java.ModifiersPanel;

/**
 * Common base for EJB panels, placing them under ModifiersPanel.
 */
abstract class EjbBase extends ModifiersPanel {
    /* * * * * * * * * * * * * * * * * * C O N S T R U C T O R S * * * * * * * * * * * * * * * * */

    protected EjbBase(PropertyPanel xmlTagName) {
        super(xmlTagName);
    }
}
