package com.weltevia.editor;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JRadioButtonMenuItem;

/**
 * Menu base holding up to eight actions, a submenu, a parent menu and two radio items sharing one
 * button group.
 */
abstract class RadioMenuBase extends ToolMenu {

	protected RadioMenuBase(final WorkAreaController controller,  final String id,  final String label) {

		super(controller, id, label);
	}

	// Getter/Setters

	final ToolMenu getParentMenu() {

        return parentMenu;
	}

	final void setParentMenu(final ToolMenu parentMenu) {

        this.parentMenu = parentMenu;
	}

	final Action getFirstAction() {

        return firstAction;
	}

	final void setFirstAction(final Action firstAction) {

        this.firstAction = firstAction;
	}

	final Action getSecondAction() {

        return secondAction;
	}

	final void setSecondAction(final Action secondAction) {

        this.secondAction = secondAction;
	}

	final Action getThirdAction() {

        return(thirdAction);
	}

	final void setThirdAction(final Action thirdAction) {

        this.thirdAction = thirdAction;
	}

	/**
	 * The group is created with the menu; callers add the radio items to it themselves.
	 */
	final ButtonGroup getButtonGroup() {

        return(buttonGroup);
	}

	/**
	 * Both radio items are built eagerly with labels from GJ.
	 */
	final JRadioButtonMenuItem getFirstRadioItem() {

        return(firstRadioItem);
	}

	final JRadioButtonMenuItem getSecondRadioItem() {

        return(secondRadioItem);
	}

	final Action getFourthAction() {

        return fourthAction;
	}

	final void setFourthAction(final Action fourthAction) {

        this.fourthAction = fourthAction;
	}

	final Action getFifthAction() {

        return fifthAction;
	}

	final void setFifthAction(final Action fifthAction) {

        this.fifthAction = fifthAction;
	}

	final Action getSixthAction() {

        return sixthAction;
	}

	final void setSixthAction(final Action sixthAction) {

        this.sixthAction = sixthAction;
	}

	final ToolMenu getSubMenu() {

        return subMenu;
	}

	final void setSubMenu(final ToolMenu subMenu) {

        this.subMenu = subMenu;
	}

	final Action getSeventhAction() {

        return seventhAction;
	}

	final void setSeventhAction(final Action seventhAction) {

        this.seventhAction = seventhAction;
	}

	final Action getEighthAction() {

        return eighthAction;
	}

	final void setEighthAction(final Action eighthAction) {

        this.eighthAction = eighthAction;
	}

	// Object Identity

	public final boolean equals(final Object other_) {

		if(this == other_) {
			return(true);
		}

		// A failed cast means a different type, so the objects are not equal.
		final RadioMenuBase other;

		try {
			other = (RadioMenuBase)other_;
		}
		catch(ClassCastException cce) {
			return(false);
		}

		// Identity comes from the superclass; none of the actions, menus or radio items are
		// compared.
		return super.equals(other_);
	}

	/**
	 * Kept consistent with equals: all fields add zero.
	 */
	public final int hashCode() {
		// The fields do not contribute to the hash.
		int value = super.hashCode();

		// Thirteen steps of times 29 plus zero, one per field; the int result is super.hashCode()
		// * 29^13 with overflow allowed.
		value = (value * 29) + 0;
		value = (value * 29) + 0;
		value = (value * 29) + 0;
		value = (value * 29) + 0;
		value = (value * 29) + 0;
		value = (value * 29) + 0;
		value = (value * 29) + 0;
		value = (value * 29) + 0;
		value = (value * 29) + 0;
		value = (value * 29) + 0;
		value = (value * 29) + 0;
		value = (value * 29) + 0;
		value = (value * 29) + 0;

		return value;
	}

	// Details

	private ToolMenu parentMenu;
	private Action firstAction;
	private Action secondAction;
	private Action thirdAction;
	private final ButtonGroup buttonGroup = new ButtonGroup();
	private final JRadioButtonMenuItem firstRadioItem = new JRadioButtonMenuItem(GJ.prependStr);
	private final JRadioButtonMenuItem secondRadioItem = new JRadioButtonMenuItem(GJ.appendStr);
	private Action fourthAction;
	private Action fifthAction;
	private Action sixthAction;
	private ToolMenu subMenu;
	private Action seventhAction;
	private Action eighthAction;
}
