/*
 * Work area manager for ANSI SQL that passes its WorkArea up the SQL work-area manager chain and
 * reports the ANSI SQL language key. Its preference table starts empty.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.WorkArea;

import java.util.Hashtable;

/**
 *  AnsiSqlWorkAreaMgr is the work area manager for ANSI SQL.
 */
public class AnsiSqlWorkAreaMgr extends AnsiSqlWorkAreaMgrStruct
{

  public static final java.util.Hashtable PREFERENCE_HASH = new Hashtable( 0 );

  public AnsiSqlWorkAreaMgr( WorkArea _proxiedObject )
  {
    super( _proxiedObject );
  }

  public final String getLang()
  {
    return CcuUtils.ANSI_SQL_STR;
  }

}
