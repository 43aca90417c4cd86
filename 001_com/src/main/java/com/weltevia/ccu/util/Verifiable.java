package com.weltevia.ccu.util;

import com.weltevia.editor.Element;

import java.io.Serializable;

/** 
 * Something that can verify itself against a list of elements.
 */
public interface Verifiable extends Serializable {
  
  /**
   * Returns whether this verification holds for the given elements.
   */
  boolean verify(Element[] elements);
  
  /** @return a description of this verification */
  String getDescription();
  
}
