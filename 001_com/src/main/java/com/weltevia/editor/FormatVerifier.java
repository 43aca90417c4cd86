/*
 * Checks that the format guessed for an attribute path fits the path's master-equivalent type:
 * Date needs a DateFormat, Number a Number and String a Pattern.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

import java.text.DateFormat;
import java.util.regex.Pattern;

class FormatVerifier implements Verifiable {

    private final AttributeMgr attributeMgr;

    FormatVerifier(final AttributeMgr attributeMgr) {
        super();
        this.attributeMgr = attributeMgr;
    }

    public final boolean verify(final Element[] elementPath) {
        final CcuType type = this.attributeMgr.getMasterEquivalentType(elementPath);
        // A missing type, or any array type with depth above zero, is rejected outright.
        if (type == null || type.getArrayDepth() > 0) {
            return false;
        }

        final Object guessedFormat = this.attributeMgr.guessFormat(elementPath);
        if (guessedFormat == null) {
            return true;
        }
        // Type names are matched exactly. For example, a Number type whose guess is a Pattern
        // fails, while any type name other than these three passes.
        if (type.getVal().equals("Date")) {
            return guessedFormat instanceof DateFormat;
        } else if (type.getVal().equals("Number")) {
            return guessedFormat instanceof Number;
        } else if (type.getVal().equals("String")) {
            return guessedFormat instanceof Pattern;
        } else {
            return true;
        }
    }

    public final String getDescription() {
        return "Invalid Format.";
    }
}
