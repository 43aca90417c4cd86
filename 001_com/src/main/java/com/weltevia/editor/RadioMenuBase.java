/*
 * An abstract tool menu storing a parent menu, a submenu and eight action slots (insert entity,
 * attribute and element bag, merge, unmerge, options, save and load work area), all set by
 * subclasses after construction. A button group and prepend and append radio items are created
 * eagerly and exposed read-only. Equality and hash ignore every field and defer to ToolMenu.
 */
package com.weltevia.editor;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JRadioButtonMenuItem;

abstract class RadioMenuBase extends ToolMenu {

	/**
	 * The constructor only passes its arguments to ToolMenu, so every action slot, the parent and
	 * the submenu stay null until their setters run.
	 */
	protected RadioMenuBase(final WorkAreaController controller,  final String id,  final String label) {

		super(controller, id, label);
	}

	// Getter/Setters

	final ToolMenu getParentMenu() {

        // The parent and submenu are plain references; nothing here checks them, and equals does
        // not compare them.
        return parentMenu;
	}

	final void setParentMenu(final ToolMenu parentMenu) {

        this.parentMenu = parentMenu;
	}

	final Action getInsertEntityAction() {

        return insertEntityAction;
	}

	final void setInsertEntityAction(final Action insertEntityAction) {

        this.insertEntityAction = insertEntityAction;
	}

	final Action getInsertAttributeAction() {

        return insertAttributeAction;
	}

	final void setInsertAttributeAction(final Action insertAttributeAction) {

        this.insertAttributeAction = insertAttributeAction;
	}

	final Action getInsertElementBagAction() {

        return(insertElementBagAction);
	}

	final void setInsertElementBagAction(final Action insertElementBagAction) {

        this.insertElementBagAction = insertElementBagAction;
	}

	final ButtonGroup getButtonGroup() {

        // Every call returns the same final instance, so all items callers add to it share one
        // exclusive selection.
        return(buttonGroup);
	}

	/**
	 * Both radio items are built eagerly with labels from GJ.
	 */
	final JRadioButtonMenuItem getPrependRadioItem() {

        return(prependRadioItem);
	}

	final JRadioButtonMenuItem getAppendRadioItem() {

        return(appendRadioItem);
	}

	final Action getMergeAction() {

        return mergeAction;
	}

	final void setMergeAction(final Action mergeAction) {

        this.mergeAction = mergeAction;
	}

	final Action getUnmergeAction() {

        return unmergeAction;
	}

	final void setUnmergeAction(final Action unmergeAction) {

        this.unmergeAction = unmergeAction;
	}

	final Action getOptionsAction() {

        return optionsAction;
	}

	final void setOptionsAction(final Action optionsAction) {

        this.optionsAction = optionsAction;
	}

	final ToolMenu getSubMenu() {

        return subMenu;
	}

	final void setSubMenu(final ToolMenu subMenu) {

        this.subMenu = subMenu;
	}

	final Action getSaveWorkAreaAction() {

        return saveWorkAreaAction;
	}

	final void setSaveWorkAreaAction(final Action saveWorkAreaAction) {

        this.saveWorkAreaAction = saveWorkAreaAction;
	}

	final Action getLoadWorkAreaAction() {

        return loadWorkAreaAction;
	}

	final void setLoadWorkAreaAction(final Action loadWorkAreaAction) {

        this.loadWorkAreaAction = loadWorkAreaAction;
	}

	// Object Identity

	public final boolean equals(final Object other_) {

		if(this == other_) {
			return(true);
		}

		final RadioMenuBase other;

		// A failed cast returns false; null casts without error and is then judged by ToolMenu's
		// equals.
		try {
			other = (RadioMenuBase)other_;
		}
		catch(ClassCastException cce) {
			return(false);
		}

		return super.equals(other_);
	}

	public final int hashCode() {
		// The fields do not contribute to the hash.
		int value = super.hashCode();

		// There are thirteen multiply-by-29 and add-0 steps, one per field, so the result is
		// super.hashCode() times 29 to the thirteenth, wrapped in int arithmetic; for example, a
		// base of 0 stays 0.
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
	private Action insertEntityAction;
	private Action insertAttributeAction;
	private Action insertElementBagAction;
	/**
	 * These three are built with the object, before the constructor body, so their getters never
	 * return null.
	 */
	private final ButtonGroup buttonGroup = new ButtonGroup();
	private final JRadioButtonMenuItem prependRadioItem = new JRadioButtonMenuItem(GJ.prependStr);
	private final JRadioButtonMenuItem appendRadioItem = new JRadioButtonMenuItem(GJ.appendStr);
	private Action mergeAction;
	private Action unmergeAction;
	private Action optionsAction;
	private ToolMenu subMenu;
	private Action saveWorkAreaAction;
	private Action loadWorkAreaAction;
}
