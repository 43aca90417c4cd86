package com.weltevia.editor;

import com.weltevia.ccu.util.Verifiable;

/**
 * Verifies that no explicit max value is available.
 */
class MaxExplicitVerifier implements Verifiable {
    private final AttributeMgr manager;

    MaxExplicitVerifier(AttributeMgr manager) {
        super();
        this.manager = manager;
    }

    /**
     * Returns true only when the manager has no explicit max value for this element path.
     */
    public final boolean verify(Element[] component) {
        return !manager.isExplicitValAvailable(AttributeMgr.PROPERTY_MAX,
                component);
    }

    /**
     * Gets the description attribute of the MaxExplicitVerifier object.
     *
     * @return  The description value.
     */
    public final String getDescription() {
        return "Max is explicit.";
    }
}
