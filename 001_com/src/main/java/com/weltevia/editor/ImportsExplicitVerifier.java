package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

/**
 * Verifier for the <code>Imports</code> field of an entity to be explicit or not.
 * 
 */
class ImportsExplicitVerifier implements Verifiable {

    /**
     * <p/>OoEntityMgr object to verify the imports field.
     */
    private final OoEntityMgr manager;
  
    /**
     * <p/>Constructor with default implementation.
     * 
     * @param imports OoEntityMgr object to validate the imports field.
     */
    ImportsExplicitVerifier(OoEntityMgr imports) {
        manager = imports;
    }

   /**
    * <p/>Method to verify whether imports field is explicit or not.
    * 
    * @see com.weltevia.ccu.util.Verifiable#verify(com.weltevia.editor.Element[])
    */
    public final boolean verify(Element[] elems) {
        
        // Passes only when no explicit imports value is available for the elements.
        return(manager.isExplicitValAvailable(
            OoEntityMgr.PROPERTY_IMPORTS, elems) == false);
    }

    /**
     * <p/>Method desccribing the imports field.
     * 
     * @see com.weltevia.ccu.util.Verifiable#getDescription()
     * 
     * @return Description of the imports field.
     */
    public final String getDescription() {
        return "Imports are explicit.";
    }

}
