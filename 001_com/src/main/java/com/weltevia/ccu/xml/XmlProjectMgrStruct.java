/*
 * Abstract XML project manager base that declares two public string constants and passes the
 * project unchanged to ProjectMgr.
 */
package com.weltevia.ccu.xml;

import com.weltevia.editor.Project;
import com.weltevia.editor.ProjectMgr;

abstract class XmlProjectMgrStruct extends ProjectMgr {
  public static final String DATE_MODIFIED = "11/24/03 12:21a";
  public static final String REVISION = "85";

  protected XmlProjectMgrStruct( final Project project ) {
    super( project );
  } // ctor //
} // class //
