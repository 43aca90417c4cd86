/*
 * Format check for Torque attributes. For master types other than String it defers to the
 * manager's inherited format checker. For String types it accepts any guessed format that is a
 * String, and falls back to the inherited checker when no format is guessed.
 */
package com.weltevia.ccu.torque;

import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.ccu.util.Verifiable;

/**
 * FormatVerifier.java
 */
class FormatVerifier implements Verifiable {
    private final TorqueAttributeMgr attributeMgr;


    FormatVerifier(TorqueAttributeMgr attributeMgr) {
        this.attributeMgr = attributeMgr;
    }


    /** @inheritDoc */
    public final boolean verify(Element[] elementPath) {
        CcuType type = attributeMgr.getMasterEquivalentType(elementPath);
        // A null type takes the same path as a non-String type.
        if (type == null || !type.getVal().equals("String")) {
            return TorqueAttributeMgr.getFormatChecker(attributeMgr).verify(elementPath);
        }
        else if (attributeMgr.guessFormat(elementPath) != null) {
            return attributeMgr.guessFormat(elementPath) instanceof String;
        }
        return TorqueAttributeMgr.getFormatChecker(attributeMgr).verify(elementPath);
    }


    /** @inheritDoc */
    public final String getDescription() {
        return "Invalid format.";
    }
}
