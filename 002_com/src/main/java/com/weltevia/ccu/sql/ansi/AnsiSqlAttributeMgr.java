/*
 * Attribute manager for ANSI SQL that passes its attribute up the SQL attribute manager chain and
 * reports the ANSI SQL language key. It also holds an empty preference table and the integer type
 * name.
 */
package com.weltevia.ccu.sql.ansi;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.CcuUtils;

import java.util.Hashtable;

/**
 *  AnsiSqlAttributeMgr is the default for SQL Attributes.
 */
public class AnsiSqlAttributeMgr extends AnsiSqlAttributeMgrStruct
{

  public static final java.util.Hashtable PREFERENCE_HASH = new Hashtable( 0 );

  public AnsiSqlAttributeMgr( Attribute _proxiedObject )
  {
    super( _proxiedObject );
  }

  public static final String INTEGER_TYPE = "integer";

  public final String getLang()
  {
    return CcuUtils.ANSI_SQL_STR;
  }

}
