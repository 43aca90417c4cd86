/*
 * Represents one step of an UndoableListModel's history as a Swing undoable edit. Undo moves the
 * model's index back before the step and redo moves it forward past it; each then notifies list
 * listeners with the range stored in the model's change history for that step. The presentation
 * name is derived from the items the step changed.
 */
package app.desktop;

import javax.swing.undo.AbstractUndoableEdit;

import org.apache.log4j.Level;

class ListEdit extends AbstractUndoableEdit {

    private final int index;

    private final UndoableListModel model;

    ListEdit(UndoableListModel mdl, int index) {
        super();
        model = mdl;
        this.index = index;
    }

    public final String getPresentationName() {
        // For add and remove, more than one changed item makes the name plural, so two added items
        // give "Add Elements".
        String plural =
            model.changedItems(index, index + 1).length > 1
            ? "s"
            : "";
        String text = " Element";
        switch (model.getEditType(index)) {
        case 0 : { // add
            text = "Add" + text + plural;
        }
        break;
        case 1 : { // remove
            text = "Remove" + text + plural;
        }
        break;
        case 2 : { // move
            // A single swap changes two items, so a move is plural only above two.
            text =
                "Move" + text + (model.changedItems(index, index + 1).length > 2 ? "s" : "");
        }
        break;
        default : {
            text = null;
        }
        }
        return text;
    }

    /** Removes added elements, or puts removed elements back */
    public final void undo() {
        super.undo();
        // The model must sit just after this step, and setting the index before firing lets
        // listeners read the restored state.
        assert model.getIndex() == index + 1;
        model.setIndex(index);
        fireEvent((byte) -1);
        if (Level.DEBUG.isGreaterOrEqual(UndoableListModel.getLogger().getEffectiveLevel())) {
            UndoableListModel.getLogger().debug("List Model Status:\r\n" + model);
        }
    }
    
    /** Adds the added elements again, or removes the removed elements again */
    public final void redo() {
        super.redo();
        assert model.getIndex() == index;
        model.setIndex(index + 1);
        fireEvent((byte) 1);
        if (Level.DEBUG.isGreaterOrEqual(UndoableListModel.getLogger().getEffectiveLevel())) {
            UndoableListModel.getLogger().debug("List Model Status:\r\n" + model);
        }
    }

    /** @param mode 1 when redoing, -1 when undoing */
    private void fireEvent(byte mode) {
        // The change-history entry at this step's index holds the two range bounds for the step.
        int minIndex =
            ((int[]) model.getChangeHistory().get(index))
                [0];
        int maxIndex =
            ((int[]) model.getChangeHistory().get(index))
                [1];
        switch (model.getEditType(index)) {
            case 0 : { // add
                // Redoing an add re-adds the range and undoing it removes the range; for a removal
                // it is the other way round.
                if (mode == 1) {
                    UndoableListModel.fireIntervalAddedFor(model, model, minIndex, maxIndex);
                } else {
                    UndoableListModel.fireIntervalRemovedFor(model, model,
                        minIndex, maxIndex);
                }
            }
            break;
            case 1 : { // remove
                if (mode == 1) {
                    UndoableListModel.fireIntervalRemovedForUndo(model, model, minIndex, maxIndex);
                } else {
                    UndoableListModel.fireIntervalAddedForUndo(model, model, minIndex, maxIndex);
                }
            }
            break;
            case 2 : { // move
                UndoableListModel.fireContentsChangedFor(model, model, minIndex, maxIndex);
            }
            break;
        }
    }
}
