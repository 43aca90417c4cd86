/*
 * Menu action that opens the first component from getComponents(2) in an external editor. It
 * passes that component's manager for the menu's active language, the first context from
 * getElements(2) and the stored launch configuration.
 */
package com.weltevia.editor;

import com.weltevia.ccu.preferences.EditorLaunchConfig;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class LaunchEditorAction extends AbstractAction {
    private final EditorLaunchConfig launchConfig;
    private final EditMenu owner;
    
    LaunchEditorAction(EditMenu menu, String title, Icon icon, EditorLaunchConfig config) {
        super(title, icon);
        owner = menu;
        launchConfig = config;
    }
    
    public final void actionPerformed(ActionEvent arg) {
        EditMenu.getEditorSettings(owner).editInExternalEditor((ConcreteProjectComponentMgr)owner.getComponents(2)[0].getManager(owner.getActiveLang()), owner.getElements(2)[0], launchConfig);
    }
}
