package com.weltevia.ccu.html;

import com.weltevia.editor.Element;
import com.weltevia.ccu.util.Verifiable;

/**
 * Passes only when no explicit form action value is available for the elements.
 */
class FormActionExplicitVerifier implements Verifiable {
    /* * * * * * * * * * * * * * * * * * F I E L D S * * * * * * * * * * * * * * * * * * * * * * * */

    private final HtmlEntityMgr entityMgr;

    /* * * * * * * * * * * * * * * * * * C O N S T R U C T O R S * * * * * * * * * * * * * * * * */

    FormActionExplicitVerifier(HtmlEntityMgr ejbEntityMgr) {
        entityMgr = ejbEntityMgr;
    }

    /* * * * * * * * * * * * * * * * P U B L I C   M E T H O D S * * * * * * * * * * * * * * * * * */

    public final boolean verify(Element[] elements) {
        return !entityMgr.isExplicitValAvailable(HtmlEntityMgr.PROPERTY_FORM_ACTION, elements);
    }

    public final String getDescription() {
        return "Form action is explicit.";
    }
}
