/*
 * Answers a verification check with whether the given VbDotNetAttributeMgr has explicit modifiers;
 * the extrapolation parameters are ignored, and the manager is fixed at construction.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

class ExplicitModifiersVerifier	implements Verifiable
{
  private final VbDotNetAttributeMgr mgr;
  
  ExplicitModifiersVerifier (VbDotNetAttributeMgr pMgr)
  {
    super();
    
    this.mgr = pMgr;
  } // constructor
  
  
  public final boolean verify (ExtrapolationParameters pParms)
  {
    return this.mgr.isExplicitModifiers();
  } // verify()
  
} // ExplicitModifiersVerifier
