/*
 * Hands a modifier Integer to JavaEntityMgr.mapModifiers and returns its result; an argument that
 * is not an Integer throws ClassCastException.
 */
package com.weltevia.ccu.java;

import app.desktop.Converter;

class ModifierMapper extends Converter
{
    private final ModifierSelectionPanel selection;

    ModifierMapper(ModifierSelectionPanel selection)
    {
        super();
        this.selection = selection;
    }

    public final Object convert(Object param)
    {
        return JavaEntityMgr.mapModifiers((Integer) param);
    }
}
