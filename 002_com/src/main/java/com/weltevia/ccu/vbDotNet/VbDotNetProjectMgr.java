/*
 * Binds a project to VB.NET: it reports the VB.NET language key and produces no project code, with
 * getCode always returning null.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.Project;

public class VbDotNetProjectMgr
    extends VbDotNetProjectMgrStruct {
  public VbDotNetProjectMgr(Project pProject) {
    super(pProject);
  }

  public final String getLang() {
    return CcuUtils.VB_DOT_NET_STR;
  } // getLang()

  public final String getCode(ExtrapolationParameters pGenerationStrategy) {
    return null;
  }

}
