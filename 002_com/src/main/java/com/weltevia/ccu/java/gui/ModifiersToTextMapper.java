package com.weltevia.ccu.java.gui;

import com.weltevia.util.ValueCommand;

import java.lang.reflect.Modifier;

/**
 * Shows a modifiers value (an Integer of java.lang.reflect.Modifier bits) as the modifiers'
 * names, for example "private static"; no value shows as nothing.
 */
class ModifiersToTextMapper extends ValueCommand {

    public final Object execute(Object modifiers) {
        if (modifiers == null) return null;
        // Zero gives the empty string; any value other than an Integer throws ClassCastException.
        return Modifier.toString(((Integer) modifiers).intValue());
    }
}
