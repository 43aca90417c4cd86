package com.weltevia.ccu.util;

import java.util.EventListener;

/** an interface for an object to register to listen for receiving notifications from other components */
public interface ComponentEventListener extends EventListener {
    
  /**
   * Called once for each event a component sends to its registered listeners.
   */
  public void onComponentEvent(ComponentEventObject event);
  
}
