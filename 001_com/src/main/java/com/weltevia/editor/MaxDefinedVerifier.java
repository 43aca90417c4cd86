package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

/**
 * Verifies the maximum limit of an attribute.
 * 
 */
class MaxDefinedVerifier implements Verifiable {
    
    /**
     *<p/>AttributeMgr object to validate the max limit.
     */
    private final AttributeMgr attributeMgr;

    /**
     * <p/>Constructor with default implementation.
     * 
     * @param max AttributeMgr to verify max limit of the attribute.
     */
    MaxDefinedVerifier(AttributeMgr max) {
        attributeMgr = max;
    }

   /**
    * <p/>Method to verify maximum attribute of an attribute.
    * 
    * @see com.weltevia.ccu.util.Verifiable#verify(com.weltevia.editor.Element[])
    */
    public final boolean verify(Element[] elems) {
        
        // Passes only when the guessed maximum is explicit and not null.
        Object result = attributeMgr.guessMax(elems);
        boolean isGuess = ElementProperty.isExplicit(result);
        
        return (isGuess && result != null);
        
    }

    /**
     * <p/>Method yielding a description in case of an error.
     * 
     * @see com.weltevia.ccu.util.Verifiable#getDescription()
     * 
     * @return An error messages in case of an error in the attribute.
     */
    public final String getDescription() {
        return "Max is not defined.";
    }

}
