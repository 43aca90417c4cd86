package com.weltevia.ccu.cpp;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.WorkArea;

/**
 * -----------------------------------------------------------------------
 * Extends CppWorkAreaMgrStruct for C++.
 * </p>
 *
 * @see CppWorkAreaMgrStruct
 *
 * -----------------------------------------------------------------------
 **/
public class CppWorkAreaMgr extends CppWorkAreaMgrStruct {
  /**
   * -----------------------------------------------------------------------
   * Constructs a CppWorkAreaMgr instance.
   * </p>
   *
   * @param theMgrWorkArea The workarea to manage.
   * -----------------------------------------------------------------------
   **/
  public CppWorkAreaMgr(WorkArea theMgrWorkArea) {
    // The work area is handed to WorkAreaMgr, and this class keeps nothing else.
    super(theMgrWorkArea);
  }

  //------------------------------------------------------------------
  // Public methods
  //------------------------------------------------------------------

  /**
   * -----------------------------------------------------------------------
   * Gets the string constant that uniquely identifies the language format
   * in which this manager extrapolates code.
   * </p>
   *
   * @return the language constant
   * -----------------------------------------------------------------------
   **/
  public final String getLang() {
    // This key must match the other C++ managers so that the C++ layer stays consistent.
    return CcuUtils.CPP_STR;
  }
}
