/*
 * Abstract base for the Java work-area manager that passes the work area to WorkAreaMgr and
 * exposes two public string constants.
 */
package com.weltevia.ccu.java;

import com.weltevia.editor.WorkArea;
import com.weltevia.editor.WorkAreaMgr;

public abstract class JavaWorkAreaMgrStruct extends WorkAreaMgr {
   protected JavaWorkAreaMgrStruct(WorkArea workArea) {
      super(workArea);
   }

   public static final java.lang.String DATE_MODIFIED = "11/24/03 12:21a";
   public static final java.lang.String REVISION      = "85";
}
