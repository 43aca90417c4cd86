/*
 * Work-area manager for Java that hands its work area to the base class and reports the UiUtils
 * Java label as its language.
 */
package com.weltevia.ccu.java;

import com.weltevia.editor.UiUtils;
import com.weltevia.editor.WorkArea;

import org.apache.log4j.Logger;

public class JavaWorkAreaMgr extends JavaWorkAreaMgrStruct {
   private static final Logger logger = Logger.getLogger(JavaWorkAreaMgr.class);

   public JavaWorkAreaMgr(WorkArea workArea) {
      super(workArea);
   }

   /**
    * @return the language name of this work-area manager
    */
   public final String getLang() {
      return UiUtils.java;
   }
}
