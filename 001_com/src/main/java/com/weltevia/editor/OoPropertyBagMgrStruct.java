/*
 * Intermediate base between PropertyBagMgr and OoPropertyBagMgr whose constructor hands the
 * property bag straight up to PropertyBagMgr.
 */
package com.weltevia.editor;

/**
 * Holds the structural members of OoPropertyBagMgr.
 */
abstract class OoPropertyBagMgrStruct extends PropertyBagMgr {
    public final static String REVISION = "85";
    public final static String DATE_MODIFIED = "11/24/03 12:21a";

    protected OoPropertyBagMgrStruct(PropertyBag typeOwner) {
        super(typeOwner);
    }
}
