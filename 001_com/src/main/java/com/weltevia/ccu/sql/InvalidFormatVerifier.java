/*
 * Format check that treats String-typed attributes apart: when the master-equivalent type is
 * "String" and a guessed format exists, it passes only if that guess is a String object. A null
 * type, a non-String type or a null guess falls through to SqlAttributeMgr's general format
 * verifier.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.ccu.util.Verifiable;

class InvalidFormatVerifier implements Verifiable {
    private final SqlAttributeMgr attributeMgr;

    InvalidFormatVerifier(SqlAttributeMgr attributeMgr) {
        this.attributeMgr = attributeMgr;
    }

    public final boolean verify(Element[] elements) {
        CcuType type = attributeMgr.getMasterEquivalentType(elements);

        // Short-circuit order keeps getVal off a null type and reaches guessFormat only for String
        // types.
        if ((type != null) && type.getVal().equals("String")
                && (attributeMgr.guessFormat(elements) != null)) {
            return attributeMgr.guessFormat(elements) instanceof String;
        } else {
            return SqlAttributeMgr.getFormatVerifier(attributeMgr)
                    .verify(elements);
        }
    }

    public final String getDescription() {
        return "Invalid format.";
    }
}
