package com.weltevia.ccu.util;

import com.weltevia.editor.Element;

/** Provides a way to check an element set */
public interface ElementChecker {
  /**
   * Returns whether the given set of elements passes this check.
   */
  public boolean check(Element[] elements);
  
}
