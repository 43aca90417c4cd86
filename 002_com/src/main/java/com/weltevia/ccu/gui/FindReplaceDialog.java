package com.weltevia.ccu.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * The find dialog's window: lays out the controls of AbstractFindReplaceDialog for a FindDialog.
 * The tool bar sits on top; below it the find/replace fields and buttons, then the advanced panel
 * (project and element scope, the language and property filters, the results table), which is
 * handed to the base class with its container so the FindDialog can hide and show it.
 */
class FindReplaceDialog
    extends AbstractFindReplaceDialog {

    /**
     * Creates the modeless "Find" dialog over the find dialog's work area window and lays it out.
     * @param findDialog The find dialog this window belongs to; its work area window must be set.
     */
    FindReplaceDialog (FindDialog findDialog) {
        // The work area window comes from the find dialog, so the find dialog's window must be set
        // before this runs.
        super (findDialog.getWorkAreaWin(), "Find", false);

        final JPanel contentPanel = new JPanel (new BorderLayout());
        setContentPane (contentPanel);

        // Tool bar: the search option toggles, then Stop Search and Help.
        getToolbar().add (getMatchCaseButton());
        getToolbar().add (getWholeWordButton());
        getToolbar().add (getRegularExpressionButton());
        getToolbar().add (getBackwardsButton());
        getToolbar().add (getExplicitButton());
        getToolbar().addSeparator();
        getToolbar().add (getStopSearchButton());
        getToolbar().add (getHelpButton());
        // The tool bar cannot be dragged out of the dialog, and its buttons show a border only
        // under the mouse.
        getToolbar().setFloatable (false);
        getToolbar().setRollover (true);
        contentPanel.add (getToolbar(), BorderLayout.NORTH);

        final GridBagLayout mainLayout = new GridBagLayout();
        // GridBagLayout.setConstraints stores a copy, so each constraints object is reused and
        // changed between components. Whatever one step sets carries into every later component
        // until it is set again.
        final GridBagConstraints mainGbc = new GridBagConstraints();
        final JPanel mainPanel = new JPanel (mainLayout);
        contentPanel.add (mainPanel, BorderLayout.CENTER);

        // Row 1: the fields panel, stretched only horizontally.
        mainGbc.gridx = 1;
        mainGbc.gridy = 1;
        // This weightx of 1 carries into row 2 as well, so the advanced panel also takes the full
        // width.
        mainGbc.weightx = 1;
        mainGbc.fill = GridBagConstraints.HORIZONTAL;
        final GridBagLayout fieldsLayout = new GridBagLayout();
        final GridBagConstraints fieldsGbc = new GridBagConstraints();
        final JPanel fieldsPanel = new JPanel (fieldsLayout);
        mainLayout.setConstraints (fieldsPanel, mainGbc);
        mainPanel.add (fieldsPanel);

        // Each row: a button in column 1 (no weight), its field in column 2 (takes the width).
        fieldsGbc.gridx = 1;
        fieldsGbc.gridy = 1;
        fieldsGbc.weightx = 0;
        fieldsGbc.fill = GridBagConstraints.HORIZONTAL;
        getFindButton().setMnemonic (KeyEvent.VK_F);
        fieldsLayout.setConstraints (getFindButton(), fieldsGbc);
        fieldsPanel.add (getFindButton());

        fieldsGbc.gridx++;
        fieldsGbc.weightx = 1;
        getFindField().setEditable (true);
        fieldsLayout.setConstraints (getFindField(), fieldsGbc);
        fieldsPanel.add (getFindField());

        fieldsGbc.gridx = 1;
        fieldsGbc.gridy++;
        fieldsGbc.weightx = 0;
        getReplaceButton().setMnemonic (KeyEvent.VK_R);
        fieldsLayout.setConstraints (getReplaceButton(), fieldsGbc);
        fieldsPanel.add (getReplaceButton());

        fieldsGbc.gridx++;
        fieldsGbc.weightx = 1;
        getReplaceField().setEditable (true);
        fieldsLayout.setConstraints (getReplaceField(), fieldsGbc);
        fieldsPanel.add (getReplaceField());

        fieldsGbc.gridx = 1;
        fieldsGbc.gridy++;
        fieldsGbc.weightx = 0;
        getReplaceAllButton().setMnemonic (KeyEvent.VK_A);
        fieldsLayout.setConstraints (getReplaceAllButton(), fieldsGbc);
        fieldsPanel.add (getReplaceAllButton());

        // More/Less sits at the east end of the Replace All row, not stretched.
        fieldsGbc.gridx++;
        fieldsGbc.weightx = 0;
        // Fill NONE and anchor EAST are never reset, so any component added to fieldsPanel after
        // this one inherits them.
        fieldsGbc.fill = GridBagConstraints.NONE;
        fieldsGbc.anchor = GridBagConstraints.EAST;
        getMoreOrLessButton().setMnemonic (KeyEvent.VK_E);
        fieldsLayout.setConstraints (getMoreOrLessButton(), fieldsGbc);
        fieldsPanel.add (getMoreOrLessButton());

        // Row 2: the advanced panel, which gets all extra height.
        mainGbc.gridy++;
        // While the advanced panel is out of mainPanel, no component has weighty, so GridBagLayout
        // centres the fields row in any spare height.
        mainGbc.weighty = 1;
        mainGbc.fill = GridBagConstraints.BOTH;
        final GridBagLayout advancedLayout = new GridBagLayout();
        final GridBagConstraints advancedGbc = new GridBagConstraints();
        final JPanel advancedPanel = new JPanel (advancedLayout);
        mainLayout.setConstraints (advancedPanel, mainGbc);
        mainPanel.add (advancedPanel);

        // The FindDialog removes and re-adds the advanced panel in its container (a GridBagLayout).
        setAdvancedPanel (advancedPanel);
        setAdvancedPanelContainer (mainPanel);

        // Projects: Open / Current, one choice.
        advancedGbc.gridx = 1;
        advancedGbc.gridy = 1;
        // WEST stays set for every later advanced row, including the filter and results rows.
        advancedGbc.anchor = GridBagConstraints.WEST;
        final JLabel projectsLabel = new JLabel ("Projects");
        advancedLayout.setConstraints (projectsLabel, advancedGbc);
        advancedPanel.add (projectsLabel);

        advancedGbc.gridx++;
        // JPanel's default FlowLayout keeps the radio buttons in one row. Nothing here selects
        // one, and the group allows at most one at a time.
        final JPanel projectsPanel = new JPanel();
        advancedLayout.setConstraints (projectsPanel, advancedGbc);
        advancedPanel.add (projectsPanel);
        getOpenProjectsButton().setMnemonic (KeyEvent.VK_O);
        projectsPanel.add (getOpenProjectsButton());
        getProjectGroup().add (getOpenProjectsButton());
        getCurrentProjectButton().setMnemonic (KeyEvent.VK_U);
        projectsPanel.add (getCurrentProjectButton());
        getProjectGroup().add (getCurrentProjectButton());

        // Elements: All / Selected / Selected and Descendants, one choice.
        advancedGbc.gridx = 1;
        advancedGbc.gridy++;
        final JLabel elementsLabel = new JLabel ("Elements");
        advancedLayout.setConstraints (elementsLabel, advancedGbc);
        advancedPanel.add (elementsLabel);

        advancedGbc.gridx++;
        final JPanel elementsPanel = new JPanel();
        advancedLayout.setConstraints (elementsPanel, advancedGbc);
        advancedPanel.add (elementsPanel);
        getAllElementsButton().setMnemonic (KeyEvent.VK_L);
        elementsPanel.add (getAllElementsButton());
        getElementsGroup().add (getAllElementsButton());
        getSelectedElementsButton().setMnemonic (KeyEvent.VK_S);
        elementsPanel.add (getSelectedElementsButton());
        getElementsGroup().add (getSelectedElementsButton());
        getSelectedElementsAndDescendantsButton().setMnemonic (KeyEvent.VK_D);
        elementsPanel.add (getSelectedElementsAndDescendantsButton());
        getElementsGroup().add (getSelectedElementsAndDescendantsButton());

        // Filter: the language list and the property name list side by side, across both columns.
        advancedGbc.gridx = 1;
        advancedGbc.gridy++;
        // The filter row keeps the default weighty of 0, so its lists keep their preferred height
        // and the results table gets the spare height.
        advancedGbc.weightx = 1;
        advancedGbc.fill = GridBagConstraints.BOTH;
        // A width of 2 spans the label column and the control column; it stays 2 for the results
        // row below.
        advancedGbc.gridwidth = 2;
        final GridBagLayout filterLayout = new GridBagLayout();
        final JPanel filterPanel = new JPanel (filterLayout);
        advancedLayout.setConstraints (filterPanel, advancedGbc);
        advancedPanel.add (filterPanel);
        filterPanel.setBorder (
            BorderFactory.createTitledBorder (BorderFactory.createEtchedBorder(), "Filter"));

        // The language filter, then the property name filter two columns to its right.
        addFilterColumn (filterPanel, filterLayout, 1, getLanguageCheckBox(), "Languages", KeyEvent.VK_N,
            getLanguageList());
        // Each filter column takes two grid columns, the check box and then the label. The second
        // filter starts at 3, because starting at 2 would put it in the first filter's label cell.
        addFilterColumn (filterPanel, filterLayout, 3, getPropertyNameCheckBox(), "Properties", KeyEvent.VK_P,
            getPropertyNameList());

        // The results table fills the rest; 90 pixels high when packed, growing with the dialog.
        advancedGbc.gridx = 1;
        advancedGbc.gridy++;
        advancedGbc.weightx = 1;
        advancedGbc.weighty = 1;
        advancedGbc.fill = GridBagConstraints.BOTH;
        advancedGbc.gridwidth = 2;
        // A preferred width of 0 adds nothing to the packed width; fill BOTH stretches the table
        // to the columns above. The 90 is the packed height of the visible rows.
        getResultsTable().setPreferredScrollableViewportSize (new Dimension (0, 90));
        final JScrollPane resultsScrollPane = new JScrollPane (getResultsTable());
        advancedLayout.setConstraints (resultsScrollPane, advancedGbc);
        advancedPanel.add (resultsScrollPane);

        // Packing last sizes the dialog to every component added above.
        pack();
    }

    /**
     * One column of the filter: its check box and label on the first row, its list below them,
     * spanning both.
     */
    private static void addFilterColumn (JPanel panel, GridBagLayout layout, int gridx, JCheckBox checkBox,
            String text, int mnemonic, JList list) {
        // Fresh constraints for each call, so nothing set for one filter column carries into the
        // other.
        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = gridx;
        gbc.gridy = 1;
        layout.setConstraints (checkBox, gbc);
        panel.add (checkBox);

        gbc.gridx++;
        gbc.anchor = GridBagConstraints.WEST;
        final JLabel label = new JLabel (text);
        // Pressing the displayed mnemonic, e.g. Alt+N for Languages, moves focus to the check box;
        // it does not toggle it.
        label.setLabelFor (checkBox);
        label.setDisplayedMnemonic (mnemonic);
        layout.setConstraints (label, gbc);
        panel.add (label);

        // Back to the check box's column, spanning it and the label's.
        gbc.gridx--;
        gbc.gridy++;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.gridwidth = 2;
        gbc.fill = GridBagConstraints.BOTH;
        // Both lists get the same weight, so they share the filter panel's spare width.
        gbc.weightx = 1;
        // Three rows set the list's preferred height; more entries scroll.
        list.setVisibleRowCount (3);
        // Several languages or properties can be chosen at once, including non-adjacent ones.
        list.setSelectionMode (ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        final JScrollPane scrollPane = new JScrollPane (list);
        layout.setConstraints (scrollPane, gbc);
        panel.add (scrollPane);
    }
}
