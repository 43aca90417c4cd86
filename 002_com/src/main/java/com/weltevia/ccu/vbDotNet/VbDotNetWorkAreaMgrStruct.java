package com.weltevia.ccu.vbDotNet;

import com.weltevia.ccu.WorkArea;
import com.weltevia.ccu.WorkAreaMgr;

/**
 * Container class for property storage for the VbDotNetWorkAreaMgr object.
 */
public abstract class VbDotNetWorkAreaMgrStruct	extends WorkAreaMgr
{
  /** The revision date. */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";
  /** The revision number. */
  public static final String REVISION = "77";

  
  
// contructor
  /**
   * Constructor for the VbDotNetWorkAreaMgrStruct object.
   *
   * @param pWorkArea The associated WorkArea
   */
  public VbDotNetWorkAreaMgrStruct (WorkArea pWorkArea)
  {
    super(pWorkArea);
  } //constructor
  
} // VbDotNetWorkAreaMgrStruct
