/*
 * Abstract element base extending SubWorkAreaElement with only two string marker constants and an
 * empty constructor.
 */
package com.weltevia.editor;

abstract class ProjectComponentStruct extends SubWorkAreaElement {
  public static final String DATE_MODIFIED = "11/24/03 12:21a";
  public static final String REVISION = "85";

  /*----------------------------------------------------------------------*
   * Constructors
   *----------------------------------------------------------------------*/

  protected ProjectComponentStruct() {
  }
}
