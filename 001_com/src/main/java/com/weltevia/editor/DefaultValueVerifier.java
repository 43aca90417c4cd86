/*
 * Checks whether the guessed default value at a code path fits the master-equivalent type found
 * there. It fails when no type is found and passes when there is no default. Arrays, entities,
 * Object and String accept only strings. Boolean, Date and Number accept their own kind or a
 * string, and any other type name passes.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

import java.util.Date;

class DefaultValueVerifier implements Verifiable {

    private final AttributeMgr attributeMgr;

    DefaultValueVerifier(AttributeMgr attributeMgr) {
        this.attributeMgr = attributeMgr;
    }

    public final boolean verify(Element[] codePath) {
        // A null type ends the check before the default value is guessed.
        CcuType type = this.attributeMgr.getMasterEquivalentType(codePath);

        if (type == null) {
            return false;
        }

        Object val = this.attributeMgr.guessDefaultVal(codePath);

        if (val == null) {
            return true;
        } else if ((type.getArrayDepth() > 0)) {
            return ((val instanceof String));
        } else {
            if ((type.getVal() instanceof Entity)) {
                return ((val instanceof String));
            } else if ((type.getVal().equals("Boolean"))) {
                return ((val instanceof Boolean) || (val instanceof String));
            } else if ((type.getVal().equals("Date"))) {
                return ((val instanceof Date) || (val instanceof String));
            } else if ((type.getVal().equals("Number"))) {
                // A Number type with an Integer default of 5 passes, while a Boolean default
                // fails.
                return ((val instanceof Number) || (val instanceof String));
            } else if ((type.getVal().equals("Object"))) {
                return ((val instanceof String));
            } else if ((type.getVal().equals("String"))) {
                return ((val instanceof String));
            } else {
                // Type names not listed above accept any non-null default.
                return true;
            }
        }
    }

    /**
     * @see com.weltevia.ccu.util.Verifiable#getDescription()
     */
    public final String getDescription() {
        return "Invalid Default Val.";
    }
}
