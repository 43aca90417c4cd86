package com.weltevia.ccu.gui;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.Verifiable;

class ExplicitColSetsVerifier implements Verifiable {
  private final ColumnSetEnabler owner;

  ExplicitColSetsVerifier(ColumnSetEnabler owner) {
    this.owner = owner;
  }

  public final boolean verify(ExtrapolationParameters params) {
    // Assumes the manager of the selected element is an EntityAccessor and that an element is
    // selected. Otherwise this throws.
    return ((com.weltevia.ccu.EntityAccessor)ColumnSetEnabler.getColumnSetPanel(this.owner).getPropPanel().getSelectedElement().getElementMgr(ColumnSetEnabler.getColumnSetPanel(this.owner).getPropPanel().getLang())).isExplicitColSets();
  }
}
