/*
 * Abstract ProjectMgr base for CProjectMgr that forwards the project to the superclass and
 * publishes the DATE_MODIFIED and REVISION strings.
 */
package com.weltevia.ccu.c;

import com.weltevia.editor.Project;
import com.weltevia.editor.ProjectMgr;

abstract class CProjectMgrStruct
  extends ProjectMgr
{
  protected CProjectMgrStruct(Project project)
  {
    super(project);
  }

  public static final String DATE_MODIFIED = "11/24/03 12:21a";
  public static final String REVISION = "85";
}
