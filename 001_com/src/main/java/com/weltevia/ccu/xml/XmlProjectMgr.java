/*
 * Project manager for XML whose only added behaviour is reporting the UiUtils.xml constant as its
 * language through getLang.
 */
package com.weltevia.ccu.xml;

import com.weltevia.editor.Project;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class XmlProjectMgr extends XmlProjectMgrStruct {
  private static final Logger logger = Logger.getLogger( XmlProjectMgr.class );

  public XmlProjectMgr( final Project project ) {
    super( project );
  } // ctor //

  public final String getLang() {
    return UiUtils.xml;
  } // getLang //
} // class //
