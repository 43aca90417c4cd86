package com.weltevia.ccu.gui;

import com.weltevia.util.ValueCommand;

/**
 * A property control whose value is edited as text (a text field or a text area): its document
 * listener and its update handler work through these members.
 */
interface PropertyTextControl extends PropertyControl {

    PropertyPanel getPropPanel();

    String getPropertyName();

    /** Turns the control's text into the property's value. */
    ValueCommand getTextToValMapper();

    /**
     * The control's current text, which the text-to-value mapper turns into the property's value.
     */
    String getText();
}
