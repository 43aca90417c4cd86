package com.weltevia.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens to the tool bar's combo box; what is typed or chosen there has no effect yet.
 */
class NullActionListener implements ActionListener {

    private final ConversionToolBar toolBar;

    NullActionListener(ConversionToolBar toolBar) {
        this.toolBar = toolBar;
    }

    public final void actionPerformed(ActionEvent e) {
    }
}
