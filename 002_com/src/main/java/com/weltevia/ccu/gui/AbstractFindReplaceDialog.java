/*
 * Declares, as final fields, the controls of a find-and-replace dialog and exposes each through a
 * final getter. The controls are a toolbar of option toggles and plain buttons, find and replace
 * combo boxes with their buttons, scope radio buttons, language and property-name filters, and a
 * results table. Only the advanced panel and its container can be swapped, through setters. No
 * layout or listener is set up in this class; every constructor only forwards to JDialog. Equality
 * and hashing rest on the inherited JDialog behaviour, so two dialogs are equal only when the
 * inherited equals says so.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;
import app.desktop.MarginButton;
import app.desktop.MarginToggleButton;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JToolBar;

/**
 * Base dialog holding the controls of a Find/Replace dialog.
 */

abstract class AbstractFindReplaceDialog
    extends JDialog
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
     * Created empty: this class does not put the toggle buttons or the plain buttons below into
     * it, so what the toolbar shows depends on code that fills it through getToolbar.
     */
    private final JToolBar toolbar
    	= new JToolBar();
    
    /**
     * Each toggle keeps its own selected state, and its icon is loaded through CcuUtils.getIcon
     * when the field initializers run, once per dialog, right after the JDialog superclass
     * constructor returns.
     */
    private final MarginToggleButton matchCaseButton
		= new MarginToggleButton("Match Case",
                CcuUtils.getIcon("images/toolbars/find/match_case.gif"));

    private final MarginToggleButton wholeWordButton
		= new MarginToggleButton("Whole Word",
                CcuUtils.getIcon("images/toolbars/find/whole_word.gif"));

    private final MarginToggleButton regularExpressionButton
		= new MarginToggleButton("Regular Expression",
                CcuUtils.getIcon("images/toolbars/find/regular_expression.gif"));

    private final MarginToggleButton backwardsButton
		= new MarginToggleButton("Backwards",
                CcuUtils.getIcon("images/toolbars/find/backwards.gif"));

    private final MarginToggleButton explicitButton
		= new MarginToggleButton("Explicit",
                CcuUtils.getIcon("images/toolbars/find/explicit.gif"));

    /**
     * Stop Search and Help are plain buttons rather than toggles, so they hold no selected state
     * between clicks.
     */
    private final MarginButton stopSearchButton
		= new MarginButton("Stop Search",
                CcuUtils.getIcon("images/toolbars/find/stop_search.gif"));

    private final MarginButton helpButton
		= new MarginButton("Help",
                CcuUtils.getIcon("images/toolbars/find/help.gif"));

    private final JButton findButton
    	= new JButton("Find");
    /**
     * findField and replaceField start as non-editable JComboBox instances with no items, since
     * that is the JComboBox default.
     */
    private final JComboBox findField
    	= new JComboBox();
    
    private final JButton replaceButton
    	= new JButton("Replace");
    private final JComboBox replaceField
    	= new JComboBox();
    
    private final JButton replaceAllButton
    	= new JButton("Replace All");

    /**
     * These two fields are the only non-final ones and stay null until setAdvancedPanelContainer
     * and setAdvancedPanel are called; every other control exists as soon as the dialog is
     * constructed.
     */
    private Container advancedPanelContainer;
    
    private JPanel advancedPanel;

    /**
     * Starts with the text Less and the less.gif icon; nothing in this class changes that text or
     * shows or hides the advanced panel.
     */
    private final JButton moreOrLessButton
    	= new JButton("Less",CcuUtils.getIcon("images/less.gif"));

    /**
     * A ButtonGroup enforces single selection only among buttons added to it, and this class adds
     * neither currentProjectButton nor openProjectsButton to projectGroup.
     */
    private final ButtonGroup projectGroup
    	= new ButtonGroup();
    private final JRadioButton currentProjectButton
    	= new JRadioButton("Current");
    private final JRadioButton openProjectsButton
    	= new JRadioButton("Open");

    /**
     * Same rule as projectGroup: the three element-scope radio buttons are not added to
     * elementsGroup here.
     */
    private final ButtonGroup elementsGroup
    	= new ButtonGroup();
    private final JRadioButton allElementsButton
    	= new JRadioButton("All");
    private final JRadioButton selectedElementsButton
    	= new JRadioButton("Selected");
    private final JRadioButton selectedElementsAndDescendantsButton
    	= new JRadioButton("Selected and Descendants");

    /**
     * Both filter check boxes are built without label text, and each paired JList starts with an
     * empty model.
     */
    private final JCheckBox languageCheckBox
    	= new JCheckBox();
    private final JList languageList
    	= new JList();
    
    private final JCheckBox propertyNameCheckBox
    	= new JCheckBox();
    private final JList propertyNameList
    	= new JList();

    /**
     * The JTable is built from arrays, so its model starts with one row of four cells under the
     * headings Element, Field, Line and Text, and a model made this way reports every cell as
     * editable.
     */
    private final JTable resultsTable
    	= new JTable(
    			new Object[][] {
					new Object[] {"Elem 1", "field 1", "line 1", "text 1"}},
				new Object[] {"Element", "Field", "Line", "Text"});

	/**
	 * Every constructor only hands its owner, title, modality and graphics configuration to the
	 * matching JDialog constructor; none of them adds a control to the content pane.
	 */
	public AbstractFindReplaceDialog(Dialog owner, String title) {
		super(owner, title);
	}
	
	public AbstractFindReplaceDialog(Frame owner) {
		super(owner);
	}
	
	/**
	 * The no-argument form leaves owner, title and modality to JDialog's defaults.
	 */
	public AbstractFindReplaceDialog() {
	}

	public AbstractFindReplaceDialog(Frame owner, String title, boolean modal, GraphicsConfiguration gc) {
		super(owner, title, modal, gc);
	}
	
	public AbstractFindReplaceDialog(Dialog owner, String title, boolean modal, GraphicsConfiguration gc) {
		super(owner, title, modal, gc);
	}
	
	public AbstractFindReplaceDialog(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}
	
	public AbstractFindReplaceDialog(Frame owner, String title) {
		super(owner, title);
	}
	
	public AbstractFindReplaceDialog(Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
	}
	
	public AbstractFindReplaceDialog(Dialog owner) {
		super(owner);
	}
	
	public AbstractFindReplaceDialog(Frame owner, boolean modal) {
		super(owner, modal);
	}
	
	public AbstractFindReplaceDialog(Dialog owner, boolean modal) {
		super(owner, modal);
	}


	/**
	 * @return Returns the toolbar.
	 */
    public final JToolBar getToolbar()
	{
		// Every getter returns the one instance created when the fields were initialized, so
		// listeners or containers a caller attaches through it act on the dialog's own control.
		return toolbar;
	}

	/**
	 * @return Returns the matchCaseButton.
	 */
    public final MarginToggleButton getMatchCaseButton()
	{
		return matchCaseButton;
	}

	/**
	 * @return Returns the wholeWordButton.
	 */
    public final MarginToggleButton getWholeWordButton()
	{
		return wholeWordButton;
	}

	/**
	 * @return Returns the regularExpressionButton.
	 */
    public final MarginToggleButton getRegularExpressionButton()
	{
		return regularExpressionButton;
	}

	/**
	 * @return Returns the backwardsButton.
	 */
    public final MarginToggleButton getBackwardsButton()
	{
		return backwardsButton;
	}

	/**
	 * @return Returns the explicitButton.
	 */
    public final MarginToggleButton getExplicitButton()
	{
		return explicitButton;
	}

	/**
	 * @return Returns the stopSearchButton.
	 */
    public final MarginButton getStopSearchButton()
	{
		return stopSearchButton;
	}

	/**
	 * @return Returns the helpButton.
	 */
    public final MarginButton getHelpButton()
	{
		return helpButton;
	}

	/**
	 * @return Returns the findButton.
	 */
    public final JButton getFindButton()
	{
		return findButton;
	}

	/**
	 * @return Returns the findField.
	 */
    public final JComboBox getFindField()
	{
		return findField;
	}

	/**
	 * @return Returns the replaceButton.
	 */
    public final JButton getReplaceButton()
	{
		return replaceButton;
	}

	/**
	 * @return Returns the replaceField.
	 */
    public final JComboBox getReplaceField()
	{
		return replaceField;
	}

	/**
	 * @return Returns the replaceAllButton.
	 */
    public final JButton getReplaceAllButton()
	{
		return replaceAllButton;
	}

    /**
     * @return Returns the advancedPanelContainer.
     */
    public final Container getAdvancedPanelContainer()
    {
        // Returns null until setAdvancedPanelContainer has been called.
        return advancedPanelContainer;
    }

    /**
     * @param advancedPanelContainer The advancedPanelContainer to set.
     */
    public final void setAdvancedPanelContainer(Container advancedPanelContainer)
    {
        // Only stores the reference; nothing is added to or removed from the dialog here.
        this.advancedPanelContainer = advancedPanelContainer;
    }

	/**
	 * @return Returns the advancedPanel.
	 */
    public final JPanel getAdvancedPanel()
	{
		return advancedPanel;
	}

	/**
	 * @param advancedPanel The advancedPanel to set.
	 */
    public final void setAdvancedPanel(JPanel advancedPanel)
	{
		// As with the container, this only stores the panel, and a null argument resets the field
		// to its initial state.
		this.advancedPanel = advancedPanel;
	}

	/**
	 * @return Returns the moreOrLessButton.
	 */
    public final JButton getMoreOrLessButton()
	{
		return moreOrLessButton;
	}

	/**
	 * @return Returns the projectGroup.
	 */
    public final ButtonGroup getProjectGroup()
	{
		return projectGroup;
	}

	/**
	 * @return Returns the currentProjectButton.
	 */
    public final JRadioButton getCurrentProjectButton()
	{
		return currentProjectButton;
	}

	/**
	 * @return Returns the openProjectsButton.
	 */
    public final JRadioButton getOpenProjectsButton()
	{
		return openProjectsButton;
	}

	/**
	 * @return Returns the elementsGroup.
	 */
    public final ButtonGroup getElementsGroup()
	{
		return elementsGroup;
	}

	/**
	 * @return Returns the allElementsButton.
	 */
    public final JRadioButton getAllElementsButton()
	{
		return allElementsButton;
	}

	/**
	 * @return Returns the selectedElementsButton.
	 */
    public final JRadioButton getSelectedElementsButton()
	{
		return selectedElementsButton;
	}

	/**
	 * @return Returns the selectedElementsAndDescendantsButton.
	 */
    public final JRadioButton getSelectedElementsAndDescendantsButton()
	{
		return selectedElementsAndDescendantsButton;
	}
    
	/**
	 * @return Returns the languageCheckBox.
	 */
    public final JCheckBox getLanguageCheckBox()
	{
		return languageCheckBox;
	}

	/**
	 * @return Returns the languageList.
	 */
    public final JList getLanguageList()
	{
		return languageList;
	}

	/**
	 * @return Returns the propertyNameCheckBox.
	 */
    public final JCheckBox getPropertyNameCheckBox()
	{
		return propertyNameCheckBox;
	}

	/**
	 * @return Returns the propertyNameList.
	 */
    public final JList getPropertyNameList()
	{
		return propertyNameList;
	}

	/**
	 * @return Returns the resultsTable.
	 */
    public final JTable getResultsTable()
	{
		return resultsTable;
	}

	// =========================================================================//
	//                                                                          //
	//             java.lang.Object Required Override Methods                   //
	//             -- equals(Object) and hashCode()                             //
	//                                                                          //
	// =========================================================================//

	public final boolean equals(Object obj)
	{
		// Identity returns true at once, before any type test.
		if(this == obj) {
			return true;
		}

		// The cast serves only as a type test: an argument of another type throws and gives false,
		// while null casts without throwing and goes on to super.equals.
		try {
			AbstractFindReplaceDialog other = (AbstractFindReplaceDialog) obj;
		} catch(ClassCastException cce) {
			return false;
		}

		// Once the type test passes, the result is whatever the inherited equals decides; no field
		// of this class is compared.
		return super.equals(obj);
	}

    public final int hashCode()
	{
		// The result is the inherited hash times 29 raised to the 28th power, wrapping on int
		// overflow; with an inherited hash of 1 the first two rounds give 29 and then 841. Because
		// 29 is odd the wrapped product stays a one-to-one function of the inherited hash, so
		// equal dialogs still hash alike.
		int result = super.hashCode();
		
		final int PRIME = 29;
		// one factor per declared field; the fields add no value of their own
		for (int i = 0; i < 28; i++) {
			result = PRIME * result;
		}
		return result;
	}
	
}
