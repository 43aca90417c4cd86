package com.weltevia.ccu;

import java.beans.PropertyChangeListener;

/**
 * A property change listener that names who registered it, so Element.removeListeners can drop
 * all listeners of one source.
 */
public interface SourcedChangeListener extends PropertyChangeListener {
    /**
     * Any object can serve; it identifies who registered the listener, not the listener itself.
     */
    Object getSrc();
}
