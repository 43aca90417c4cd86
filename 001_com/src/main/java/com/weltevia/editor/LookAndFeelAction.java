/*
 * Menu action that switches the Swing look and feel to the one mapped from the action's name,
 * saves the choice and refreshes the settings window.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.UIManager;

import org.apache.log4j.Level;

import com.weltevia.ccu.util.AppPreferences;

class LookAndFeelAction extends AbstractAction {
    private final Map lookAndFeels;
    private final LookAndFeelMenu lookAndFeelMenu;

    LookAndFeelAction(final LookAndFeelMenu menu, final String s, final Map lookAndFeels) {
        super(s);
        this.lookAndFeelMenu = menu;
        this.lookAndFeels = lookAndFeels;
    }

    public final void actionPerformed(final ActionEvent actionEvent) {
        try {
            if (Level.INFO.isGreaterOrEqual(LookAndFeelMenu.getErrorLogger().getEffectiveLevel())) {
                LookAndFeelMenu.getErrorLogger().info("Setting look and feel");
            }
            // The action's Name is the label given to the constructor and serves as the map key.
            // The mapped object's class name is what gets applied.
            this.lookAndFeelMenu.setLookAndFeel(this.lookAndFeels.get(this.getValue("Name")).getClass().getName());
            // Saves what UIManager actually installed, rather than the requested name.
            AppPreferences.setLookAndFeel(UIManager.getLookAndFeel().getClass().getName());
            // Refreshes the settings window's root pane UI so it picks up the new look.
            this.lookAndFeelMenu.getSettings().getRootPane().updateUI();
        } catch (Exception ex) {
            // Failures are logged at error level here instead of propagating out of the event
            // handler.
            if (Level.ERROR.isGreaterOrEqual(LookAndFeelMenu.getErrorLogger().getEffectiveLevel())) {
                LookAndFeelMenu.getErrorLogger().error(new StringBuffer().append("Failed to set LAF to ").append(this.lookAndFeels.get(this.getValue("Name")).getClass().getName()).toString(), ex);
            }
        }
    }
}
