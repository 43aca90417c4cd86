package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

/**
 * <p/>Class to validate the code of an entity's property.
 * 
 */
class CodeExplicitVerifier2 implements Verifiable {

    /**
     * <p/>OoEntityMgr object to validate the entity's property.
     */
    private final OoEntityMgr manager;

    /**
     * <p/>Constructor with proper implementation.
     * 
     * @param code OoEntityMgr object to validate the entity's property.
     */
    CodeExplicitVerifier2(OoEntityMgr code) {
        manager = code;
    }

   /**
    * <p/>Method to verify a entity property's code.
    * 
    * @see com.weltevia.ccu.util.Verifiable#verify(com.weltevia.editor.Element[])
    * 
    * @param elems Elements to be validated.
    */
    public final boolean verify(Element[] elems) {
        
        // Passes only when no explicit code value is available for the given elements.
        return (manager.isExplicitValAvailable(EntityMgr.PROPERTY_CODE, elems) == false);
    }

    /**
     * <p/>A String description of the error message.
     * 
     * @see com.weltevia.ccu.util.Verifiable#getDescription()
     */
    public final String getDescription() {
        return "Code is explicit.";
    }

}
