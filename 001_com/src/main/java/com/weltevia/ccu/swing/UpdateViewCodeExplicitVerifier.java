/*
 * Verifiable check that passes when the SwingAttributeMgr reports no explicit update-view-code
 * value for the given elements; getDescription returns a fixed text.
 */
package com.weltevia.ccu.swing;

import com.weltevia.editor.Element;
import com.weltevia.ccu.util.Verifiable;

class UpdateViewCodeExplicitVerifier implements Verifiable
{
    private final SwingAttributeMgr attributeMgr;

    UpdateViewCodeExplicitVerifier( SwingAttributeMgr instance ) {
        attributeMgr = instance;
    }

    public final boolean verify( Element[] components )
    {
        // Negated, so true means no explicit update-view-code value is available.
        return !attributeMgr.isExplicitValAvailable( SwingAttributeMgr.PROPERTY_UPDATE_VIEW_CODE, components );
    }

    public final String getDescription() { 
        return "Update view code is explicit."; 
    }

}
