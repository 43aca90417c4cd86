package com.weltevia.util;

import app.desktop.Converter;

/**
 * A command on one value: a conversion, a mapping or an action run for it.
 */
public abstract class ValueCommand {
    /** Returns its argument unchanged. */
    public static final ValueCommand DO_NOTHING = new PassThrough();
    /** A value's text; null and "" give null. */
    public static final ValueCommand TO_STRING = of(Converter.nullableString);
    /** The narrowest number type that holds a text's value. */
    public static final ValueCommand TO_NUMBER = of(Converter.numberParser);
    /** A date parsed from a text in one of the locale's date styles. */
    public static final ValueCommand TO_DATE = of(Converter.dateParser);

    /**
     * execute() passes null here, so implementations must accept it.
     */
    public abstract Object execute(Object o);

    /** Runs the command without a value. */
    public Object execute() {
        return execute(null);
    }

    /**
     * Lets each shared Converter be used wherever a ValueCommand is expected; every call converts
     * anew.
     */
    private static ValueCommand of(final Converter converter) {
        return new ValueCommand() {
            public Object execute(Object o) {
                return converter.convert(o);
            }
        };
    }
}
