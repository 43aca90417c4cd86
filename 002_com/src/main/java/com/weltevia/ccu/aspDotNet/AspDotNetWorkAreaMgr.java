package com.weltevia.ccu.aspDotNet;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.WorkArea;

/**
 *******************************************************************************
 * An ASP.NET-definition concrete subclass of WorkAreaMgr.
 *
 *******************************************************************************
 */
public class AspDotNetWorkAreaMgr extends AspDotNetWorkAreaMgrStruct
{
     /*
     ***************************************************************************
     * Constructor
     ***************************************************************************
     */
     public AspDotNetWorkAreaMgr(WorkArea abstraction)
     {    super(abstraction);
     }


     /*
     ***************************************************************************
     * Implements abstract parent's method
     ***************************************************************************
     */
     public final String getLang()
     {    return(    CcuUtils.ASP_DOT_NET_STR    );
     }
}
