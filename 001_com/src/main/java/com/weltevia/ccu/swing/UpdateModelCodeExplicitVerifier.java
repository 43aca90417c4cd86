/*
 * Verifiable check that passes when the SwingAttributeMgr reports no explicit update-model-code
 * value for the given elements; getDescription returns a fixed text.
 */
package com.weltevia.ccu.swing;

import com.weltevia.editor.Element;
import com.weltevia.ccu.util.Verifiable;

class UpdateModelCodeExplicitVerifier implements Verifiable
{
    private final SwingAttributeMgr attributeMgr;

    UpdateModelCodeExplicitVerifier( SwingAttributeMgr instance ) {
        attributeMgr = instance;
    }

    public final boolean verify( Element[] components ) 
    {
        // Negated, so true means no explicit update-model-code value is available.
        return !attributeMgr.isExplicitValAvailable( SwingAttributeMgr.PROPERTY_UPDATE_MODEL_CODE, components );
    }

    public final String getDescription() 
    {
        return "Update model code is explicit."; 
    }

}
