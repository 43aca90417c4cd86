package com.weltevia.editor;

import org.apache.log4j.Logger;

public class WorkAreaMenuItem extends ActionBaseD {
    static final private Logger DEBUG = Logger.getLogger(WorkAreaMenuItem.class);
    
    /**
     * Look-and-feel menu item acting on the given work area controller; label, description and
     * mnemonic come from MainMenuResources.
     */
    public WorkAreaMenuItem(WorkAreaController target) {
        super(target, MainMenuResources.lookAndFeelLabel, MainMenuResources.lookAndFeelDescription);
        setMnemonic(MainMenuResources.lookAndFeelMnemonic);
    }
}
