/*
 * Abstract base for controllers that need a look-and-feel menu. The constructor hands the
 * controller to the superclass first and then builds the menu from getController(). getTreeMgr
 * returns that single menu. Any ActionsBase argument defers equality to the superclass, and other
 * types compare unequal.
 */
package com.weltevia.editor;

/**
 * Base for controllers that own a look-and-feel menu.
 */
abstract class ActionsBase extends WorkAreaControllerBase {


    private LookAndFeelMenu lookAndFeelMenu;


    ActionsBase(WorkAreaController controller) {
        super(controller);
        lookAndFeelMenu =
            new LookAndFeelMenu(getController());
    }


    final LookAndFeelMenu getTreeMgr() {
        return lookAndFeelMenu;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        ActionsBase objTmp;
        try {
            objTmp = (ActionsBase) obj;
        } catch (ClassCastException e) {
            return false;
        }
        return (super.equals(obj));
    }


    /**
     * Multiplies the superclass hash by 29, so a superclass hash of 3 gives 87.
     */
    public final int hashCode() {
        int result = super.hashCode();
        result *= 29;
        result += 0;
        return result;
    }

}
