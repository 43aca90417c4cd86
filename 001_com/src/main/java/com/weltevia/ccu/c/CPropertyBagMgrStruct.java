/*
 * Abstract PropertyBagMgr base for CPropertyBagMgr that forwards the bag to the superclass and
 * exposes the DATE_MODIFIED and REVISION strings.
 */
package com.weltevia.ccu.c;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.PropertyBagMgr;

abstract class CPropertyBagMgrStruct
  extends PropertyBagMgr
{
  protected CPropertyBagMgrStruct(PropertyBag bag)
  {
    super(bag);
  }

  public static final String DATE_MODIFIED = "11/24/03 12:21a";
  public static final String REVISION = "85";
}
