/*
 * Abstract base class that only passes the attribute to AttributeMgr and holds two public string
 * constants.
 */
package com.weltevia.ccu.swing;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.AttributeMgr;

abstract class SwingAttributeMgrStruct extends AttributeMgr
{
  public static final String DATE_MODIFIED = "11/24/03 12:21a";
  public static final String REVISION = "85";

  protected SwingAttributeMgrStruct(final Attribute attribute) {
    super(attribute);
  }
}
