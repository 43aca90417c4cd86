/*
 * Abstract ElementMgr layer that passes the managed element straight to its superclass.
 */
package com.weltevia.editor;

abstract class WorkAreaMgrStruct extends ElementMgr
{
  public static final String DATE_MODIFIED="11/24/03 12:21a";
  public static final String REVISION="85";

  protected WorkAreaMgrStruct(Element element) {
    super(element);
  }
}
