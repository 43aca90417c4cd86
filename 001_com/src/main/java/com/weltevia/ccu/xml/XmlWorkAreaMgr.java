/*
 * Work area manager for XML whose only added behaviour is reporting the UiUtils.xml constant as
 * its language through getLang.
 */
package com.weltevia.ccu.xml;

import com.weltevia.editor.UiUtils;
import com.weltevia.editor.WorkArea;

import org.apache.log4j.Logger;

public class XmlWorkAreaMgr extends XmlWorkAreaMgrStruct {
  private static final Logger logger = Logger.getLogger( XmlWorkAreaMgr.class );

  public XmlWorkAreaMgr( final WorkArea workArea ) {
    super( workArea );
  } // ctor //

  public final String getLang() {
    return UiUtils.xml;
  } // getLang //
} // class //
