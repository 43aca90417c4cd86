/*
 * Verifiable check backed by a SwingAttributeMgr: verify passes when the manager reports no
 * explicit value for the code property on the given elements, and getDescription returns a fixed
 * text.
 */
package com.weltevia.ccu.swing;

import com.weltevia.editor.AttributeMgr;
import com.weltevia.editor.Element;
import com.weltevia.ccu.util.Verifiable;

class CodeExplicitVerifier implements Verifiable 
{
    private final SwingAttributeMgr attributeMgr;

    CodeExplicitVerifier( SwingAttributeMgr instance ) {
        attributeMgr = instance;
    }

    public final boolean verify(
        Element[] components
    )
    {
        // Negated, so true means no explicit code value is available for these elements.
        return !attributeMgr.isExplicitValAvailable( AttributeMgr.PROPERTY_CODE, components );
    }

    public final String getDescription() 
    {
        return "Code is explicit.";
    }
}
