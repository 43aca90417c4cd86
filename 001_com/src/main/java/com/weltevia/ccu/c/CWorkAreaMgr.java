/*
 * Work-area manager for the C language; its only addition to CWorkAreaMgrStruct is that getLang
 * returns UiUtils.cLanguage.
 */
package com.weltevia.ccu.c;

import com.weltevia.editor.UiUtils;
import com.weltevia.editor.WorkArea;

import org.apache.log4j.Logger;

public class CWorkAreaMgr
  extends CWorkAreaMgrStruct
{
  public CWorkAreaMgr(WorkArea workarea)
  {
    super(workarea);
  }


  public final String getLang()
  {
    return UiUtils.cLanguage;
  }

  /**
   * cachedClass holds the Class after its first lookup; loadClass wraps ClassNotFoundException in
   * NoClassDefFoundError and keeps the cause.
   */
  private static final Logger logger = Logger.getLogger((CWorkAreaMgr.cachedClass == null) ? (CWorkAreaMgr.cachedClass = loadClass("com.weltevia.ccu.c.CWorkAreaMgr")) : CWorkAreaMgr.cachedClass);
  static Class cachedClass;
  static final Class loadClass(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch(ClassNotFoundException e)
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
