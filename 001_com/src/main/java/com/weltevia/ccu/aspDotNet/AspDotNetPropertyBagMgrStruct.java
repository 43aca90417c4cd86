/*
 * Abstract base of the ASP.NET property bag manager that adds only revision and modification
 * constants to PropertyBagMgr.
 */
package com.weltevia.ccu.aspDotNet;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.PropertyBagMgr;

public abstract class AspDotNetPropertyBagMgrStruct
extends PropertyBagMgr {
   public final static String REVISION = "85";

   public final static String DATE_MODIFIED = "11/24/03 12:21a";

   protected AspDotNetPropertyBagMgrStruct(PropertyBag owner) {
      super(owner);
   }
}
