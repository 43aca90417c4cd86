/*
 * Abstract Element subclass with an empty no-argument constructor and two public string constants.
 */
package com.weltevia.editor;

abstract class SubWorkAreaElementStruct
    extends Element
{
  public static final String DATE_MODIFIED = "11/24/03 12:21a";
  public static final String REVISION = "85";

  protected SubWorkAreaElementStruct()
  {
  }
}
