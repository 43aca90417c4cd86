/*
 * Holds the widgets of a find and replace dialog as fields created with each instance, and exposes
 * each through a final getter so callers and subclasses can lay them out and wire them up. Option
 * toggles and toolbar buttons, the find and replace combo boxes with their buttons, the scope and
 * selection radio buttons with their groups, two check box and list pairs, and a results table are
 * all built here. Only the parent container and panel start null and must be set later. Equality
 * and hashing reduce to the inherited dialog behaviour.
 */
package com.weltevia.editor;

import java.awt.Container;
import java.awt.Frame;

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

abstract class FindDialogBase extends JDialog {

    /**
     * Components are only created here; adding them to this toolbar or to a panel is left to
     * whatever code lays out the dialog.
     */
    private final JToolBar toolBar = new JToolBar();
    /**
     * Every new dialog calls UiUtils.loadIcon once for each of these seven buttons while its
     * fields are initialized.
     */
    private final app.desktop.MarginToggleButton matchCaseToggle = new app.desktop.MarginToggleButton("Match Case", UiUtils.loadIcon("images/toolbars/find/match_case.gif"));
    private final app.desktop.MarginToggleButton wholeWordToggle = new app.desktop.MarginToggleButton("Whole Word", UiUtils.loadIcon("images/toolbars/find/whole_word.gif"));
    private final app.desktop.MarginToggleButton regexToggle = new app.desktop.MarginToggleButton("Regular Expression", UiUtils.loadIcon("images/toolbars/find/regular_expression.gif"));
    private final app.desktop.MarginToggleButton backwardsToggle = new app.desktop.MarginToggleButton("Backwards", UiUtils.loadIcon("images/toolbars/find/backwards.gif"));
    private final app.desktop.MarginToggleButton explicitToggle = new app.desktop.MarginToggleButton("Explicit", UiUtils.loadIcon("images/toolbars/find/explicit.gif"));
    private final app.desktop.MarginButton stopSearchButton = new app.desktop.MarginButton("Stop Search", UiUtils.loadIcon("images/toolbars/find/stop_search.gif"));
    private final app.desktop.MarginButton helpButton = new app.desktop.MarginButton("Help", UiUtils.loadIcon("images/toolbars/find/help.gif"));

    private final JButton findButton = new JButton("Find");
    private final JComboBox findComboBox = new JComboBox();

    private final JButton replaceButton = new JButton("Replace");
    private final JComboBox replaceComboBox = new JComboBox();
    private final JButton replaceAllButton = new JButton("Replace All");

    /**
     * Null until setParentContainer is called, so callers of the getter must handle null.
     */
    private Container parentContainer;

    /**
     * Null until setPanel is called.
     */
    private JPanel panel;

    private final JButton lessButton = new JButton("Less", UiUtils.loadIcon("images/less.gif"));

    /**
     * Both groups start empty; radio buttons become mutually exclusive only once added to their
     * group with ButtonGroup.add.
     */
    private final ButtonGroup scopeGroup = new ButtonGroup();
    private final JRadioButton currentRadio = new JRadioButton("Current");
    private final JRadioButton openRadio = new JRadioButton("Open");

    private final ButtonGroup selectionGroup = new ButtonGroup();
    private final JRadioButton allRadio = new JRadioButton("All");
    private final JRadioButton selectedRadio = new JRadioButton("Selected");
    private final JRadioButton selectedDescendantsRadio = new JRadioButton("Selected and Descendants");

    /**
     * Both check boxes are created without text, so their labels must be set elsewhere.
     */
    private final JCheckBox firstCheckBox = new JCheckBox();
    private final JList firstList = new JList();
    private final JCheckBox secondCheckBox = new JCheckBox();
    private final JList secondList = new JList();
    /**
     * The table model starts with exactly one row of four cells under the headers Element, Field,
     * Line and Text; results shown later must replace or extend this row.
     */
    private final JTable resultsTable = new JTable(new Object[][]{
                                                   new Object[]{"Elem 1", "field 1", "line 1", "text 1"}
                                               }, new Object[]{"Element", "Field", "Line", "Text"});

