package com.weltevia.ccu.aspDotNet;

import com.weltevia.ccu.Project;
import com.weltevia.ccu.ProjectMgr;

/**
*******************************************************************************
* A structure class, for extender classes. Rename extended class to be same as
* this class, except without the "Struct" at the end.
*******************************************************************************
*/
public abstract class AspDotNetProjectMgrStruct extends ProjectMgr
{
     /**
      * Descriptive constants with no effect on behaviour.
      */
     public static final String
          DATE_MODIFIED = "2/04/03 9:10p",
          REVISION = "77";

     /*
     ***************************************************************************
     * Constructor
     ***************************************************************************
     */
     public AspDotNetProjectMgrStruct(Project project)
     {    super(project);
     }
}
