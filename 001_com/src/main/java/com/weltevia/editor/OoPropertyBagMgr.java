package com.weltevia.editor;

import org.apache.log4j.Logger;

/**
 * OO Property Bag type manager.
 */
public abstract class OoPropertyBagMgr extends OoPropertyBagMgrStruct {
    /**
     * Logger for this class
     */
    private static final Logger logger = Logger.getLogger(OoPropertyBagMgr.class);

    /**
     * Constructor.
     */
    protected OoPropertyBagMgr(PropertyBag typeOwner) {
        // Adds no state; construction is fully delegated.
        super(typeOwner);
    }
}
