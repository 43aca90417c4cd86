package com.weltevia.ccu.ejb;

import com.weltevia.ccu.WorkArea;
import com.weltevia.ccu.WorkAreaMgr;

/**

  <a name="purpose">
  <b><font color="#ffffff">Purpose</font></b>
  </a>

  <p>See {@link com.weltevia.ccu.WorkAreaMgr}.</p>

*/

public abstract class EjbWorkAreaMgrStruct extends WorkAreaMgr
{
/**
 *
 *  <a name="modifiedDate">
 *  <b><font color="#ffffff">Last Modification</font></b></a>
 *
 *
**/
  public static final String DATE_MODIFIED = "2/04/03 9:10p";

/**
 *
 *  <p>
 *  <b><font color="#ffffff">Build #</font></b>
 *  </p>
 *
 *
**/
  public static final String REVISION = "77";
  //
  // Constructors
  //
  public EjbWorkAreaMgrStruct(WorkArea pThis)
  {
    // Adds no state; the work area is handed straight to the superclass.
    super(pThis);
  }
}
