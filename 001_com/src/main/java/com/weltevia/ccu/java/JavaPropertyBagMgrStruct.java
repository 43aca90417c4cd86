/*
 * Abstract base for the Java property-bag manager; the constructor hands the bag to
 * PropertyBagMgr, and the class exposes two public string constants.
 */
package com.weltevia.ccu.java;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.PropertyBagMgr;

public abstract class JavaPropertyBagMgrStruct extends PropertyBagMgr {
   /**
    * @param bag propertyBag instance
    */
   protected JavaPropertyBagMgrStruct(PropertyBag bag) {
      super(bag);
   }

   public static final java.lang.String DATE_MODIFIED = "11/24/03 12:21a";
   public static final java.lang.String REVISION      = "85";
}
