/*
 * Abstract XML work area manager base that declares two public string constants and passes the
 * work area unchanged to WorkAreaMgr.
 */
package com.weltevia.ccu.xml;

import com.weltevia.editor.WorkArea;
import com.weltevia.editor.WorkAreaMgr;

abstract class XmlWorkAreaMgrStruct extends WorkAreaMgr {
  public static final String DATE_MODIFIED = "11/24/03 12:21a";
  public static final String REVISION = "85";

  protected XmlWorkAreaMgrStruct( final WorkArea workArea ) {
    super( workArea );
  } // ctor //
} // class //
