/*
 * Abstract base for the HTML project manager that only hands the project to ProjectMgr's
 * constructor.
 */
package com.weltevia.ccu.html;

import com.weltevia.editor.Project;
import com.weltevia.editor.ProjectMgr;

public abstract class HtmlProjectMgrStruct extends ProjectMgr {
  public static final String REVISION = "85";
  public static final String DATE_MODIFIED = "11/24/03 12:21a";

  protected  HtmlProjectMgrStruct( Project objParam ) {
    super( objParam );
  }
}
