/*
 * Verifiable check that passes when the given VB.NET entity manager holds no explicit code. It
 * reads the flag on each verify call and ignores the parameters.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

class EntityNotExplicitCodeVerifier
    implements Verifiable {

private final VbDotNetEntityMgr entityMgr;

EntityNotExplicitCodeVerifier(VbDotNetEntityMgr inEntityMgr) {
  entityMgr  =  inEntityMgr;
  return;
}

public final boolean verify(ExtrapolationParameters inParam) {
  boolean  retVal  =  !entityMgr.isExplicitCode();
  return retVal;
}

} // EntityNotExplicitCodeVerifier
