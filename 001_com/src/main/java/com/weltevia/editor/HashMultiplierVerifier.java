package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

/**
 * Verifies the <code>Hash Multiplier</code> field of an entity to be explicit or not.
 * 
 */
class HashMultiplierVerifier implements Verifiable {

    /**
     * <p/>OoEntityMgr object to verify the Hash Multiplier field.
     */
    private final OoEntityMgr manager;
    
    /**
     * <p/>Constructor with default implementation.
     * 
     * @param hash OoEntityMgr object to verify the Hash Multiplier field.
     */
    HashMultiplierVerifier(OoEntityMgr hash) {
        manager = hash;
    }
    
    /**
     * <p/>Method to verify the Hash Multiplied field as explicit or not.
     * 
     * @see com.weltevia.ccu.util.Verifiable#verify(com.weltevia.editor.Element[])
     */
    public final boolean verify(Element[] elems) {
        
        // Passes only when no explicit hash multiplier value is available for the elements.
        return(manager.isExplicitValAvailable(
            OoEntityMgr.PROPERTY_HASH_MULTIPLIER, elems) == false);
    }

    /**
     * <p/>Gives description of the property Hash Multiplier field.
     * 
     * @see com.weltevia.ccu.util.Verifiable#getDescription()
     * 
     * @return Description of the property Hash Multipler field.
     */
    public final String getDescription() {
        return "Hash multiplier is explicit.";
    }

}
