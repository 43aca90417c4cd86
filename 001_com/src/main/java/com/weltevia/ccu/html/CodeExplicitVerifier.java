package com.weltevia.ccu.html;

import com.weltevia.editor.Element;
import com.weltevia.editor.EntityMgr;
import com.weltevia.ccu.util.Verifiable;

/**
 * Passes only when the element set has no explicit code value available.
 */
class CodeExplicitVerifier implements Verifiable {
    /* * * * * * * * * * * * * * * * * * F I E L D S * * * * * * * * * * * * * * * * * * * * * * * */

    private final HtmlEntityMgr entityMgr;

    /* * * * * * * * * * * * * * * * * * C O N S T R U C T O R S * * * * * * * * * * * * * * * * */

    CodeExplicitVerifier(HtmlEntityMgr ejbEntityMgr) {
        entityMgr = ejbEntityMgr;
    }

    /* * * * * * * * * * * * * * * * P U B L I C   M E T H O D S * * * * * * * * * * * * * * * * * */

    public final boolean verify(Element[] elements) {
        // Negated: true means no explicit value.
        return !entityMgr.isExplicitValAvailable(EntityMgr.PROPERTY_CODE, elements);
    }

    public final String getDescription() {
        return "Code is explicit.";
    }
}
