/*
 * Abstract base for entity managers: its protected constructor passes the Entity up to
 * OoEntityMgr, and it holds two fixed string constants.
 */
package com.weltevia.ccu.ejb;

import com.weltevia.editor.Entity;
import com.weltevia.editor.OoEntityMgr;

public abstract class EjbEntityMgrStruct extends OoEntityMgr {
  public static final String DATE_MODIFIED = "11/24/03 12:21a";
  public static final String REVISION = "85";
  protected EjbEntityMgrStruct(Entity entity) {
    super(entity);
  }
}
