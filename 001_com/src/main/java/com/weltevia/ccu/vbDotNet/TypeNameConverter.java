/*
 * Turns a CcuType into display text: the string form of its value followed by the array suffix
 * that VbDotNetAttributeMgr builds for that type.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.editor.CcuType;
import com.weltevia.editor.Entity;

import app.desktop.Converter;

class TypeNameConverter extends Converter
{
  /**
   * The ModifiersPanel this Converter belongs to.
   * @see #convert(Object)
   */
  private final ModifiersPanel panel;

  /**
   * @param panel
   */
  TypeNameConverter(final ModifiersPanel panel)
  {
    super();
    this.panel = panel;
  }

  /**
   * @see app.desktop.Converter#convert(java.lang.Object)
   */
  public final Object convert(final Object arg0)
  {
    // Any argument that is not a CcuType fails here with a ClassCastException; a null value inside
    // the type prints as "null".
    final CcuType type = (CcuType)arg0;
    
    if (type.getVal() instanceof Entity) {
      return (Entity)type.getVal() + VbDotNetAttributeMgr.buildArraySuffix(type);
    } else {
      return type.getVal() + VbDotNetAttributeMgr.buildArraySuffix(type);
    }
  }
}
