/*
 * Pushes every edit of a watched text field into the selected configuration: the insert, remove
 * and attribute-change callbacks all call updateSelectedConfig, which skips the write while the
 * panel is refilling its fields.
 */
package com.weltevia.ccu.preferences;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class ConfigDocumentListener
        implements DocumentListener {



    private final LaunchConfigEditorPanel panel;



    ConfigDocumentListener(LaunchConfigEditorPanel panel) {
        this.panel = panel;
    }



    public final void insertUpdate(DocumentEvent e) {
        LaunchConfigEditorPanel.updateSelectedConfig(panel);
    }



    public final void removeUpdate(DocumentEvent e) {
        LaunchConfigEditorPanel.updateSelectedConfig(panel);
    }



    public final void changedUpdate(DocumentEvent e) {
        LaunchConfigEditorPanel.updateSelectedConfig(panel);
    }
}
