package com.weltevia.editor;

import java.util.Map;

import app.form.OptionsDialog;

/**
 * The options dialog of the work area: once the preferences are saved, the edit actions refresh.
 */
class OptionsUpdatedDialog extends OptionsDialog {

    private final ElementEditActions actions;

    OptionsUpdatedDialog(ElementEditActions actions, WorkAreaController controller, Map panels) {
        super(controller.getSession(), panels);
        this.actions = actions;
    }

    /**
     * The superclass saves first, so refreshState runs after the preferences are stored.
     */
    protected void savePreferences() {
        super.savePreferences();
        actions.refreshState();
    }
}
