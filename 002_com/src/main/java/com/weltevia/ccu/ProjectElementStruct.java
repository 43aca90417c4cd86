package com.weltevia.ccu;

import java.awt.datatransfer.Transferable;

/**
 * Struct of ProjectElement.  Never instantiate this class.  Corresponds directly to the persistent markup responsibilities of {@link ProjectElement}.
 */
abstract class ProjectElementStruct extends Element implements Transferable
{
  /**
   * The date this file was last modified.
   */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";

  /**
   * The revision number of this file.
   */
  public static final String REVISION = "77";



  /**
   * Default constructor.
   */
  public ProjectElementStruct()
  {}
}
