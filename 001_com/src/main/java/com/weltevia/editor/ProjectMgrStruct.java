/*
 * Abstract manager base that passes its element to SubWorkAreaElementMgr and carries two fixed
 * string marker constants.
 */
package com.weltevia.editor;

abstract class ProjectMgrStruct extends SubWorkAreaElementMgr {
  public static final String DATE_MODIFIED = "11/24/03 12:21a";
  public static final String REVISION = "85";

  /*----------------------------------------------------------------------*
   * Constructors
   *----------------------------------------------------------------------*/

  protected ProjectMgrStruct(final Element ___elem) {
    super(___elem);
  }
}
