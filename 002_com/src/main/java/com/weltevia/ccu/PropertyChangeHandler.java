package com.weltevia.ccu;

import java.beans.PropertyChangeEvent;
import java.util.Iterator;

import javax.swing.undo.AbstractUndoableEdit;

/**
 * Listens to the property changes of a project's elements: records each as an undoable edit on
 * the project's undo manager (unless it comes from an undo or redo) and tells the tree model
 * that the changed element's node is to be redrawn.
 */
class PropertyChangeHandler implements SourcedChangeListener {
    private final Project project;
    private final Object src;

    PropertyChangeHandler(Project project, Object src) {
        this.project = project;
        this.src = src;
    }

    public final Object getSrc() {
        return src;
    }

    public final void propertyChange(PropertyChangeEvent evt) {
        // Every event must be an ElementChangeEvent from an ElementMgr; anything else fails with
        // ClassCastException.
        final ElementChangeEvent change = (ElementChangeEvent) evt;
        final ElementMgr mgr = (ElementMgr) change.getSource();
        // Changes replayed by undo or redo are not recorded again as new edits.
        if (!project.isUndoInProgress() && !project.isRedoInProgress()) {
            project.getUndoMgr().addEdit(new AbstractUndoableEdit() {
                public void undo() {
                    // The base call comes first; it throws CannotUndoException when the edit
                    // cannot be undone, before the manager is touched.
                    super.undo();
                    mgr.undo(change);
                }

                public void redo() {
                    super.redo();
                    mgr.redo(change);
                }

                public String getPresentationName() {
                    // For an element shown as "Order" and property "name", this gives "Update
                    // Order.name".
                    return "Update " + mgr.getElement() + '.' + change.getPropertyName();
                }
            });
        }
        // An attribute's node lies below its entity's.
        Object[] path = {project.getRoot(), mgr.getElement()};
        // The loop does not stop at a match, so an element held by several entities gets the path
        // through the last one.
        for (Iterator it = project.getEntities().iterator(); it.hasNext();) {
            Entity entity = (Entity) it.next();
            if (entity.getAttributes().contains(mgr.getElement())) {
                path = new Object[] {project.getRoot(), entity, mgr.getElement()};
            }
        }
        project.fireTreeNodesChanged(path);
    }
}
