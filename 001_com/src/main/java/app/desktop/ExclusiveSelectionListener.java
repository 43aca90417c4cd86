package app.desktop;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** Causes both lists of a {@link DualListPanel} never to be selected together -
 * at least one list necessarily contains no selected components.
 */
class ExclusiveSelectionListener implements ListSelectionListener {

    private final DualListPanel panel;

    ExclusiveSelectionListener(DualListPanel caller) {
        panel = caller;
    }

    public final void valueChanged(ListSelectionEvent e) {
        JList list = (JList) e.getSource();
        JList otherList =
            (list == panel.getLeftList() ? panel.getRightList() : panel.getLeftList());
        // Runs only after the selection settles and only when both lists have selections, so
        // clearing the other list does not loop.
        if (!list.getValueIsAdjusting() && list.getSelectedIndices().length > 0
                && otherList.getSelectedIndices().length > 0) {
            otherList.clearSelection();
        }
        // The buttons are updated on every event, including while the selection is still
        // adjusting.
        DualListPanel.updateButtonStates(panel);
    }
}
