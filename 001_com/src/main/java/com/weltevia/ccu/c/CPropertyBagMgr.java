/*
 * Property-bag manager for the C language; its only addition to CPropertyBagMgrStruct is that
 * getLang reports UiUtils.cLanguage.
 */
package com.weltevia.ccu.c;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class CPropertyBagMgr
  extends CPropertyBagMgrStruct
{
  public CPropertyBagMgr(PropertyBag bag)
  {
    super(bag);
  }


  public final String getLang()
  {
    return UiUtils.cLanguage;
  }

  /**
   * The Class is resolved on first use and kept in cachedClass; a missing class surfaces as
   * NoClassDefFoundError whose cause is the lookup failure.
   */
  private static final Logger logger = Logger.getLogger((CPropertyBagMgr.cachedClass == null) ? (CPropertyBagMgr.cachedClass = loadClass("com.weltevia.ccu.c.CPropertyBagMgr")) : CPropertyBagMgr.cachedClass);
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
