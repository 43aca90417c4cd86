package com.weltevia.ccu.aspDotNet;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.Project;

/**
 *******************************************************************************
 * An ASP.NET-definition concrete subclass of ProjectMgr.
 *
 *******************************************************************************
 */
public class AspDotNetProjectMgr extends AspDotNetProjectMgrStruct
{
     /*
     ***************************************************************************
     * Constructor
     ***************************************************************************
     */
     public AspDotNetProjectMgr(Project project)
     {    super(project);
     }


     /*
     ***************************************************************************
     * Implements abstract parent's method
     ***************************************************************************
     */
     public final String getLang()
     {    return(    CcuUtils.ASP_DOT_NET_STR    );
     }


     /*
     ***************************************************************************
     * Implements abstract parent's method
     ***************************************************************************
     */
     public final String getCode(ExtrapolationParameters params)
     {    return(    null    );
     }
}
