/*
 * Generates a C member declaration for an attribute. guessCode returns the explicitly set code
 * property when there is one. Otherwise it asks guessType for the attribute's type and names that
 * type: an entity type is named by the entity's own C manager, and any other value is used as a
 * plain string. It then joins the type, its array suffix, the guessed name and a semicolon.
 */
package com.weltevia.ccu.c;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class CAttributeMgr
  extends CAttributeMgrStruct
{
  public CAttributeMgr(Attribute attrib)
  {
    super(attrib);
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

    // Without a known type no declaration can be built, so null is returned, and callers such as
    // CEntityMgr leave the attribute out.
    CcuType attribType = guessType(mgrPath);
    if (attribType == null)
    {
      return null;      //  dont know the code..
    }

    String type;
    // The entity is named through its C manager with the same path; any value that is not an
    // Entity is cast to String, so a value of another type throws ClassCastException.
    if (attribType.getVal() instanceof Entity)
    {
      type = ((Entity)attribType.getVal()).getMgr(getLang()).guessName(mgrPath);
    }
    else
    {
      type = (String)attribType.getVal();
    }

    // Example: type "int", an arraySuffix of "[]" and name "count" give "int[] count;".
    return type+attribType.arraySuffix()+' '+guessName(mgrPath)+';';
  }

  private static final Logger logger = Logger.getLogger((CAttributeMgr.cachedClass == null) ? (CAttributeMgr.cachedClass = loadClass("com.weltevia.ccu.c.CAttributeMgr")) : CAttributeMgr.cachedClass);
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
