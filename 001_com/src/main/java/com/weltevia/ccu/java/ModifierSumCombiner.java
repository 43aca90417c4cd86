/*
 * Adds up the Integer values that JavaEntityMgr.MODIFIERS gives for each element of the input
 * array; an empty array gives 0.
 */
package com.weltevia.ccu.java;

import app.desktop.Converter;

class ModifierSumCombiner extends Converter
{
    private final ModifierSelectionPanel selection;

    ModifierSumCombiner(ModifierSelectionPanel selection)
    {
        super();
        this.selection = selection;
    }

    public final Object convert(Object param)
    {
        int result = 0;
        Object[] values = (Object[]) param;
        for (byte index = 0; index < values.length; ++index)
        {
            // For example, two elements mapped to 1 and 8 give 9.
            result += ((Integer) JavaEntityMgr.MODIFIERS.get(values[index])).intValue();
        }
        return new Integer(result);
    }
}
