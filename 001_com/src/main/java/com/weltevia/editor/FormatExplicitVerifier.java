/*
 * A Verifiable check that passes when the attribute manager has no explicit format value for the
 * given element path; on failure it reports that the format is explicit.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

class FormatExplicitVerifier
    implements Verifiable
{
/* STATE */
    private final AttributeMgr mgr;

    FormatExplicitVerifier(final AttributeMgr mgr)
    {
        this.mgr = mgr;
    }

/* STATE */

/* VERIFY */
    /**
     * @retval true  if format is not explicit.
     */
    public final boolean verify(final Element[] element)
    {
        return !mgr.isExplicitValAvailable(AttributeMgr.PROPERTY_FORMAT, element);
    }

    public final String getDescription()
    {
        return "Format is explicit.";
    }
/* VERIFY */
}
