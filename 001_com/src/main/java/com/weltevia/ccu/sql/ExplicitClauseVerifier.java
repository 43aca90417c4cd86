/*
 * Passes elements only when none of three explicit clauses is present: an explicit code, an
 * explicit minimum, or an explicit format on elements whose master equivalent type has the value
 * "String".
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.AttributeMgr;
import com.weltevia.editor.Element;
import com.weltevia.ccu.util.Verifiable;

class ExplicitClauseVerifier implements Verifiable {
    private final SqlAttributeMgr attributeMgr;

    ExplicitClauseVerifier(SqlAttributeMgr attributeMgr) {
        this.attributeMgr = attributeMgr;
    }


    /**
     * The null check on the master equivalent type guards the getVal call, so a format alone
     * blocks verification only for String-typed elements.
     */
    public final boolean verify(Element[] elements) {
        return !attributeMgr.isExplicitValAvailable(AttributeMgr.PROPERTY_CODE, elements)
                && !attributeMgr.isExplicitValAvailable(AttributeMgr.PROPERTY_MIN, elements)
                && !(attributeMgr.getMasterEquivalentType(elements) != null && "String".equals(attributeMgr.getMasterEquivalentType(elements).getVal()) && attributeMgr.isExplicitValAvailable(AttributeMgr.PROPERTY_FORMAT, elements))
                ;
    }


    public final String getDescription() {
        return "Min, code and/or like clause is explicit.";
    }
}
