/*
 * Holds a menu's link to its WorkAreaMenu and up to three menu items, each stored and returned
 * through package-private final accessors. The items are only kept as references and are not added
 * to the menu here. Equality and hashing, as in the other base classes, rest on the inherited
 * JMenu behaviour.
 */
package com.weltevia.ccu.gui;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

abstract class AbstractWorkAreaMenu
    extends JMenu
{
    /**
     * The date this class was last modified.
     */
    public static final String DATE_MODIFIED = "2/04/03 9:10p";

    /**
     * The revision number of this class.
     */
    public static final String REVISION = "77";

    /**
     * The window and the three items start null and stay null until their setters are called.
     */
    private WorkAreaMenu window;

    private JMenuItem primaryItem;

    private JMenuItem secondaryItem;

    private JMenuItem tertiaryItem;

	/**
	 * The constructors only forward their text, tear-off flag or Action to JMenu.
	 */
	public AbstractWorkAreaMenu(String s, boolean b) {
		super(s, b);
	}

	public AbstractWorkAreaMenu(String s) {
		super(s);
	}
	
	public AbstractWorkAreaMenu() {
	}

	public AbstractWorkAreaMenu(Action action) {
		super(action);
	}

	final WorkAreaMenu getWindow() {
        return window;
    }

    final void setWindow(final WorkAreaMenu window) {
        this.window = window;
    }

    final JMenuItem getPrimaryItem() {
        return primaryItem;
    }

    final void setPrimaryItem(final JMenuItem primaryItem) {
        this.primaryItem = primaryItem;
    }

    final JMenuItem getSecondaryItem() {
        return secondaryItem;
    }

    final void setSecondaryItem(final JMenuItem secondaryItem) {
        this.secondaryItem = secondaryItem;
    }

    final JMenuItem getTertiaryItem() {
        return tertiaryItem;
    }

    final void setTertiaryItem(final JMenuItem tertiaryItem) {
        this.tertiaryItem = tertiaryItem;
    }

	// =========================================================================//
	//                                                                          //
	//             java.lang.Object Required Override Methods                   //
	//             -- equals(Object) and hashCode()                             //
	//                                                                          //
	// =========================================================================//

	public final boolean equals(Object obj)
	{
		if(this == obj) {
			return true;
		}

		try {
			// The cast is only a type test: other types throw and give false, and null passes on
			// to super.equals.
			AbstractWorkAreaMenu other = (AbstractWorkAreaMenu) obj;
		} catch(ClassCastException cce) {
			return false;
		}

		return super.equals(obj);
	}

	 public final int hashCode()
	{
		// The inherited hash is multiplied by 29 four times, that is by 707281, wrapping on
		// overflow; an inherited hash of 1 becomes 707281.
		int result = super.hashCode();
		
		final int PRIME = 29;
		// one factor per declared field; the fields add no value of their own
		for (int i = 0; i < 4; i++) {
			result = PRIME * result;
		}
		return result;
	}


}
