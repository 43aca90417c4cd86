package com.weltevia.ccu.sql.ansi;

import com.weltevia.ccu.Project;
import com.weltevia.ccu.sql.SqlProjectMgr;

/**
 *  Base class for AnsiSqlProjectMgr
 */
abstract class AnsiSqlProjectMgrStruct
    extends SqlProjectMgr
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
   * Wraps the given project for the SQL project manager.
   */
  public AnsiSqlProjectMgrStruct( Project _proxiedObject )
  {
    super( _proxiedObject );
  }

}
