/*
 * Verifiable check that passes when the given VB.NET attribute manager holds no explicit code. The
 * parameters argument is ignored, and the flag is read from the manager on each call.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

class AttributeNotExplicitCodeVerifier
    implements Verifiable {

private final VbDotNetAttributeMgr attributeMgr;

AttributeNotExplicitCodeVerifier(VbDotNetAttributeMgr inAttributeMgr) {
  attributeMgr  =  inAttributeMgr;
  return;
}

public final boolean verify(ExtrapolationParameters inParam) {
  boolean  retVal  =  !attributeMgr.isExplicitCode();
  return retVal;
}

} // AttributeNotExplicitCodeVerifier
