package com.weltevia.ccu.sql;

/**
 * <p>Title: VersionInfo</p>
 * <p>Description: Stores the version information of this package</p>
 */

abstract class VersionInfo
{

  /**
   * Kept equal to the REVISION and DATE_MODIFIED constants in BaseTableSpec.
   */
  public static final String         REVISION = "77",
                               DATE_MODIFIED = "2/04/03 9:10p";

}
