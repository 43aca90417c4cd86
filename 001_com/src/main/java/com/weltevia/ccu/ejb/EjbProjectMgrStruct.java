/*
 * Abstract layer between ProjectMgr and EjbProjectMgr; its protected constructor only forwards the
 * Project, and it holds two fixed string constants.
 */
package com.weltevia.ccu.ejb;

import com.weltevia.editor.Project;
import com.weltevia.editor.ProjectMgr;

public abstract class EjbProjectMgrStruct extends ProjectMgr {
  public static final String DATE_MODIFIED = "11/24/03 12:21a";
  public static final String REVISION = "85";
  protected EjbProjectMgrStruct(Project project) {
    super(project);
  }
}
