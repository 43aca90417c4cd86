package app.form;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action to call when the user clicks the Cancel button.
 */
class CancelAction extends AbstractAction {

    private final OptionsDialog owner;

    CancelAction(OptionsDialog owner, String name) {
        super(name);
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent ae) {
        // exit without saving values
        owner.dispose();
    }
}
