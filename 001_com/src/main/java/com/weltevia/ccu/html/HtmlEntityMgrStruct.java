/*
 * Abstract base for the HTML entity manager that only hands the entity to EntityMgr's constructor.
 */
package com.weltevia.ccu.html;

import com.weltevia.editor.Entity;
import com.weltevia.editor.EntityMgr;

public abstract class HtmlEntityMgrStruct extends EntityMgr {
  public static final String REVISION = "85";
  public static final String DATE_MODIFIED = "11/24/03 12:21a";

  protected  HtmlEntityMgrStruct( Entity objParam ) {
    super( objParam );
  }
}
