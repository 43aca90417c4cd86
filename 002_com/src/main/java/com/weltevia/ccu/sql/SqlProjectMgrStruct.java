package com.weltevia.ccu.sql;

import com.weltevia.ccu.Project;
import com.weltevia.ccu.ProjectMgr;

/**
 *  Base class for SqlProjectMgr
 */
abstract class SqlProjectMgrStruct extends ProjectMgr
{

  /**
   * Wraps the given project for the SQL project manager.
   */
  public SqlProjectMgrStruct( Project _proxiedObject )
  {
    super( _proxiedObject );
  }

  /**
   * Revision modified date time.
   */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";

  /**
   * Revision number.
   */
  public static final String REVISION = "77";

}
