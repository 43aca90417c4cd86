package com.weltevia.ccu.java;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/** The property-bag manager for Java. */
public class JavaPropertyBagMgr extends JavaPropertyBagMgrStruct {
   /**
    * Logger declared for this class; no shown method writes to it.
    */
   private static final Logger logger = Logger.getLogger(JavaPropertyBagMgr.class);

   /**
    * Constructs the Java property-bag manager.
    *
    * @param bag  the managed property bag
    */
   public JavaPropertyBagMgr(PropertyBag bag) {
      // The bag is handed unchanged to the superclass constructor chain.
      super(bag);
   }

   /**
    * @return the language name of this property-bag manager
    */
   public final String getLang() {
      // Fixed language label, shared with the Java work-area manager and editor title.
      return UiUtils.java;
   }
}
