/*
 * Condition registered by SwingAttributeMgr under the propertyCode key; it ignores its parameters
 * and is true exactly when the manager's explicit property-code flag is set.
 */
package com.weltevia.ccu.swing;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

class ExplicitPropertyCodeVerifier implements Verifiable {
  private final SwingAttributeMgr attributeMgr;

  ExplicitPropertyCodeVerifier(final SwingAttributeMgr attributeMgr) {
    super();
    this.attributeMgr = attributeMgr;
  }

  public final boolean verify(final ExtrapolationParameters env) {
    return this.attributeMgr.isExplicitPropertyCode();
  }
}
