/*
 * Abstract dialog holding an undo-history tree that starts with no model, plus a MainFrame
 * controller that is set after construction.
 */
package com.weltevia.editor;

import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JTree;
import javax.swing.tree.TreeModel;

abstract class TreeDialog extends JDialog {


    /**
     * Stays null until setController is called, since neither constructor sets it.
     */
    private MainFrame controller;

    /**
     * Created during field initialization with this dialog and a null model, so callers must
     * supply a model before the tree shows anything.
     */
    private final JTree tree =
        new UndoHistoryTree(this, (TreeModel) null);


    protected TreeDialog() {
        super();
    }


    protected TreeDialog(
        Frame frame,
        String title,
        boolean isModal) {
        super(frame, title, isModal);
    }


    final MainFrame getController() {
        return controller;
    }


    final void setController(MainFrame controller) {
        this.controller = controller;
    }


    final JTree getTree() {
        return tree;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        TreeDialog objTmp;
        try {
            objTmp = (TreeDialog) obj;
        } catch (ClassCastException e) {
            return false;
        }
        return (super.equals(obj));
    }


    /**
     * Equals the superclass hash times 841 (29 squared), so 3 becomes 2523.
     */
    public final int hashCode() {
        int result = super.hashCode();
        result *= 29;
        result += 0;
        result = result * 29 + 0;
        return result;
    }

}
