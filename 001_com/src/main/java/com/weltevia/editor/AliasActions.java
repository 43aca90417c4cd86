package com.weltevia.editor;

import javax.swing.Action;

/**
 * The type and attribute alias commands of the conversion tool bar.
 */
class AliasActions {
    private final WorkAreaController controller;

    AliasActions(WorkAreaController controller) {
        this.controller = controller;
    }

    /**
     * Each call returns a new action, so enabling one leaves earlier ones unchanged.
     */
    final Action getCreateAliasAction() {
        return new ComingSoonAction(controller, "Create Alias");
    }

    final Action getViewAliasesAction() {
        return new ComingSoonAction(controller, "View Aliases");
    }
}
