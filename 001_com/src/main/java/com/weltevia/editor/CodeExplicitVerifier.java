package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

class CodeExplicitVerifier
    implements Verifiable
{
/* STATE */
    private final OoAttributeMgr mgr;

    CodeExplicitVerifier(final OoAttributeMgr mgr)
    {
        this.mgr = mgr;
    }

/* STATE */

/* VERIFY */
    /**
     * @retval true  if code is not explicit.
     */
    public final boolean verify(final Element[] element)
    {
        // A true result means the code has no explicit value, so the check passes; the property
        // key comes from AttributeMgr.
        return !mgr.isExplicitValAvailable(AttributeMgr.PROPERTY_CODE, element);
    }

    public final String getDescription()
    {
        return "Code is explicit.";
    }
/* VERIFY */

}
