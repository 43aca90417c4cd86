package com.weltevia.editor;

import com.weltevia.ccu.util.ElementChecker;

/**
    return true if last element in array is <tt>Attribute</tt>
**/
class AttributeFilter implements ElementChecker {
    private final Entity entity;
    
    AttributeFilter(Entity arg) {
        entity = arg;
    }
    
    public final boolean check(Element[] e) {
        // Checks only the last element; an empty array throws ArrayIndexOutOfBoundsException.
        return e[e.length -1] instanceof Attribute;
    }
}
