package com.weltevia.ccu.gui;

import com.weltevia.ccu.Verifiable;

/** Base class for labels whose enabled state cannot be changed. */
public abstract class FixedEnabledLabel extends BaseLabel {
  // Constructors
  // /////////////////////////////////////////////////////////////////////////

  /**
   * Constructs a new fixed-enabled label using the specified name. The label text is
   * exactly the specified name.
   */
  public FixedEnabledLabel(final String name) {
    super(name);
  }

  // Implementation of PropertyControl
  // ///////////////////////////////////////////////////////////////////////

  public final void setEnabled(final boolean enabled) {
    return;
  }

  /**
   * A null result means no verifiable decides the enabled state.
   */
  public final Verifiable getRequiredForEnabledState() {
    return null;
  }

  public final void setRequiredForEnabledState(final Verifiable v) {
    return;
  }
}
