/*
 * Abstract EntityMgr base for CEntityMgr that forwards the entity to the superclass and exposes
 * the DATE_MODIFIED and REVISION strings.
 */
package com.weltevia.ccu.c;

import com.weltevia.editor.Entity;
import com.weltevia.editor.EntityMgr;

abstract class CEntityMgrStruct
  extends EntityMgr
{
  protected CEntityMgrStruct(Entity entity)
  {
    super(entity);
  }

  public static final String DATE_MODIFIED = "11/24/03 12:21a";
  public static final String REVISION = "85";
}
