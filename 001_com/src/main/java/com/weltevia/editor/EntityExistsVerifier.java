package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

import java.util.Arrays;

/**
 * Verifies that an entity used as the attribute type exists in the project.
 */
class EntityExistsVerifier implements Verifiable {
    private final AttributeMgr manager;

    EntityExistsVerifier(AttributeMgr manager) {
        super();
        this.manager = manager;
    }


    /**
     * Types that are not entities, and a type that cannot be guessed, always pass.
     */
    public final boolean verify(Element[] component) {
        CcuType type = manager.guessType(component);
        if (type == null || !(type.getVal() instanceof Entity)) {
            return true;
        }
        Entity dataItem = (Entity) type.getVal();
        // Expects component[1] to be the Project. A shorter path throws
        // ArrayIndexOutOfBoundsException, and a non-Project throws ClassCastException.
        return Arrays.asList(
                ((Project) component[1]).getEntities()).contains(
                dataItem);
    }

    /**
     * Gets the description attribute of the EntityExistsVerifier object.
     *
     * @return  The description value.
     */
    public final String getDescription() {
        return "Entity does not exist in project.";
    }
}
