package com.weltevia.ccu.sql;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.sql.ms.MsPostImportDecorator;
import com.weltevia.ccu.sql.oracle.OraclePostImportDecorator;

import java.util.Hashtable;

/**
 * <p>Title: DecoratorFactory</p>
 * <p>Description: A class to centralize some of the dependency on the
 * database vendor and implementation for reverse engineering and population
 * of a database</p>
 */

public class DecoratorFactory
{
  // Decorators created so far, keyed by language
  private static final Hashtable DECORATORS = new Hashtable();

  private DecoratorFactory()
  {
    super();
  }

  /**
   * @param lang The language for the decorator desired
   * @return PostImportDecorator The decorator for the specified language,
   * or null if the language has none
   */
  public static final PostImportDecorator getDecorator(String lang)
  {
    // Only Oracle and Microsoft languages get a decorator; for any other language nothing is
    // stored, so this lookup repeats on every call and null is returned. A null lang throws from
    // the Hashtable.
    if(!DECORATORS.containsKey(lang))
    {
      if(lang.equals(CcuUtils.ORACLE_SQL_STR))
        DECORATORS.put(lang, new OraclePostImportDecorator());
      else if(lang.equals(CcuUtils.MS_SQL_STR))
        DECORATORS.put(lang, new MsPostImportDecorator());
    }

    return (PostImportDecorator)DECORATORS.get(lang);
  }
}
