package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * The tool bar's conversion, alias and property edit actions. What they do is written nowhere in
 * the code, so each shows the program's "Coming soon" message, as its other unfinished commands do.
 */
class ConversionActions {

    private static final String[] NAMES = {"Build", "Convert", "Clear", "Define Foreign",
        "Import Foreign", "Grab", "Create Type Alias", "View Type Aliases", "Add Modifier",
        "Remove Modifier", "View Modifier Aliases", "Create Modifier Aliases", "Set Entity Return",
        "Add Parameter", "Remove Parameter", "Move Parameter Up", "Set Attribute Type"};

    private final Action[] actions = new Action[NAMES.length];

    ConversionActions(final WorkAreaController controller) {
        for (int i = 0; i < NAMES.length; i++) {
            actions[i] = new AbstractAction(NAMES[i]) {
                public void actionPerformed(ActionEvent e) {
                    controller.showComingSoon();
                }
            };
            actions[i].putValue(Action.SHORT_DESCRIPTION, NAMES[i]);
        }
    }

    final Action getBuildAction() { return actions[0]; }
    final Action getConvertAction() { return actions[1]; }
    final Action getClearAction() { return actions[2]; }
    final Action getDefineForeignAction() { return actions[3]; }
    final Action getImportForeignAction() { return actions[4]; }
    final Action getGrabAction() { return actions[5]; }
    final Action getCreateAliasAction() { return actions[6]; }
    final Action getViewAliasesAction() { return actions[7]; }
    final Action getAddModifierAction() { return actions[8]; }
    final Action getRemoveModifierAction() { return actions[9]; }
    final Action getViewModifierAliasesAction() { return actions[10]; }
    final Action getCreateModifierAliasesAction() { return actions[11]; }
    final Action getSetEntityReturnAction() { return actions[12]; }
    final Action getAddParameterAction() { return actions[13]; }
    final Action getRemoveParameterAction() { return actions[14]; }
    final Action getMoveParameterUpAction() { return actions[15]; }
    final Action getSetAttributeTypeAction() { return actions[16]; }
}
