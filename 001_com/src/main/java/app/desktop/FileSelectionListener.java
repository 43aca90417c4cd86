/*
 * Opens the panel's file chooser when Browse is pressed and, if the user approves, writes the
 * chosen paths into the panel's text field.
 */
package app.desktop;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Arrays;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.apache.log4j.Level;

class FileSelectionListener implements ActionListener {

    private final FileChooserPanel panel;

    FileSelectionListener(FileChooserPanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent e) {
        // The dialog is owned by the panel's window, or by the panel itself when it is not inside
        // one.
        Container parent = SwingUtilities.getWindowAncestor(panel);
        if (parent == null) parent = panel;
        if (panel.getFileChooser().showDialog(parent, "OK")
                == JFileChooser.APPROVE_OPTION) {
            File[] files;
            // With multi-selection on, all chosen files are used; otherwise the single selection
            // is wrapped in a one-element array so both cases share the code below.
            if (panel.getFileChooser().isMultiSelectionEnabled()) {
                files = panel.getFileChooser().getSelectedFiles();
            } else {
                files =
                    new File[] {panel.getFileChooser().getSelectedFile()};
            }
            // The level check avoids building the list text when debug output is off.
            if (Level.DEBUG.isGreaterOrEqual(FileChooserPanel.getLogger().
                    getEffectiveLevel())) {
                FileChooserPanel.getLogger().debug("User selection: " + Arrays.asList(files));
            }
            if (files.length == 1) {
                panel.getPathField().setText(files[0].getAbsolutePath());
            } else {
                // Each path is quoted and the paths are space-separated, so /a and /b become "/a"
                // "/b"; an empty array leaves the field empty.
                StringBuffer pathsText = new StringBuffer();
                for (int i = 0; i < files.length; ++i) {
                    pathsText.append('"');
                    pathsText.append(files[i].getAbsolutePath());
                    pathsText.append('"');
                    if (i + 1 < files.length) {
                        pathsText.append(' ');
                    }
                }
                panel.getPathField().setText(pathsText.toString());
            }
        }
    }
}
