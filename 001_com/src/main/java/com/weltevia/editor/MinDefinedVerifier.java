package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

/**
 * Class to verify the <code>Minimum</code> field to be defined based on certain conditions.
 * 
 */
class MinDefinedVerifier implements Verifiable {

    /**
     * <p/>AttributeMgr object to verify the minimum field.
     */
    private final AttributeMgr attributeMgr;

    /**
     * <p/>Constructor with default implementation.
     * 
     * @param min AttributeMgr to verify minimum limit.
     */
    MinDefinedVerifier(AttributeMgr min) {
        attributeMgr = min;
    }
    
    /**
     * <p/>Method to verify whether <code>Minimum</code> is defined or not.
     * 
     * @see com.weltevia.ccu.util.Verifiable#verify(com.weltevia.editor.Element[])
     */
    public final boolean verify(Element[] elems) {
        
        // The check passes only when the guessed minimum is marked explicit and is not null, so a
        // missing or implicit value fails it.
        Object result = attributeMgr.guessMin(elems);
        boolean isGuess = ElementProperty.isExplicit(result);
        
        return (isGuess && result != null);
        
    }

    /**
     * <p/>Method to describe the method.
     * 
     * @see com.weltevia.ccu.util.Verifiable#getDescription()
     * 
     * @return Description of the method.
     */
    public final String getDescription() {
        return "Min is not defined.";
    }

}
