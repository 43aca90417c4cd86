/*
 * Returns true when the wrapped Java entity manager has no explicit modifiers; JavaEntityMgr
 * appends it as a conditional value for "explicitCode", and the context is ignored.
 */
package com.weltevia.ccu.java;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

class NotExplicitModifiersEntityVerifier
    implements Verifiable {
  // fields
  private final JavaEntityMgr entityMgr;

  // constructors
  NotExplicitModifiersEntityVerifier(JavaEntityMgr pEntityMgr) {
    entityMgr = pEntityMgr;
  }

  // PUBLIC METHODS
  public final boolean verify(ExtrapolationParameters pContext) {
    return !(entityMgr.isExplicitModifiers());
  }
}
