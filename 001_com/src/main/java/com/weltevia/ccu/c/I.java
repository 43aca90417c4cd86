/*
 * Workspace panel for the C language built on AbstractCLanguageWorkspace. Like C, it installs a
 * DefaultCodeEditorKit on the code property. It then lays out the type row, and its title is
 * UiUtils.cLanguage.
 */
package com.weltevia.ccu.c;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class I
  extends AbstractCLanguageWorkspace
{
  public I(PropertyPanel panel)
  {
    super(panel);

    // Runs after super(panel), because the code property being changed is set up by the
    // superclass.
    getCodeProperty().setEditorKit2(new app.highlight.DefaultCodeEditorKit());
    layoutTypeRow();
  }

  public final String getTitle()
  {
    return UiUtils.cLanguage;
  }

  /**
   * cachedClass stores the Class after its first lookup; loadClass rethrows a missing class as
   * NoClassDefFoundError with its cause.
   */
  private static final Logger logger = Logger.getLogger((I.cachedClass == null) ? (I.cachedClass = loadClass("com.weltevia.ccu.c.I")) : I.cachedClass);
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
