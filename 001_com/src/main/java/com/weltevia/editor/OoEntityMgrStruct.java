/*
 * Intermediate base that puts ModifierQuery between EntityMgr and OoEntityMgr and passes the
 * entity straight to EntityMgr.
 */
package com.weltevia.editor;

/** 
 * Holds the structural members of OoEntityMgr.
 */
abstract class OoEntityMgrStruct extends EntityMgr implements ModifierQuery   {

public final static String REVISION = "85";
public final static String DATE_MODIFIED = "11/24/03 12:21a";
protected OoEntityMgrStruct(Entity entity)  { super(entity); }
}
