/*
 * Decides whether a property control is enabled by finding a Verifiable stored under the property
 * name in the selected element's conditional values for the panel's language. With no selected
 * element, or with no entry under that name, it answers true and logs the missing entry. Otherwise
 * the stored verifier decides.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Log;
import com.weltevia.ccu.Verifiable;

class ConditionalPropertyVerifier implements Verifiable {
  private final PropertyPanel panel;
  private final String        propertyName;

  ConditionalPropertyVerifier(PropertyPanel panel,
                              String propertyName) {
    this.panel = panel;
    this.propertyName = propertyName;
  }

  public final boolean verify(ExtrapolationParameters params) {
    if (this.panel.getSelectedElement() == null) {
      return true;
    }

    Verifiable verifiable = (Verifiable)this.panel.getSelectedElement().getElementMgr(this.panel.getLang()).getConditionalValues().get(this.propertyName);

    if (verifiable == null) {
      if (Log.isLogging()) {
        Log.log(this, (byte) 2,
                "No verifiable for " + this.propertyName);
      }

      return true;
    }

    return verifiable.verify(params);
  }
}
