package app.desktop;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.apache.log4j.Level;

class MoveDownAction extends AbstractAction {

    private final DualListPanel panel;

    MoveDownAction(DualListPanel panel, String name) {
      super(name);
      this.panel = panel;
    }

    /**
     * Moves the selected items down one row in the included model (removeExcluded), then shifts
     * the left list's selection down by one row.
     */
    public final void actionPerformed(ActionEvent e) {
        if (Level.DEBUG.isGreaterOrEqual(DualListPanel.getLogger().getEffectiveLevel())) {
          DualListPanel.getLogger().debug("Action performed: " + getValue(Action.NAME));
        }
        panel.removeExcluded(panel.getSelectedItems());
        DualListPanel.moveSelection(panel, DualListPanel.isDescending(panel));
    }

}
