package com.weltevia.ccu.cpp;

import com.weltevia.ccu.Project;
import com.weltevia.ccu.ProjectMgr;

/**
 * -----------------------------------------------------------------------
 * Extends ProjectMgr to provide additional services for Cpps.
 * </p>
 *
 * @see ProjectMgr
 * -----------------------------------------------------------------------
 **/
public abstract class CppProjectMgrStruct extends ProjectMgr {
  /**
   * These constants only describe the file and are not read by any code shown here.
   */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";
  public static final String REVISION = "77";

  //------------------------------------------------------------------
  // Constructors
  //------------------------------------------------------------------

  /**
   * -----------------------------------------------------------------------
   * Constructs a CppProjectMgrStruct instance.
   * </p>
   *
   * @param theMgrEntity the project whose Mgr is being constructed
   * -----------------------------------------------------------------------
   **/
  public CppProjectMgrStruct(Project theMgrEntity) {
    // This is an empty layer over ProjectMgr, and all of the behaviour is inherited.
    super(theMgrEntity);
  }
}
