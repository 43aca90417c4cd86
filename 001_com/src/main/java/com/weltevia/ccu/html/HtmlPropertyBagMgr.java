package com.weltevia.ccu.html;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/**
 * The HTML property bag (container) manager.
 */

public class HtmlPropertyBagMgr extends HtmlPropertyBagMgrStruct {
    
	/**
	 * Our logger object.
	 */

    private static final Logger logger = Logger.getLogger(HtmlPropertyBagMgr.class);
	
    /**Constructs manager for the specified property bag.
     * @param bag 	The property bag to be
     *				used for this manager.
     */
    public HtmlPropertyBagMgr(PropertyBag bag) {
        // The bag is handed straight to the structure class, which passes it on to the base
        // manager.
        super(bag);
    }

    /**
     * Both this manager and the HTML work area manager report the same language string, taken from
     * the shared UI constant rather than a literal.
     */
    public final String getLang() {
        return UiUtils.html;
    }

}//end HtmlPropertyBagMgr
