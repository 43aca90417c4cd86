package com.weltevia.ccu.gui;

import com.weltevia.ccu.Verifiable;

/**
 * Common contract for controls that show one property and enable themselves by a condition.
 */
public interface PropertyControl {

    // Enables or disables the control.
    public void setEnabled(boolean enabled);

    // Condition that must hold for the control to be enabled.
    public Verifiable getRequiredForEnabledState();
    
    // Reads the property value and updates the component display.
    public void refresh();

}
