package com.weltevia.editor;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Shows or hides a component of the conversion tool bar when the observed value changes.
 * 
 */
class VisibilityListener implements PropertyChangeListener {
    
    /**
     * <p/>ConversionToolBar for the property listener.
     */
    private final ConversionToolBar toolBar;

    /**
     * <p/>Constructor with default implementation.
     * 
     * @param cb ConversionToolBar object for the property.
     */
    VisibilityListener(ConversionToolBar cb) {
        toolBar = cb;
    }

    /**
     * <p/>Method to change tool bar property.
     * 
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     */
    public final void propertyChange(PropertyChangeEvent ev) {
        
        // Both values must be non-null, or equals throws NullPointerException here.
        assert !ev.getOldValue().equals(ev.getNewValue());
        
        // 0 shows the component and 1 hides it; with assertions off, any other value hides it too.
        if (ev.getNewValue().equals(
            new Integer(0))) {
            toolBar.getComboBox().setVisible(true);
       } else {
            assert ev.getNewValue().equals(
                new Integer(1));
            toolBar.getComboBox().setVisible(false);
        }
    }

}
