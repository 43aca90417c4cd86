package com.weltevia.ccu;

/**
 * The change of one property of an element manager, as fired to the element's listeners and kept
 * by undoable edits.
 */
public class ElementChangeEvent extends ProjectPropertyEvent {
    public ElementChangeEvent(Object source, String property, Object oldValue, Object newValue,
            Object explicitMainVal, ExtrapolationParameters params) {
        // The base event is built first; the explicit main value and the parameters are then
        // stored through inherited setters.
        super(source, property, oldValue, newValue);
        setExplicitMainVal(explicitMainVal);
        setParams(params);
    }
}
