package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

/**
 * Verifies the <code>Minimum</code> and <code>Maximum</code> fields to have equal values.
 * 
 */
class MinMaxEqualVerifier implements Verifiable {

    /**
     * <p/>AttributeMgr object to verify the Min & Max fields.
     */
    private final AttributeMgr attributeMgr;
    
    /**
     * <p/>Constructor with default implementation.
     * 
     * @param minMax AttributeMgr object to validate Min & Max fields.
     */
    MinMaxEqualVerifier(AttributeMgr minMax) {
        attributeMgr = minMax;
    }

   /**
    * <p/>Method to verify equality of <code>Min & Max</code> fields.
    * 
    * @see com.weltevia.ccu.util.Verifiable#verify(com.weltevia.editor.Element[])
    */
    public final boolean verify(Element[] elems) {
        
        // Fails only when min and max are equal and not null; any null passes.
        return (attributeMgr.minMaxEqualAndNotNull(elems) == false);
    }

    /**
     * <p/>Gives description of the Min & Max fields.
     * 
     * @see com.weltevia.ccu.util.Verifiable#getDescription()
     * 
     * @return Description of the Min & Max fields.
     */
    public final String getDescription() {
        return "Min and Max are equal.";
    }

}
