package com.weltevia.ccu.gui;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.Verifiable;

/**
 * Trivial Verifiable.
 */
class AlwaysVerifiable implements Verifiable {

  /**
   * Property panel for this object.
   */
  private final PropertyPanel propertyPanel;

  /**
   * This class's constructor.
   *
   * @param propertyPanel property panel to set
   */
  AlwaysVerifiable(final PropertyPanel propertyPanel) {
    // The panel is stored but not used by verify.
    this.propertyPanel = propertyPanel;
  }

  /**
   * Implements interface {@code Verifiable} by always returning {@code true}.
   *
   * @param params ExtrapolationParameters to check
   */
  public final boolean verify(final ExtrapolationParameters params) {
    // This ignores the parameters, even null, so a component using it is always enabled.
    return true;
  }
}
