/*
 * Abstract XML entity manager base that declares two public string constants and passes the entity
 * unchanged to EntityMgr.
 */
package com.weltevia.ccu.xml;

import com.weltevia.editor.Entity;
import com.weltevia.editor.EntityMgr;

abstract class XmlEntityMgrStruct extends EntityMgr {
  public static final String DATE_MODIFIED = "11/24/03 12:21a";
  public static final String REVISION = "85";

  protected XmlEntityMgrStruct( final Entity entity ) {
    super( entity );
  } // ctor //
} // class //
