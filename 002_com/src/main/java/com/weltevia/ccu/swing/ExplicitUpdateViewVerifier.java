/*
 * Reports, for any parameters, whether the attribute manager given at construction marks its
 * updateView code as explicit.
 */
package com.weltevia.ccu.swing;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Verifiable;

class ExplicitUpdateViewVerifier implements Verifiable {
    ExplicitUpdateViewVerifier(SwingAttributeMgr am) {attributeMgr=am;}
    private final SwingAttributeMgr attributeMgr;

    public final boolean verify(ExtrapolationParameters parms) {
        return attributeMgr.isExplicitUpdateViewCode();
    }
}
