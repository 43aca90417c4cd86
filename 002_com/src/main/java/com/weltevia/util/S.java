package com.weltevia.util;

/**
 * A command on one value: a conversion, a mapping or an action run for it.
 */
public abstract class S {
    /** Returns its argument unchanged. */
    public static final S DO_NOTHING = new PassThrough();

    public abstract Object execute(Object o);
}
