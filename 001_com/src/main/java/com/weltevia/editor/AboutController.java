package com.weltevia.editor;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * View controller for the about dialog.
 */
public class AboutController extends AboutControllerBase {

/**
 * Logger for this class
 */
 private static final Logger logger = Logger.getLogger(AboutController.class);

    /**
     * Constructs a controller for the about dialog.
     */
    public AboutController(WorkAreaController parentController) {
        super(parentController);

    }

    /**
     * Resets this controller.
     */
    final void refreshAll() {
        // All three refresh variants do the same thing: they reset the controller.
        this.reset();
    }

    /**
     * Resets this controller.
     */
    final void refreshView() {
        this.reset();
    }

    /**
     * Resets this controller.
     */
    final void refreshTree() {
        this.reset();
    }

    /**
     * Displays the about dialog.
     */
    final void showAboutDialog() {

        //=======================================================================
        // We'll just use a simple dialog
        //=======================================================================

        JOptionPane.showMessageDialog(this.getSettings(),
                "Acme Component Conversion Utility v" + UiUtils.version +
                        "\nBuilt on " + UiUtils.builtOn +
                        "\n\nAcme Software, LLC" +
                        "\nhttp://www.acme.example" +
                        "\ninfo@acme.example",
                "About the CCU", JOptionPane.INFORMATION_MESSAGE);

    }
}
