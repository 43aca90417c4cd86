/*
 * Abstract manager type that only passes its initial definition element up the constructor chain
 * and holds a class logger.
 */
package com.weltevia.editor;

import org.apache.log4j.Logger;

public abstract class SubWorkAreaElementMgr
  extends SubWorkAreaElementMgrStruct
{
  
  private static final Logger logger = Logger.getLogger(SubWorkAreaElementMgr.class);

  protected SubWorkAreaElementMgr( final Element initial_definition )
  {
    super( initial_definition );
  }

}
