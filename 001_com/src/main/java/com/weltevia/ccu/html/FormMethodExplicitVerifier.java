package com.weltevia.ccu.html;

import com.weltevia.editor.Element;
import com.weltevia.ccu.util.Verifiable;

/**
 * Verifies that no explicit form method value is available for the elements.
 */
class FormMethodExplicitVerifier implements Verifiable {

    private final HtmlEntityMgr entityMgr;

    FormMethodExplicitVerifier(HtmlEntityMgr htmlEntityMgr) {
        this.entityMgr = htmlEntityMgr;
    }

    /**
     * {@inheritDoc}
     */
    public final boolean verify(Element[] elements) {
        // Passes only when no explicit form method value is available for the given elements, so
        // the description names the condition that fails.
        return !entityMgr.isExplicitValAvailable(HtmlEntityMgr.PROPERTY_FORM_METHOD, elements);
    }

    /**
     * {@inheritDoc}
     */
    public final String getDescription() {
        return "Form method is explicit.";
    }

    //end FormMethodExplicitVerifier
}
