/*
 * Enable-state check for the explicit-minimum check box. It passes when the check box's previously
 * installed verifier passes, or else when the selected attribute's explicit type is integer.
 */
package com.weltevia.ccu.sql.oracle.gui;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.Verifiable;

class MinEnabledVerifier implements Verifiable {
  private final Verifiable requiredVerifier;
  private final Verifiable integerTypeVerifier;
  private final OracleSqlAttributePanel attributePanel;

  MinEnabledVerifier(final OracleSqlAttributePanel attributePanel,
      final Verifiable requiredVerifier, final Verifiable integerTypeVerifier) {
    super();
    this.attributePanel = attributePanel;
    this.requiredVerifier = requiredVerifier;
    this.integerTypeVerifier = integerTypeVerifier;
  }

  public final boolean verify(final ExtrapolationParameters env) {
    // Short-circuit OR: the integer-type lookup runs only when the original verifier returns
    // false.
    return this.requiredVerifier.verify(env) || this.integerTypeVerifier.verify(env);
  }

}
