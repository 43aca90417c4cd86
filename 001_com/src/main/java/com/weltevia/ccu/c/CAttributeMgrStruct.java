/*
 * Abstract AttributeMgr base for CAttributeMgr that forwards the attribute to the superclass and
 * publishes two string constants, DATE_MODIFIED and REVISION.
 */
package com.weltevia.ccu.c;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.AttributeMgr;

abstract class CAttributeMgrStruct
  extends AttributeMgr
{
  protected CAttributeMgrStruct(Attribute attrib)
  {
    super(attrib);
  }

  public static final String DATE_MODIFIED = "11/24/03 12:21a";
  public static final String REVISION = "85";
}
