/*
 * Decides whether a property control may be enabled by looking up that property's condition in the
 * selected element's manager and running it with the given parameters.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Log;
import com.weltevia.ccu.Verifiable;

class PropertyVerifier
    implements Verifiable
{
    private final PropertyPanel panel;
    private final String propertyName;

    PropertyVerifier(final PropertyPanel panel, final String propertyName) {
        this.panel = panel;
        this.propertyName = propertyName;
    }

    public final boolean verify(final ExtrapolationParameters params) {
        // With nothing selected there is nothing to check, so the control counts as enabled.
        if (panel.getSelectedElement() == null) {
            return true;
        }

        final Verifiable verifiable = (Verifiable)
            panel.getSelectedElement()
                .getElementMgr(panel.getLang())
                    .getConditionalValues()
                        .get(propertyName);

        // A property with no condition is treated as enabled, and the miss is logged only when
        // Log.isLogging() is true.
        if (verifiable == null) {
            if (Log.isLogging()) {
                Log.log(this, (byte) 2,
                        new StringBuffer("No verifiable for ")
                            .append(propertyName)
                            .toString()
                );
            }

            return true;
        }

        return verifiable.verify(params);
    }

}
