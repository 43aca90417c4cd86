/*
 * Entity panel for the C language: it builds on AbstractCLanguage, installs a DefaultCodeEditorKit
 * on the inherited code property and reports UiUtils.cLanguage as its title.
 */
package com.weltevia.ccu.c;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class C
  extends AbstractCLanguage
{
  public C(PropertyPanel panel)
  {
    super(panel);

    // Must follow super(panel), because the code property it changes comes from the superclass.
    getCodeProperty().setEditorKit2(new app.highlight.DefaultCodeEditorKit());
  }

  public final String getTitle()
  {
    return UiUtils.cLanguage;
  }

  /**
   * The Class is looked up by name only once and kept in cachedClass, so later reads reuse it.
   */
  private static final Logger logger = Logger.getLogger((C.cachedClass == null) ? (C.cachedClass = loadClass("com.weltevia.ccu.c.C")) : C.cachedClass);
  static Class cachedClass;
  /**
   * Turns ClassNotFoundException into an unchecked NoClassDefFoundError and keeps the original
   * exception as its cause.
   */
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
