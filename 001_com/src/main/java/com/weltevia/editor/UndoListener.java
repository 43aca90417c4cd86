/*
 * Relays each undoable edit to the stored element with the hierarchy shortened by its last entry.
 * When the project is testing conditional values, it first resets them along that shorter path.
 */
package com.weltevia.editor;

import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;

import com.weltevia.ccu.util.ElementUndoableEdit;

/**
 * Forwards undoable edit events to an element with the last element of
 * the hierarchy removed.
 */
class UndoListener implements UndoableEditListener {

    private final Element element;


    UndoListener(Element element) {
        this.element = element;
    }


    public final void undoableEditHappened(UndoableEditEvent editEvent) {
        ElementUndoableEdit edit = (ElementUndoableEdit)
            editEvent.getEdit();
        // For a hierarchy A, B, C, B is taken as the project, and both relays receive A, B.
        Element[] breadcrumbs = edit.getElements();
        Project project;
        // The second hierarchy entry must be a Project, or the cast fails. With one entry or none,
        // the stored element is used only if it is a Project; otherwise no reset happens.
        if (breadcrumbs.length > 1) {
            project = (Project) breadcrumbs[1];
        } else if (element instanceof Project) {
            project = (Project) element;
        } else {
            project = null;
        }
        if (project != null) {
            if (project.isTestingConditionalValues()) {
                Element.relayResetConditionalValues(element, editEvent.getSource(),
                    Element.discardLastElement(breadcrumbs));
            }
        }

        // Rebuild the event with the shortened hierarchy.
        Element.relayUndoableEdit(element,
            new UndoableEditEvent(editEvent.getSource(),
                new com.weltevia.ccu.util.ElementUndoableEdit(editEvent.getEdit(),
                    Element.discardLastElement(breadcrumbs))));
    }

}
