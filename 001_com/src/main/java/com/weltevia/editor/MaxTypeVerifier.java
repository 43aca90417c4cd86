/*
 * Decides whether an attribute's master-equivalent type can carry a max. Arrays can, while a
 * missing type, an entity type, "Boolean" or "Object" cannot; getDescription supplies the failure
 * message.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

class MaxTypeVerifier implements Verifiable {
    private final AttributeMgr attributeMgr;
    
    MaxTypeVerifier(AttributeMgr arg) {
        this.attributeMgr = arg;
    }
    
    public final boolean verify(Element[] context) {
        CcuType maTypeEquivalent = attributeMgr.getMasterEquivalentType(context);
        
        if (maTypeEquivalent == null) {
            return false;
        } else if (maTypeEquivalent.getArrayDepth() > 0) {
            return true;
        } else if ((maTypeEquivalent.getVal() instanceof Entity)
                || maTypeEquivalent.getVal().equals("Boolean")
                || maTypeEquivalent.getVal().equals("Object")) {
            return false;
        } else {
            return true;
        }
    }
    
    public final String getDescription() {
        return "Type doesn't support max.";
    }
}
