/*
 * Abstract work-area element whose deleteEmptyManagers passes the given manager on to each child
 * component in turn.
 */
package com.weltevia.editor;

import org.apache.log4j.Logger;

public abstract class SubWorkAreaElement
  extends SubWorkAreaElementStruct
{
  private static final Logger logger = Logger.getLogger(SubWorkAreaElement.class);

  /**
   * Passes the call on to every child component.
   */
  protected void deleteEmptyManagers( ElementMgr active_subWorkArea_element_mgr )
  {
    // The children are copied into an array first, and any child that is not a ProjectComponent
    // makes toArray throw ArrayStoreException.
    ProjectComponent[] children
      = (ProjectComponent[]) getChildElements().toArray( new ProjectComponent[] { } );
    for ( int i = 0; i < children.length; ++ i )
      ( children[i] ).deleteEmptyManagers( active_subWorkArea_element_mgr );
  }

}
