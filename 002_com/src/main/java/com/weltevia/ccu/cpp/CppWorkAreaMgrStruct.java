package com.weltevia.ccu.cpp;

import com.weltevia.ccu.WorkArea;
import com.weltevia.ccu.WorkAreaMgr;

/**
 * -----------------------------------------------------------------------
 * Extends WorkAreaMgr as the base for the C++ work area manager.
 * </p>
 *
 * @see WorkAreaMgr
 *
 * -----------------------------------------------------------------------
 **/
public abstract class CppWorkAreaMgrStruct extends WorkAreaMgr {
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
   * Constructs a CppWorkAreaMgrStruct instance.
   * </p>
   *
   * @param theMgrWorkArea The workarea to manage.
   * -----------------------------------------------------------------------
   **/
  public CppWorkAreaMgrStruct(WorkArea theMgrWorkArea) {
    // This class adds no behaviour of its own and exists only as the base for CppWorkAreaMgr.
    super(theMgrWorkArea);
  }
}
