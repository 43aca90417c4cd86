/*
 * Verifiable check that passes when the given VB.NET entity manager's explicit-modifiers flag is
 * on. It reads the flag live on each call and ignores the parameters.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

class EntityExplicitModifiersVerifier
    implements Verifiable {

private final VbDotNetEntityMgr entityMgr;

EntityExplicitModifiersVerifier(VbDotNetEntityMgr inEntityMgr) {
  entityMgr  =  inEntityMgr;
  return;
}

public final boolean verify(ExtrapolationParameters inParam) {
  boolean  retVal  =  entityMgr.isExplicitModifiers();
  return retVal;
}

} // EntityExplicitModifiersVerifier
