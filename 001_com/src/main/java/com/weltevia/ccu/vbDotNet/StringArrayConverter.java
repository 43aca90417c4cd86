package com.weltevia.ccu.vbDotNet;

import app.desktop.Converter;

class StringArrayConverter extends Converter
{
  /**
   * The ClassPropertiesPanel this Converter belongs to.
   * @see #convert(Object)
   */
  private final ClassPropertiesPanel panel;

  /**
   * @param panel
   */
  StringArrayConverter(final ClassPropertiesPanel panel)
  {
    // Wraps a single String into a one-element array. A null argument gives {null}; any non-String
    // argument throws ClassCastException.
    super();
    this.panel = panel;
  }

  /**
   * @see app.desktop.Converter#convert(java.lang.Object)
   */
  public final Object convert(final Object arg0)
  {
    // This wrapping is what lets the superclass text field feed the superclass property.
    return new String[] {(String) arg0};
  }
}
