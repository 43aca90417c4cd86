package app.form;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.log4j.Level;

/**
 * A listener that handles tab selection changes.  On changes, the old tab is validated and,
 * if it fails, the index is returned to its previous selection.
 */
class TabChangeListener implements ChangeListener {

    private boolean active;
    private final OptionsDialog dialog;

    TabChangeListener(OptionsDialog optionsDialog) {
        this.dialog = optionsDialog;
        active = true;
    }

    public final void stateChanged(ChangeEvent c) {
        int oldIndex = OptionsDialog.selectedTabOf(dialog);
        int newIndex = OptionsDialog.tabsOf(dialog).getSelectedIndex();

        // active is false only while the listener itself resets the selection, which stops that
        // reset from starting another round of validation.
        if (active) {

            // validate index at which the change occured
            if (!OptionsDialog.pageAt(dialog, oldIndex).validate(OptionsDialog.pagesOf(dialog))) {
                if (Level.INFO.isGreaterOrEqual(OptionsDialog.logger().getEffectiveLevel()))
                    OptionsDialog.logger().info("Tab " + oldIndex + " deactivation rejected");

                // reject the change
                active = false;
                // Setting the index here fires this listener again, and the guard above keeps that
                // call from validating.
                OptionsDialog.tabsOf(dialog).setSelectedIndex(oldIndex);
                active = true;
            } else {
                // effect the change
                if (Level.DEBUG.isGreaterOrEqual(OptionsDialog.logger().getEffectiveLevel()))
                    OptionsDialog.logger().debug("Tab " + oldIndex + " deactivation accepted");

                FormPanel fp = OptionsDialog.pageAt(dialog, newIndex);
                fp.refresh();

                if (Level.DEBUG.isGreaterOrEqual(OptionsDialog.logger().getEffectiveLevel()))
                    OptionsDialog.logger().debug("Activated tab " + newIndex);
            }
        }

        // This runs on both accepted and rejected changes, so the stored index always matches the
        // tab that is shown.
        OptionsDialog.selectTab(dialog, OptionsDialog.tabsOf(dialog).getSelectedIndex());
    }
}
