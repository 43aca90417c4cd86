package com.weltevia.ccu.sql;

import com.weltevia.ccu.Project;

/**
 *  Project scoped metadata elements required to generate
 * data definition language code
 */
public abstract class SqlProjectMgr extends SqlProjectMgrStruct
{

  /**
   * Wraps the given project.
   */
  public SqlProjectMgr( Project _proxiedObject )
  {
    super( _proxiedObject );
  }

}
