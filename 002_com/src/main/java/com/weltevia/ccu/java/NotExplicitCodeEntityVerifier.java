/*
 * Returns the negation of the wrapped entity manager's explicit-code flag at each call;
 * JavaEntityMgr registers it under the "explicitModifiers" key, and the context is unused.
 */
package com.weltevia.ccu.java;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

class NotExplicitCodeEntityVerifier
    implements Verifiable {
  // fields
  private final JavaEntityMgr entityMgr;

  // constructors
  NotExplicitCodeEntityVerifier(JavaEntityMgr pEntityMgr) {
    entityMgr = pEntityMgr;
  }

  // PUBLIC METHODS
  public final boolean verify(ExtrapolationParameters pContext) {
    return !(entityMgr.isExplicitCode());
  }
}
