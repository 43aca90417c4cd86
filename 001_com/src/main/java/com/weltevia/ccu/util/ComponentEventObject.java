package com.weltevia.ccu.util;

import java.awt.Component;
import java.util.EventObject;

import org.apache.log4j.Logger;

/** an event whose source is a component, passed to ComponentEventListeners */
public class ComponentEventObject extends EventObject {

  private static final Logger logger = Logger.getLogger(ComponentEventObject.class); 
  
  /**
   * Swing components are the source; EventObject rejects a null source.
   */
  public ComponentEventObject(Component src) { super(src); }

}
