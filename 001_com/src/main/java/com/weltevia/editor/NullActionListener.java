package com.weltevia.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens to the conversion tool bar's combo box and does nothing.
 */
class NullActionListener implements ActionListener {

    /**
     * The tool bar argument is accepted and not kept. Every event is ignored.
     */
    NullActionListener(ConversionToolBar toolBar) {
    }

    public final void actionPerformed(ActionEvent e) {
    }
}
