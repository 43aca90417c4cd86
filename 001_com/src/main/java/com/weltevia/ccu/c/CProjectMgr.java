/*
 * Project manager for the C language; beyond CProjectMgrStruct, its only addition is that getLang
 * returns UiUtils.cLanguage.
 */
package com.weltevia.ccu.c;

import com.weltevia.editor.Project;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class CProjectMgr
  extends CProjectMgrStruct
{
  public CProjectMgr(Project project)
  {
    super(project);
  }


  public final String getLang()
  {
    return UiUtils.cLanguage;
  }

  /**
   * The Class is loaded once and cached in cachedClass; loadClass rethrows a missing class as
   * NoClassDefFoundError with the cause attached.
   */
  private static final Logger logger = Logger.getLogger((CProjectMgr.cachedClass == null) ? (CProjectMgr.cachedClass = loadClass("com.weltevia.ccu.c.CProjectMgr")) : CProjectMgr.cachedClass);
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
