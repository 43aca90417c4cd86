/*
 * Menu action that creates an attribute under the first context returned by getElements(1). It
 * requires that at least one such context exists.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class InsertAttributeAction extends AbstractAction {
    private final WorkAreaMenu owner;
        
    InsertAttributeAction(WorkAreaMenu menu, String title, Icon icon1) {
        super(title, icon1);
        
        owner = menu;
    }
    
    public final void actionPerformed(ActionEvent e) {
        WorkAreaMenu.stateOf(owner).createAttribute(owner.getElements(1)[0]);
    }
}
