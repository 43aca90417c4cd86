package com.weltevia.ccu;

import java.io.Serializable;

/**
 * A condition on an element manager's state, checked for given extrapolation parameters. The
 * managers keep them as conditional values, so they are serialized with the managers.
 */
public interface Verifiable extends Serializable {
    /**
     * Implementations are serialized with the managers, so every field they hold must be
     * serializable too.
     */
    boolean verify(ExtrapolationParameters params);
}
