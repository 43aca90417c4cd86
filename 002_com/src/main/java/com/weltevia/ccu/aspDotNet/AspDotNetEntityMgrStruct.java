package com.weltevia.ccu.aspDotNet;

import com.weltevia.ccu.Entity;
import com.weltevia.ccu.EntityMgr;

/**
*******************************************************************************
* A structure class, for extender classes. Rename extended class to be same as
* this class, except without the "Struct" at the end.
*******************************************************************************
*/
public abstract class AspDotNetEntityMgrStruct extends EntityMgr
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
     public AspDotNetEntityMgrStruct(Entity entity)
     {    super(entity);
     }
}
