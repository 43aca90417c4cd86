/*
 * Hands out the modifier, parameter and attribute type commands of the conversion tool bar. Every
 * getter returns a new ComingSoonAction named after its command on the shared controller, so each
 * of them only shows the controller's coming-soon message.
 */
package com.weltevia.editor;

import javax.swing.Action;

/**
 * The modifier, parameter and attribute type commands of the conversion tool bar.
 */
class PropertyActions {
    private final WorkAreaController controller;

    PropertyActions(WorkAreaController controller) {
        this.controller = controller;
    }

    /**
     * Builds a new action on every call, so callers that enable, disable or listen to one instance
     * must keep that instance.
     */
    final Action getAddModifierAction() {
        return new ComingSoonAction(controller, "Add Modifier");
    }

    final Action getRemoveModifierAction() {
        return new ComingSoonAction(controller, "Remove Modifier");
    }

    final Action getViewModifierAliasesAction() {
        return new ComingSoonAction(controller, "View Modifier Aliases");
    }

    final Action getCreateModifierAliasesAction() {
        return new ComingSoonAction(controller, "Create Modifier Aliases");
    }

    final Action getSetEntityReturnAction() {
        return new ComingSoonAction(controller, "Set Entity Return");
    }

    final Action getAddParameterAction() {
        return new ComingSoonAction(controller, "Add Parameter");
    }

    final Action getRemoveParameterAction() {
        return new ComingSoonAction(controller, "Remove Parameter");
    }

    final Action getMoveParameterUpAction() {
        return new ComingSoonAction(controller, "Move Parameter Up");
    }

    final Action getSetAttributeTypeAction() {
        return new ComingSoonAction(controller, "Set Attribute Type");
    }
}