    /**
     * Passes owner, title and modality straight to JDialog.
     */
    protected FindDialogBase(final Frame owner, final String title, final boolean modal) {
        super(owner, title, modal);
    }

    /**
     * Implicitly calls JDialog(), giving an untitled, modeless dialog with no given owner frame.
     */
    protected FindDialogBase() {
    }

    public final JToolBar getToolBar() {
        return toolBar;
    }

    public final app.desktop.MarginToggleButton getMatchCaseToggle() {
        return matchCaseToggle;
    }

    public final app.desktop.MarginToggleButton getWholeWordToggle() {
        return wholeWordToggle;
    }

    public final app.desktop.MarginToggleButton getRegexToggle() {
        return regexToggle;
    }

    public final app.desktop.MarginToggleButton getBackwardsToggle() {
        return backwardsToggle;
    }

    public final app.desktop.MarginToggleButton getExplicitToggle() {
        return explicitToggle;
    }

    public final app.desktop.MarginButton getStopSearchButton() {
        return stopSearchButton;
    }

    public final app.desktop.MarginButton getHelpButton() {
        return helpButton;
    }

    public final JButton getFindButton() {
        return findButton;
    }

    public final JComboBox getFindComboBox() {
        return findComboBox;
    }

    public final JButton getReplaceButton() {
        return replaceButton;
    }

    public final JComboBox getReplaceComboBox() {
        return replaceComboBox;
    }

    public final JButton getReplaceAllButton() {
        return replaceAllButton;
    }

    public final Container getParentContainer() {
        return parentContainer;
    }

    public final void setParentContainer(final Container parentContainer) {
        this.parentContainer = parentContainer;
    }

    public final JPanel getPanel() {
        return panel;
    }

    public final void setPanel(final JPanel panel) {
        this.panel = panel;
    }

    public final JButton getLessButton() {
        return lessButton;
    }

    public final ButtonGroup getScopeGroup() {
        return scopeGroup;
    }

    public final JRadioButton getCurrentRadio() {
        return currentRadio;
    }

    public final JRadioButton getOpenRadio() {
        return openRadio;
    }

    public final ButtonGroup getSelectionGroup() {
        return selectionGroup;
    }

    public final JRadioButton getAllRadio() {
        return allRadio;
    }

    public final JRadioButton getSelectedRadio() {
        return selectedRadio;
    }

    public final JRadioButton getSelectedDescendantsRadio() {
        return selectedDescendantsRadio;
    }

    public final JCheckBox getFirstCheckBox() {
        return firstCheckBox;
    }

    public final JList getFirstList() {
        return firstList;
    }

    public final JCheckBox getSecondCheckBox() {
        return secondCheckBox;
    }

    public final JList getSecondList() {
        return secondList;
    }

    public final JTable getResultsTable() {
        return resultsTable;
    }

    /**
     * Returns true for the same instance and false when o is not a FindDialogBase; otherwise the
     * inherited equals decides, including for a null o, which passes the cast without throwing.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;

        // The cast serves only as a type test; its result is discarded.
        try {
            final FindDialogBase tmp = (FindDialogBase) o;
        } catch (ClassCastException x) {
            return false;
         }

        return super.equals(o);
    }

    /**
     * Multiplies the inherited hash by 29 twenty-eight times, adding 0 each time, so the result is
     * super.hashCode() times 29 to the 28th power, wrapped to 32 bits. Because 29 is odd, this
     * mapping is one-to-one on int values: two dialogs share a hash only if their inherited hashes
     * match, and an inherited hash of 0 stays 0.
     */
    public final int hashCode() {
        int hash = super.hashCode();

        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;
        hash *= 29;
        hash += 0;

        return hash;
     }

}
