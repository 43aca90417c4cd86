package com.weltevia.ccu.html;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.PropertyBagMgr;

/**
 * The HTML property bag (container) manager structure.
 */

abstract public class HtmlPropertyBagMgrStruct
extends PropertyBagMgr {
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

    /**Constructor of the abstract structure object.
     * @param a_PropertyBag The property bag object that is
     *		    initially associated with this
     *		    manager.
     */
    protected HtmlPropertyBagMgrStruct(PropertyBag a_PropertyBag) {
        // The bag is passed unchanged to the base manager; this structure adds only the version
        // constants and no state of its own.
        super(a_PropertyBag);
    }//end Constructor

}//end HtmlPropertyBagMgrStruct
