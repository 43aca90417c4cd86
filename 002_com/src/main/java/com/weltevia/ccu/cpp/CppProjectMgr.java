package com.weltevia.ccu.cpp;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.Project;

/**
 * -----------------------------------------------------------------------
 * Extends CppProjectMgrStruct to provide additional services for Cpps.
 * </p>
 *
 * @see CppProjectMgrStruct
 * -----------------------------------------------------------------------
 **/
public class CppProjectMgr extends CppProjectMgrStruct {
  /**
   * -----------------------------------------------------------------------
   * Constructs a CppProjectMgr instance.
   * </p>
   *
   * @param theMgrEntity the project whose Mgr is being constructed
   * -----------------------------------------------------------------------
   **/
  public CppProjectMgr(Project theMgrEntity) {
    // The project is handed to the base ProjectMgr, and this class keeps no state of its own.
    super(theMgrEntity);
  }

  //------------------------------------------------------------------
  // Public methods
  //------------------------------------------------------------------

  /**
   -----------------------------------------------------------------------
   Implementation of the ProjectMgr.getCode method. No C++ code is
   generated for projects.
   <p></p>
   @return always null
   -----------------------------------------------------------------------
   **/
  public final String getCode(ExtrapolationParameters theInfo) {
    // A null result means no C++ output is produced for a project.
    return null;
  }

  /**
   -----------------------------------------------------------------------
   Gets the string constant that uniquely identifies the language format
   in which this manager extrapolates code.
   <p></p>
   @return the language constant
   -----------------------------------------------------------------------
   **/
  public final String getLang() {
    // The language constant must match the one the other C++ managers return, or lookups by
    // language will miss this manager.
    return CcuUtils.CPP_STR;
  }

}
