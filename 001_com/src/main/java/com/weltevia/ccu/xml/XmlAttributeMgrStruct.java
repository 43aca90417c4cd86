/*
 * Abstract XML attribute manager base that declares two public string constants and passes the
 * attribute unchanged to the inherited AttributeMgr constructor.
 */
package com.weltevia.ccu.xml;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.AttributeMgr;

abstract class XmlAttributeMgrStruct extends AttributeMgr {
  public static final String DATE_MODIFIED = "11/24/03 12:21a";
  public static final String REVISION = "85";

  protected XmlAttributeMgrStruct( final Attribute attribute ) {
    super( attribute );
  } // ctor //
} // class //
