/*
 * Property table model for the C language: it adds nothing to AbstractCLanguageUnit except a title
 * of UiUtils.cLanguage.
 */
package com.weltevia.ccu.c;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class D
  extends AbstractCLanguageUnit
{
  public D(PropertyPanel panel)
  {
    super(panel);
  }

  public final String getTitle()
  {
    return UiUtils.cLanguage;
  }

  /**
   * The Class is resolved once and cached in cachedClass; a failed lookup becomes a
   * NoClassDefFoundError that carries the original exception.
   */
  private static final Logger logger = Logger.getLogger((D.cachedClass == null) ? (D.cachedClass = loadClass("com.weltevia.ccu.c.D")) : D.cachedClass);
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
