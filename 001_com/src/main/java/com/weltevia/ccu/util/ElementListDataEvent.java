package com.weltevia.ccu.util;

import com.weltevia.editor.Element;

import javax.swing.event.ListDataEvent;

import org.apache.log4j.Logger;

/**
 * An event conveying information about an Element list, together with the list's elements.
 * 
 * @see Element
 */
public class ElementListDataEvent extends ElementEventBase {

  private static final Logger logger = Logger.getLogger(ElementListDataEvent.class); 

  /**
   * Copies only the type and the two indices from the Swing event; the elements array is stored as
   * given, not copied.
   */
  public ElementListDataEvent(Object source, ListDataEvent listDataEvent, Element[] elements) {
    
    super(source, listDataEvent.getType(), listDataEvent.getIndex0(), listDataEvent.getIndex1());
    setElements(elements);
    
  }

}
