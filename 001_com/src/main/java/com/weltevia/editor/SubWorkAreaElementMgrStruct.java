/*
 * Abstract ElementMgr layer that forwards the initial definition to its superclass and carries two
 * public string constants.
 */
package com.weltevia.editor;

abstract class SubWorkAreaElementMgrStruct
    extends ElementMgr
{
  public static final String DATE_MODIFIED = "11/24/03 12:21a";
  public static final String REVISION = "85";

  protected SubWorkAreaElementMgrStruct(Element initial_definition)
  {
    super(initial_definition);
  }

}
