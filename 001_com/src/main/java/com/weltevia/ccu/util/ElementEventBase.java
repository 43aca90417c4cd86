package com.weltevia.ccu.util;

import com.weltevia.editor.Element;

import javax.swing.event.ListDataEvent;

/** A list data event that also carries the elements of the list it describes. */
abstract class ElementEventBase extends ListDataEvent {

  /** the elements of the list this event describes */
  private Element[] elements;
  
  protected ElementEventBase(Object source, int type, int index0, int index1) { super(source, type, index0, index1); }
  
  public final Element[] getElements() { return elements; }
  public final void setElements(Element[] elements) { this.elements = elements; }

  public final boolean equals(Object other) {
    if(this == other) return true;
    ElementEventBase eeb;
    // A cast that succeeds only shows type compatibility; the actual comparison is left to
    // ListDataEvent's equals.
    try { eeb = (ElementEventBase)other; }
    catch(ClassCastException cce) { return false; }
    return super.equals(other);
  }

  public final int hashCode() {

    int result = super.hashCode();
    
    // Adds nothing that changes equality, and leaves the elements out to stay consistent with
    // equals.
    result *= 29; result += 0;

    return result;
    
  }
  
}
