/*
 * Entity manager for ANSI SQL that reports the ANSI SQL language key and starts with an empty
 * preference table.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;

import java.util.Hashtable;

/**
 *  AnsiSqlEntityMgr is the default entityMgr for SQL entities.
 */
public class AnsiSqlEntityMgr extends AnsiSqlEntityMgrStruct
{
  public static final java.util.Hashtable PREFERENCE_HASH = new Hashtable( 0 );

  public AnsiSqlEntityMgr( Entity _proxiedObject )
  {
    super( _proxiedObject );
  }

  public final String getLang()
  {
    return CcuUtils.ANSI_SQL_STR;
  }

  /**
   * Get terminator of statements.
   */
  public final String getStatementTerminator(
      ExtrapolationParameters ep )
  {
    // The semicolon is returned whatever parameters are passed in, so every generated statement
    // ends the same way.
    return ";";
  }

}
