package com.weltevia.ccu.sql.ansi;

import com.weltevia.ccu.WorkArea;
import com.weltevia.ccu.sql.SqlWorkAreaMgr;

/**
 *  Base class for AnsiSqlWorkAreaMgr
 */
abstract class AnsiSqlWorkAreaMgrStruct extends SqlWorkAreaMgr
{

  /**
   * Revision modified date time.
   */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";

  /**
   * Revision number.
   */
  public static final String REVISION = "77";

  /**
   * Wraps the given work area for the SQL work area manager.
   */
  public AnsiSqlWorkAreaMgrStruct( WorkArea _proxiedObject )
  {
    super( _proxiedObject );
  }

}
