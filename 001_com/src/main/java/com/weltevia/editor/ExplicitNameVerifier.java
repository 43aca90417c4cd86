/*
 * Verifiable check on an element path: verify succeeds only when the manager reports no explicit
 * value for its name property on that path, and getDescription supplies the check's fixed label.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

class ExplicitNameVerifier
  implements Verifiable
{
  private final ConcreteProjectComponentMgr manager;
  
  ExplicitNameVerifier( final ConcreteProjectComponentMgr manager )
  {
    this.manager = manager;
  }
  
  public final boolean verify( final Element [] element_path )
  {
    return ! manager.isExplicitValAvailable( manager.getNameProperty(), element_path );
  }
  
  public final String getDescription()
  {
    return "Name is explicit.";
  }
}
