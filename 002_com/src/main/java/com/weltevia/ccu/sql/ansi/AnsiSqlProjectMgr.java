/*
 * Project manager for ANSI SQL that reports the ANSI SQL language key and has an empty preference
 * table. getCode produces no project-level code and returns null whatever parameters it receives.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.Project;

import java.util.Hashtable;

/**
 *  AnsiSqlProjectMgr is the project manager for ANSI SQL.
 */
public class AnsiSqlProjectMgr extends AnsiSqlProjectMgrStruct
{

  public static final java.util.Hashtable PREFERENCE_HASH = new Hashtable(0);

  public AnsiSqlProjectMgr( Project _proxiedObject )
  {
    super( _proxiedObject );
  }

  public final String getLang()
  {
    return CcuUtils.ANSI_SQL_STR;
  }

  /**
   * Returns no code.
   */
  public final String getCode( ExtrapolationParameters ep )
  {
    return null;
  }


}
