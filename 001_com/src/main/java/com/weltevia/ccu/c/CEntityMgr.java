/*
 * Generates a C struct definition for an entity. When the code property is set explicitly,
 * guessCode returns it as it is. Otherwise it opens a struct with the guessed name and asks the C
 * manager of each included attribute for its declaration. It indents those lines with the guessed
 * indent string and closes the struct with "};".
 */
package com.weltevia.ccu.c;

import app.desktop.TextIndenter;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class CEntityMgr
  extends CEntityMgrStruct
{
  public CEntityMgr(Entity entity)
  {
    super(entity);
  }


  public final String getLang()
  {
    return UiUtils.cLanguage;
  }

  protected final boolean isDefaultSeparateNameWithChar()
  {
    return true;
  }

  public final String guessCode(Element[] mgrPath)
  {
    if (isExplicitValAvailable(PROPERTY_CODE, mgrPath))
    {
      return(String)getCalculatedPropertyVal(PROPERTY_CODE, mgrPath);
    }

    String eol = guessLineSeparator(mgrPath);

    // Example: name Point with members "int x;" and "int y;" gives "struct Point {", the two
    // indented member lines, then "};"; with no members the output is just the header line
    // followed by "};".
    String code = "struct "+guessName(mgrPath)+" {"+eol;

    String attributes = "";
    // Each path ends in the Attribute itself, and the path without that last element is what the
    // attribute's manager receives.
    Element[][] paths = getIncludedAttributePaths(mgrPath);
    for (int i = 0; i < paths.length; i++)
    {
      Attribute attrib = (Attribute)paths[i][paths[i].length-1];
      String attribCode = attrib.getMgr(getLang()).guessCode(Element.discardLastElement(paths[i]));
      // Attributes whose manager returns null are skipped, so they leave no blank line in the
      // struct.
      if (attribCode != null)
      {
        attributes += attribCode + eol;
      }
    }
    code += TextIndenter.indent(attributes, guessIndentStr(mgrPath), eol);
    code += "};";

    return code;
  }

  private static final Logger logger = Logger.getLogger((CEntityMgr.cachedClass == null) ? (CEntityMgr.cachedClass = loadClass("com.weltevia.ccu.c.CEntityMgr")) : CEntityMgr.cachedClass);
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
