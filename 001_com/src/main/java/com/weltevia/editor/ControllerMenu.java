package com.weltevia.editor;

import javax.swing.JMenu;

/**
 * A menu tied to a work area controller.
 */

abstract class ControllerMenu extends JMenu {
    
    //////////////////////////////
    // Instance Data
    //////////////////////////////
    private WorkAreaController controller;
    private String menuKey;
    
    /////////////////////////
    // Protected Constructor
    /////////////////////////
    /**
     * Create a new Controller Menu.
     */
    protected ControllerMenu() {
        super();
    }
    
    /**
     * Create a new Controller Menu.
     *
     * @param text the menu's text
     */
    
    protected ControllerMenu(String text) {
        super(text);
    }
    
    /** 
     * Find the controller that runs this Controller Menu.
     *
     * @return the controller
     */
    
    final WorkAreaController getController() {
        return controller;
    }
    
    /**
     * Set the controller that runs this Controller Menu.
     *
     * @param value the controller
     */
    
    final void setController(WorkAreaController value) {
        controller = value;
    }
    
    /** 
     * Get this Controller Menu's menu key.
     *
     * @return the menu key
     */
    
    final String getMenuKey() {
        return menuKey;
    }
    
    /**
     * Set the menu key for this Controller Menu.
     *
     * @param value the menu key
     */
    
    final void setMenuKey(String value) {
        menuKey = value;
    }
    
    
    /**
     * Is this equivalent to another Controller Menu?
     *
     * @param obj the other Controller Menu
     * @return <code>true</code> when equivalent
     */
    
    public boolean equals(Object obj) {
        // Any non-ControllerMenu, including null, is rejected through the caught
        // ClassCastException.
        if(this == obj) {
            return true;
        }
        ControllerMenu that;
        try {
            that = (ControllerMenu) obj;
        }
        catch(ClassCastException e) {
            return false;
        }
        // Both menus must also be equal by the inherited equals, and their menu keys must be
        // equal, with two null keys counting as equal.
        return
        super.equals(obj)
        &&
        (this.menuKey == null ? that.menuKey == null : this.menuKey.equals(that.menuKey));
    }
    
    /**
     * Produce a good hashcode for this Controller Menu.
     *
     * @return the hashcode
     */
    
    public int hashCode() {
        // Both the inherited hash and the menu key take part, matching the fields compared in
        // equals. The controller takes part in neither.
        int hash = super.hashCode();
        hash *= 29;
        // Adding 0 leaves the hash unchanged; the extra multiply by 29 still changes the result.
        // Example: inherited hash 1 and key hash 5 give (1*29+0)*29+5 = 846.
        hash += 0;
        hash *= 29;
        hash += menuKey == null ? 0 : menuKey.hashCode();
        return hash;
    }
}
