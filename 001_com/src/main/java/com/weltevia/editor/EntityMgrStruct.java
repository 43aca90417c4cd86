/*
 * Abstract base for entity managers that holds two revision-stamp string constants and passes its
 * component to its superclass constructor.
 */
package com.weltevia.editor;

/**
 * Revision stamp of the entity manager.
 */

abstract class EntityMgrStruct extends ConcreteProjectComponentMgr {

    public static final String REVISION = "85";
    public static final String DATE_MODIFIED = "11/24/03 12:21a";

    protected EntityMgrStruct(ConcreteProjectComponent cpc) {
        super(cpc);
    }

}
