/*
 * Abstract WorkAreaMgr base for CWorkAreaMgr that forwards the work area to the superclass and
 * publishes the DATE_MODIFIED and REVISION strings.
 */
package com.weltevia.ccu.c;

import com.weltevia.editor.WorkArea;
import com.weltevia.editor.WorkAreaMgr;

abstract class CWorkAreaMgrStruct
  extends WorkAreaMgr
{
  protected CWorkAreaMgrStruct(WorkArea workarea)
  {
    super(workarea);
  }

  public static final String DATE_MODIFIED = "11/24/03 12:21a";
  public static final String REVISION = "85";
}
