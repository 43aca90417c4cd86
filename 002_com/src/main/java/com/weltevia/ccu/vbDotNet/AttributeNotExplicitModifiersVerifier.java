/*
 * Verifiable check that passes when the given VB.NET attribute manager's explicit-modifiers flag
 * is off. The parameters are ignored, and the current flag is read at every verify call.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

class AttributeNotExplicitModifiersVerifier
    implements Verifiable {

private final VbDotNetAttributeMgr attributeMgr;

AttributeNotExplicitModifiersVerifier(VbDotNetAttributeMgr inAttributeMgr) {
  attributeMgr  =  inAttributeMgr;
  return;
}

public final boolean verify(ExtrapolationParameters inParam) {
  boolean  retVal  =  !attributeMgr.isExplicitModifiers();
  return retVal;
}

} // AttributeNotExplicitModifiersVerifier
