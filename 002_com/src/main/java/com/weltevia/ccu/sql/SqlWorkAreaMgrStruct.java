package com.weltevia.ccu.sql;

import com.weltevia.ccu.WorkArea;
import com.weltevia.ccu.WorkAreaMgr;

/**
 *  A base class for SqlWorkAreaMgr
 */
abstract class SqlWorkAreaMgrStruct extends WorkAreaMgr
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
   * Passes the owning work area to the base manager.
   */
  public SqlWorkAreaMgrStruct( WorkArea owner )
  {
    super( owner );
  }

}
