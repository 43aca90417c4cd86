package com.weltevia.ccu;

import com.weltevia.ccu.util.CaseConverter;

import java.util.Enumeration;

/**
 * The base of all version managers.
 *
 */
public abstract class ProjectElementMgr extends ProjectElementMgrStruct
{
  /**
   * Registers the conditional value verifiers for the name, comment and code properties.
   */
  {
    // Instance initializer: runs after the superclass constructors and before the constructor
    // body, for every subclass. The name value is guarded by ExplicitNameVerifier. The other
    // verifiers are registered the same way under paired keys.
    getConditionalValues().put("explicitName", new NotExplicitCodeVerifier(this));
    getConditionalValues().put("name", new ExplicitNameVerifier(this));

    getConditionalValues().put("explicitComment", new NotExplicitCodeVerifier(this));
    getConditionalValues().put("comment", new RI(this));

    getConditionalValues().put("explicitCode", new TI(this));
    getConditionalValues().put("code", new ExplicitCodeVerifier(this));
  }



  /**
   * Default constructor package level accessibility.
   */
  ProjectElementMgr()
  {
    super();
  }



  // Client builders



  /**
   * The character used when converting names.
   *
   * <p/><b>Default:</b> <i>space</i>
   *
   * @return The character used for name conversion
   */
  public char getNameConversionChar()
  {
    return ' ';
  }



  // Resolvers



  /**
   * This ProjectElement's name.
   *
   * @param aParams the container's context for the constructed name (can be used during inheritance derivation)
   *
   * @return The name that is associated with this ProjectElement.
   */
  public final String getName(ExtrapolationParameters aParams)
  {
    // explicit value, my name
    if(isExplicitName())
    {
      // An explicit name is returned raw, without prefix, suffix or conversion.
      return getName();
    }

    // search the element's managers and convert the first explicit name
    else
    {
      // Managers are tried in enumeration order and the first explicit one wins. This manager
      // fails the flag test, so there is no recursion back into it.
      Enumeration enumeration= getElement().getManagers().elements();

      while(enumeration.hasMoreElements())
      {
        ProjectElementMgr nextMgr= (ProjectElementMgr)enumeration.nextElement();

        if(nextMgr.isExplicitName())
        {
          // Converts from the source manager's options, separator character, prefix and suffix to
          // this manager's. Since nextMgr is explicit, its getName returns its stored name.
          return CaseConverter.formatName(nextMgr.getName(aParams), nextMgr.getNameConversionOptions(), getNameConversionOptions(), nextMgr.getNameConversionChar(), getNameConversionChar(), nextMgr.getNamePrefix(aParams), getNamePrefix(aParams), nextMgr.getNameSuffix(aParams), getNameSuffix(aParams));
        }
      }

      // no manager has an explicit name
      return null;
    }
  }



  /**
   * The name prefix.
   *
   * @param aParams the container's context for the constructed name (can be used during inheritance derivation)
   *
   * @return the prefix for the client, always null
   */
  public final String getNamePrefix(ExtrapolationParameters aParams)
  {
    // Final and always null, so subclasses cannot add a prefix. Only the suffix can be overridden.
    return null;
  }



  /**
   * The name suffix.
   *
   * @param aParams the container's context for the constructed name (can be used during inheritance derivation)
   *
   * @return the suffix for the client manager, null by default
   */
  public String getNameSuffix(ExtrapolationParameters aParams)
  {
    return null;
  }



  /**
   * This ProjectElement's comment.
   *
   * @param aParams the container's context for the constructed name (can be used during inheritance derivation)
   *
   * @return The comment that is associated with this ProjectElement
   */
  public String getComment(ExtrapolationParameters aParams)
  {
    // explicit value, my comment
    if(isExplicitComment())
    {
      return getComment();
    }

    // search the element's managers and return the first explicit comment
    else
    {
      Enumeration enumeration= getElement().getManagers().elements();

      while(enumeration.hasMoreElements())
      {
        ProjectElementMgr nextMgr= (ProjectElementMgr)enumeration.nextElement();

        if(nextMgr.isExplicitComment())
        {
          // Unlike a name, a borrowed comment is returned unconverted.
          return nextMgr.getComment(aParams);
        }
      }

      // no manager has an explicit comment
      return null;
    }
  }



  // Abstract methods ...



  /**
   * The code of this ProjectElement.
   *
   * @param aParams the container's context for the constructed name (can be used during inheritance derivation)
   *
   * @return The code that is associated with this ProjectElement
   */
  public abstract String getCode(ExtrapolationParameters aParams);



  /**
   * The line separator to use for generated code.
   *
   * @param aParams the container's context for the constructed name (can be used during inheritance derivation)
   *
   * @return the separator (line feed character(s))
   */
  protected abstract String getLineSeparator(ExtrapolationParameters aParams);



  /**
   * The string for one level of indentation to be applied to code.
   *
   * @param aParams the container's context for the constructed name (can be used during inheritance derivation)
   *
   * @return the indent string (one level of code)
   */
  protected abstract String getIndentStr(ExtrapolationParameters aParams);
}
