/*
 * Returns true when the wrapped Java attribute manager's modifiers are not explicit, reading the
 * flag at each call rather than at construction; the context is ignored.
 */
package com.weltevia.ccu.java;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

class NotExplicitModifiersAttributeVerifier
    implements Verifiable {
  // fields
  private final JavaAttributeMgr attributeMgr;

  // constructors
  NotExplicitModifiersAttributeVerifier(JavaAttributeMgr pAttributeMgr) {
    attributeMgr = pAttributeMgr;
  }

  // PUBLIC METHODS
  public final boolean verify(ExtrapolationParameters pContext) {
    return !(attributeMgr.isExplicitModifiers());
  }
}
