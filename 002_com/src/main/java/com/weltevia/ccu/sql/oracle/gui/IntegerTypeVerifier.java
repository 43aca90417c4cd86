/*
 * Reports whether the attribute selected in the project window has an explicitly set type equal to
 * "integer". It fetches that element's manager for the owning panel's language.
 */
package com.weltevia.ccu.sql.oracle.gui;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.AttributeMgr;
import com.weltevia.ccu.Verifiable;

class IntegerTypeVerifier implements Verifiable {
  private final OracleSqlAttributePanel attributePanel;

  IntegerTypeVerifier(final OracleSqlAttributePanel attributePanel) {
    super();
    this.attributePanel = attributePanel;
  }

  public final boolean verify(final ExtrapolationParameters env) {
    final AttributeMgr mgr = (AttributeMgr)
        this.attributePanel.getPropertiesBox().getProjWin().getSelectedElement().getElementMgr(
            this.attributePanel.getLang());
    // The null check sits between the flag and the value test, so an explicit but unset type
    // yields false instead of dereferencing null.
    return mgr.isExplicitType() && mgr.getType() != null &&
        mgr.getType().getVal().equals("integer");
  }

}
