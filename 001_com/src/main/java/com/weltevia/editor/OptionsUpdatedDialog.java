package com.weltevia.editor;

import java.util.Map;

import app.form.OptionsDialog;

/**
 * Options dialog over the main frame; once the options are saved, the views are refreshed.
 */
class OptionsUpdatedDialog extends OptionsDialog {

    private final ElementEditActions actions;

    OptionsUpdatedDialog(ElementEditActions actions, WorkAreaController controller, Map panels) {
        super(controller.getSession(), panels);
        this.actions = actions;
    }

    protected void savePreferences() {
        super.savePreferences();
        actions.close();
    }
}
