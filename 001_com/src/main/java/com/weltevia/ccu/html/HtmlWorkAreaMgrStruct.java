package com.weltevia.ccu.html;

import com.weltevia.editor.WorkArea;
import com.weltevia.editor.WorkAreaMgr;

/**
 * The HTML work area manager structure.
 */

abstract public class HtmlWorkAreaMgrStruct extends WorkAreaMgr {
    //***********************************************************************************
    //	Fields
    //***********************************************************************************
    // Version Statics
    /**
     *  Date/time the current revision was modified.
     */
    public static final String DATE_MODIFIED = "11/24/03 12:21a";

    /**
     *  The current revision number
     */
    public static final String REVISION = "85";

    //**********************************************************************************
    // Protected Functionality
    //**********************************************************************************

    /**
     * Constructor to initialize the manager with a work area
     *  object.
     * @param workArea The initial work area associated
     *              with this manager object.
     */
    protected HtmlWorkAreaMgrStruct(WorkArea workArea) {
        // Only forwards the work area; the structure class holds just the version constants and no
        // state of its own.
        super(workArea);
    }

}
