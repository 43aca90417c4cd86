package com.weltevia.ccu.java.gui;

import com.weltevia.ccu.util.Log;
import com.weltevia.util.ValueCommand;

import java.lang.reflect.Modifier;

/**
 * Reads modifier names separated by blanks, for example "private static", into an Integer of
 * java.lang.reflect.Modifier bits; a name that is no modifier is logged and left out.
 */
class TextToModifiersMapper extends ValueCommand {

    public final Object execute(Object text) {
        int modifiers = 0;
        // Trimming first keeps a leading blank from yielding an empty name; blank text still gives
        // one empty name, skipped below. Null text throws.
        String[] names = ((String) text).trim().split("\\s+");
        for (int i = 0; i < names.length; i++) {
            if (names[i].length() == 0) continue;
            int bit = 0;
            // The modifier bits are the low twelve, from PUBLIC (1) to STRICT (2048).
            for (int b = 1; b <= Modifier.STRICT; b <<= 1) {
                if (Modifier.toString(b).equals(names[i])) {
                    bit = b;
                    break;
                }
            }
            // An unknown name, or one in the wrong case such as "Private", leaves bit 0, so the OR
            // changes nothing.
            if (bit == 0) {
                if (Log.isLogging()) Log.log(this, (byte) 2, "Not a modifier: '" + names[i] + '\'');
            }
            modifiers |= bit;
        }
        return new Integer(modifiers);
    }
}
