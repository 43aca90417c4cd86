package com.weltevia.editor;

/**
 * Converter that returns a fixed "constant" value when invoked with
 * any value.
 *
 */
class ConstantValueProvider
    extends app.desktop.Converter
{
/* STATE */
    /**
     * Value this object will always return, regardless of input.
     */
    private final String value;
/* STATE */

/* OWNERSHIP */
    private final ValueStackPanel owner;
/* OWNERSHIP */

    ConstantValueProvider(final ValueStackPanel owner, final String value)
    {
        // The owner is kept but never read by convert.
        this.owner = owner;
        this.value = value;
    }


/* CONVERT */
    public final Object convert(final Object dummy)
    {
        // The argument is ignored, so every input, including null, maps to the same stored value.
        return value;
    }

/* CONVERT */
}
