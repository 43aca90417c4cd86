package com.weltevia.ccu;

import com.weltevia.util.ValueCommand;

/**
 * Reads a type's limit from the type database as a Long, so an attribute's type options sort by
 * their limits; no value stays null.
 */
class ValueOrder extends ValueCommand {
    public final Object execute(Object value) {
        // The value must be a String of digits, e.g. "255" gives 255L; other text throws
        // NumberFormatException.
        return value == null ? null : Long.valueOf((String) value);
    }
}
