/*
 * Keeps a project's state as fields behind getters and setters: the undoable entity list, plus
 * transient tree listeners, entity counter, active language, undo manager and undo/redo flags.
 */
package com.weltevia.ccu;

import app.desktop.TreeUndoManager;

import com.weltevia.util.UndoableListModel;

import java.util.HashSet;

/**
 * Struct of Project. Only the entity list is serialized; the rest is rebuilt by Project after
 * construction and after reading.
 */
abstract class ProjectStruct extends Element implements javax.swing.tree.TreeModel {
    private final UndoableListModel mEntities = new UndoableListModel();
    /**
     * Being transient, this is null after reading until Project sets it again.
     */
    private transient HashSet treeModelListeners;
    /**
     * Being transient, this counter is zero after reading until Project restores it.
     */
    private transient int nextEntityNumber;
    private transient String activeLang;
    private transient TreeUndoManager undoMgr;
    /**
     * PropertyChangeHandler records no new edit while this flag or the redo flag is set, so
     * changes replayed by an undo or redo are not recorded twice.
     */
    private transient boolean undoInProgress;
    private transient boolean redoInProgress;

    public final UndoableListModel getEntities() { return mEntities; }

    final HashSet getTreeModelListeners() { return treeModelListeners; }
    final void setTreeModelListeners(HashSet treeModelListeners) { this.treeModelListeners = treeModelListeners; }

    public final int getNextEntityNumber() { return nextEntityNumber; }
    public final void setNextEntityNumber(int nextEntityNumber) { this.nextEntityNumber = nextEntityNumber; }

    public final String getActiveLang() { return activeLang; }
    /**
     * Not final, so Project can override it to refresh the tree's root.
     */
    public void setActiveLang(String activeLang) { this.activeLang = activeLang; }

    public final TreeUndoManager getUndoMgr() { return undoMgr; }
    public final void setUndoMgr(TreeUndoManager undoMgr) { this.undoMgr = undoMgr; }

    public final boolean isUndoInProgress() { return undoInProgress; }
    public final void setUndoInProgress(boolean undoInProgress) { this.undoInProgress = undoInProgress; }

    public final boolean isRedoInProgress() { return redoInProgress; }
    public final void setRedoInProgress(boolean redoInProgress) { this.redoInProgress = redoInProgress; }
}
