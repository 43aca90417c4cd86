/*
 * Concrete project manager that hands its Project up the ProjectMgr chain and reports its language
 * as the ejb value from UiUtils.
 */
package com.weltevia.ccu.ejb;

import com.weltevia.editor.Project;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class EjbProjectMgr extends EjbProjectMgrStruct {

  private static final Logger logger = Logger.getLogger(EjbProjectMgr.class);

  ////////// constructor //////////////////////////////////////////////////////////////////////////

  public EjbProjectMgr(Project project) {
    super(project);
  }


  ////////// implementation ///////////////////////////////////////////////////////////////////////

  public final String getLang() {
    // The method is final, so subclasses cannot change the reported language; the value is the
    // shared UiUtils.ejb field, not a local literal.
    return UiUtils.ejb;
  }
}
