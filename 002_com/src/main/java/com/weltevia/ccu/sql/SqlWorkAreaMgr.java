package com.weltevia.ccu.sql;

import com.weltevia.ccu.WorkArea;

/**
 *  Base class for SQL work area managers.
 */
public abstract class SqlWorkAreaMgr extends SqlWorkAreaMgrStruct
{

  /**
   * Creates the manager for the given work area.
   */
  public SqlWorkAreaMgr( WorkArea owner )
  {
    super( owner );
  }

}
