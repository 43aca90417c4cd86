/*
 * Base manager for work areas that gives each instance an indent-string property.
 */
package com.weltevia.editor;

import org.apache.log4j.Logger;

/**
 * Manager for a {@link WorkArea}.
 */
public abstract class WorkAreaMgr extends WorkAreaMgrStruct {

    private static final Logger logger =
        Logger.getLogger(WorkAreaMgr.class);


    protected WorkAreaMgr(WorkArea element) {
        super(element);
        // The Java literal is two characters, a backslash and a t, not a tab.
        setPropertyVal(ConcreteProjectComponentMgr.PROPERTY_INDENT_STR,
            "\\t");
    }



}
