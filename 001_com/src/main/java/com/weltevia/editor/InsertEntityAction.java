/*
 * Menu action that creates an entity in the first context returned by getElements(1).
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class InsertEntityAction extends AbstractAction {
    private final WorkAreaMenu owner;
    
    InsertEntityAction(WorkAreaMenu menu, String title, Icon icon1) {
        super(title, icon1);
        
        owner = menu;
    }
    
    public final void actionPerformed(ActionEvent e) {
        Element[][] contexts = owner.getElements(1);
        // When no context comes back, it falls back to a single context of work area then project,
        // so creation still has a target.
        if (contexts.length == 0) {
            contexts = new Element[][]{ new Element[]{owner.getWorkArea(), owner.getProject()} };
        }
        
        WorkAreaMenu.stateOf(owner).createEntity(contexts[0]);
    }
}
