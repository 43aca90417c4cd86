package com.weltevia.ccu.sql.ansi;

import com.weltevia.ccu.Entity;
import com.weltevia.ccu.sql.SqlEntityMgr;

/**
 *  AnsiSqlEntityMgrStruct is the base class for AnsiSqlEntityMgr
 */
abstract class AnsiSqlEntityMgrStruct extends SqlEntityMgr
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
   * Wraps the given entity for the SQL entity manager.
   */
  public AnsiSqlEntityMgrStruct( Entity _proxiedObject )
  {
    super( _proxiedObject );
  }

}
