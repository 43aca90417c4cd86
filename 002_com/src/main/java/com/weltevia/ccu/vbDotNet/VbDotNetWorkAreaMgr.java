/*
 * Binds a work area to VB.NET and adds only the language key to what its struct base inherits.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.WorkArea;

public class VbDotNetWorkAreaMgr
    extends VbDotNetWorkAreaMgrStruct {
  public VbDotNetWorkAreaMgr(WorkArea pWorkArea) {
    super(pWorkArea);
  }

  public final String getLang () {
    return CcuUtils.VB_DOT_NET_STR;
  } // getLang()

}
