/*
 * Abstract link between SqlAttributeMgr and AnsiSqlAttributeMgr that holds the revision constants
 * and passes the proxied attribute to the superclass constructor.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.sql.SqlAttributeMgr;

abstract class AnsiSqlAttributeMgrStruct extends SqlAttributeMgr
{

  /**
   * Revision modified date time.
   */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";

  /**
   * Revision number.
   */
  public static final String REVISION = "77";

  public AnsiSqlAttributeMgrStruct( Attribute _proxiedObject )
  {
    super( _proxiedObject );
  }

}
