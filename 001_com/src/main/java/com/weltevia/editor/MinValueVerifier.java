/*
 * Checks that an attribute's guessed min fits its master-equivalent type. A missing type fails, a
 * min that can't be guessed passes, a "Date" type needs a Date and any other type needs a Number.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

import java.util.Date;

class MinValueVerifier implements Verifiable {
    private final AttributeMgr attributeMgr;
    
    MinValueVerifier(AttributeMgr arg) {
        this.attributeMgr = arg;
    }
    
    public final boolean verify(Element[] context) {
        CcuType masterType = attributeMgr.getMasterEquivalentType(context);
        if (masterType == null) return false;
        
        Object guessMin1 = attributeMgr.guessMin(context);
        
        // if the value can't be inferred, fine
        if (guessMin1 == null) {
            return true;
        } else if (masterType.getVal().equals("Date")) {
            return guessMin1 instanceof Date;
        } else {
            // For example, an "int" type whose guessed min is a String fails here.
            return guessMin1 instanceof Number;
        }
    }
    
    public final String getDescription() {
        return "Invalid min.";
    }
}
