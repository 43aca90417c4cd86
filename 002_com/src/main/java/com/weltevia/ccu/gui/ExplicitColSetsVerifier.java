package com.weltevia.ccu.gui;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

class ExplicitColSetsVerifier implements Verifiable {
  private final H owner;

  ExplicitColSetsVerifier(H owner) {
    this.owner = owner;
  }

  public final boolean verify(ExtrapolationParameters params) {
    // Assumes the manager of the selected element is a V and that an element is selected.
    // Otherwise this throws.
    return ((com.weltevia.ccu.V)H.I(this.owner).getPropPanel().getSelectedElement().getElementMgr(H.I(this.owner).getPropPanel().getLang())).isExplicitColSets();
  }
}
