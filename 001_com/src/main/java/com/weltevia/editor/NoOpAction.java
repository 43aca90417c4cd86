package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action of the conversion tool bar that does nothing.
 * 
 */
class NoOpAction extends AbstractAction {
    
    /**
     * <p/>ConversionToolBar for the action.
     */
    private final ConversionToolBar owner;

    /**
     * <p/>Constructor with default implementation.
     * 
     * @param gui ConversionToolbar for action.
     */
    NoOpAction(ConversionToolBar gui) {
        // The owner is kept but never used, since this action does nothing.
        owner = gui;
    }

    /**
     * <p/>Does nothing.
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public final void actionPerformed(ActionEvent ev) {
    }

}
