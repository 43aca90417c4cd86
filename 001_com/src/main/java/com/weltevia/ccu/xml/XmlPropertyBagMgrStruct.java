/*
 * Abstract XML property bag manager base that declares two public string constants and passes the
 * property bag unchanged to PropertyBagMgr.
 */
package com.weltevia.ccu.xml;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.PropertyBagMgr;

abstract class XmlPropertyBagMgrStruct extends PropertyBagMgr {
  public static final String DATE_MODIFIED = "11/24/03 12:21a";
  public static final String REVISION = "85";

  protected XmlPropertyBagMgrStruct( final PropertyBag propertyBag ) {
    super( propertyBag );
  } // ctor //
} // class //
