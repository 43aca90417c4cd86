/*
 * Hands out the type conversion commands of the conversion tool bar, all of them placeholders.
 * Each getter builds a ComingSoonAction on the shared controller, so triggering any of them only
 * calls the controller's showComingSoon.
 */
package com.weltevia.editor;

import javax.swing.Action;

/**
 * The type conversion commands of the conversion tool bar.
 */
class ConversionActions {
    private final WorkAreaController controller;

    ConversionActions(WorkAreaController controller) {
        this.controller = controller;
    }

    /**
     * Each call returns a new action, so state set on one instance, such as its enabled flag, does
     * not carry over to another.
     */
    final Action getBuildAction() {
        return new ComingSoonAction(controller, "Build");
    }

    final Action getConvertAction() {
        return new ComingSoonAction(controller, "Convert");
    }

    final Action getClearAction() {
        return new ComingSoonAction(controller, "Clear");
    }

    final Action getDefineForeignAction() {
        return new ComingSoonAction(controller, "Define Foreign");
    }

    final Action getImportForeignAction() {
        return new ComingSoonAction(controller, "Import Foreign");
    }

    final Action getGrabAction() {
        return new ComingSoonAction(controller, "Grab");
    }
}
