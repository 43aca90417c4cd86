package com.weltevia.editor;

import org.apache.log4j.Logger;

public class WorkAreaMenuItem extends SimpleToolMenu {
    static final private Logger DEBUG = Logger.getLogger(WorkAreaMenuItem.class);
    
    /**
     * Look-and-feel menu item acting on the given work area controller; label, description and
     * mnemonic come from WC.
     */
    public WorkAreaMenuItem(WorkAreaController target) {
        super(target, WC.lookAndFeelLabel, WC.lookAndFeelDescription);
        setMnemonic(WC.lookAndFeelMnemonic);
    }
}
