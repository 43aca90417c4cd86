package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.util.Log;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.Icon;

/**
 * The find/replace dialog.
 */
public class FindDialog
	extends AbstractFindDialog {
	
	private static final Icon moreIcon = CcuUtils.getIcon ("images/more.gif");
	private static final Icon lessIcon = CcuUtils.getIcon ("images/less.gif");
		
	//-----------------------------------
	// Constructors
	//-----------------------------------

	/**
	 * Creates the dialog and wires up its buttons.
	 * @param workAreaWin The parent window.
	 */
	public FindDialog (WorkAreaWindow workAreaWin) {
		// The work area must be set before the help listener, which reads it when clicked.
		setWorkAreaWin (workAreaWin);
		setDialog (new FindReplaceDialog (this));
		getDialog().getMoreOrLessButton().addActionListener (new MoreOrLessButtonListener (this));
		getDialog().getFindButton().addActionListener (new FindButtonListener (this));
		getDialog().getReplaceButton().addActionListener (new ReplaceButtonListener (this));
		getDialog().getReplaceAllButton().addActionListener (new ReplaceAllButtonListener (this));
		getDialog().getStopSearchButton().addActionListener (new StopSearchButtonListener (this));
		getDialog().getHelpButton().addActionListener (new HelpButtonListener (this));
		// The advanced panel starts visible in the built dialog, so it is toggled off; this also
		// records its layout constraints for later re-showing.
		if (isAdvancedPanelVisible()) {
			toggleAdvancedOptionDisplay();
		}
	}

	//-----------------------------------
	// Public Methods
	//-----------------------------------

	/**
	 * Forwards call to parent.
	 */
	public final void show() {
		getDialog().show();
	}

	/**
	 * Determines if a the given container contains a component as a direct descendent.
	 * @param container The container to search.
	 * @param component The component to search for.
	 */
	public final boolean isParentContainer (Container container, Component component) {
		// Only direct children are checked; nested components are not found.
		Component[] components = container.getComponents();
		for (int k = 0; k < components.length; k++) {
			if (components[k] == component) {
				return true;
			}
		}
		return false;
	}

	//-----------------------------------
	// Private Methods
	//-----------------------------------

	/**
	 * Determines if the panel containing "advanced" search options is currently visible.
	 */
	private boolean isAdvancedPanelVisible() {
		return isParentContainer (getDialog().getAdvancedPanelContainer(), getDialog().getAdvancedPanel());
	}

	//-----------------------------------
	// Public Methods
	//-----------------------------------

	/**
	 * Handles requests to toggle display of the non-critical options displayed in the find dialog.
	 * If the advanced panel is currently displayed, it is hidden; otherwise it is displayed.
	 */
	public final void toggleAdvancedOptionDisplay() {
		String moreOrLess;
		Icon icon;
		if (isAdvancedPanelVisible()) {
			if (Log.isLogging()) {
				Log.log (this, (byte) 1, "Hiding advanced find options...");
			}
			moreOrLess = "More";
			icon = moreIcon;
			// The constraints are saved before removal so the panel can be re-added in the same
			// grid spot.
			setConstraints(((GridBagLayout)getDialog().getAdvancedPanelContainer().getLayout()).getConstraints (getDialog().getAdvancedPanel()));
			getDialog().getAdvancedPanelContainer().remove (getDialog().getAdvancedPanel());
		}
		else {
			if (Log.isLogging()) {
				Log.log (this, (byte) 1, "Displaying advanced find options...");
			}
			moreOrLess = "Less";
			icon = lessIcon;
			((GridBagLayout)getDialog().getAdvancedPanelContainer().getLayout()).setConstraints (getDialog().getAdvancedPanel(), getConstraints());
			getDialog().getAdvancedPanelContainer().add (getDialog().getAdvancedPanel());
		}
		getDialog().getMoreOrLessButton().setText (moreOrLess);
		getDialog().getMoreOrLessButton().setIcon (icon);
		// The current size is captured before resizing so the next toggle can restore it.
		Dimension size = getDialog().getSize();
		// On the first toggle no size is stored yet, so the dialog is packed; later toggles swap
		// between the two remembered sizes.
		if (getDialogSize() == null) {
			getDialog().pack();
		}
		else {
			getDialog().setSize (getDialogSize());
		}
		setDialogSize(size);
	}
	
}
