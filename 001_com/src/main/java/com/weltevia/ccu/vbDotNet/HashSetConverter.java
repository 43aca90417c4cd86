package com.weltevia.ccu.vbDotNet;

import java.util.Arrays;
import java.util.HashSet;

import app.desktop.Converter;

class HashSetConverter extends Converter
{
  /**
   * The ExplicitModifiersPanel this Conveter operates for.
   * @see #convert(Object)
   */
  private final ExplicitModifiersPanel panel;

  /**
   * @param panel
   */
  HashSetConverter(final ExplicitModifiersPanel panel)
  {
    super();
    this.panel = panel;
  }

  /**
   * @see app.desktop.Converter#convert(java.lang.Object)
   */
  public final Object convert(final Object arg0)
  {
    // Duplicate elements collapse into one entry, and an empty array gives an empty set. A null
    // array makes Arrays.asList throw NullPointerException; a non-array argument throws
    // ClassCastException.
    return new HashSet(Arrays.asList((Object[]) arg0));
  }
}
