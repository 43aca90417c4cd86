/*
 * Builds the non-closing layout of a find-and-replace dialog from the components that its base
 * class supplies. A toolbar of search toggles sits at the top. Below it, an outer grid holds a
 * find/replace row panel above an options panel. The options panel holds the project scope radios,
 * the element selection radios, a titled filter panel with language and property lists, and the
 * results table. Each nested GridBagLayout has its own constraints object that is stepped through
 * rows and columns, so the order of the mutations decides where each component lands.
 */
package com.weltevia.editor;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import org.apache.log4j.Logger;

/**
 * Search for Entity elements in the open project frames.
 */
public class FindDialog extends FindDialogBase {

  /**
   * Instantiate a FindDialog window.
   */
  public FindDialog(FindHandler dialog) {
    // The third argument is passed as false to the base constructor.
    super(dialog.getMainFrame(), "Find", false);
//  Initialize contents

    final BorderLayout bl = new BorderLayout();
    final JPanel contentPanel = new JPanel(bl);
    setContentPane(contentPanel);

    getToolBar().add(getMatchCaseToggle());
    getToolBar().add(getWholeWordToggle());
    getToolBar().add(getRegexToggle());
    getToolBar().add(getBackwardsToggle());
    getToolBar().add(getExplicitToggle());
    getToolBar().addSeparator();
    getToolBar().add(getStopSearchButton());
    getToolBar().add(getHelpButton());
    // Fixed in place with rollover borders, so the toggles stay in the dialog's top edge.
    getToolBar().setFloatable(false);
    getToolBar().setRollover(true);
    contentPanel.add(getToolBar(), BorderLayout.NORTH);
    
    // The outer grid p3 has two rows in column 1: p2 stretches only horizontally, and p1 below
    // takes all extra height because only its constraints set weighty.
    final GridBagLayout gbl = new GridBagLayout();
    final GridBagConstraints gbc = new GridBagConstraints();

    final JPanel p3 = new JPanel(gbl);
    contentPanel.add(p3, BorderLayout.CENTER);

    gbc.gridx = 1;
    gbc.gridy = 1;
    gbc.weightx = 1;

    gbc.fill = GridBagConstraints.HORIZONTAL;
    final GridBagLayout gbl2 = new GridBagLayout();
    final GridBagConstraints gbc2 = new GridBagConstraints();
    final JPanel p2 = new JPanel(gbl2);
    gbl.setConstraints(p2, gbc);
    p3.add(p2);

    // In p2, column 1 holds buttons with weightx 0 and column 2 holds the combo boxes with weightx
    // 1, so the combos absorb any extra width.
    gbc2.gridx = 1;
    gbc2.gridy = 1;
    gbc2.weightx = 0;

    gbc2.fill = GridBagConstraints.HORIZONTAL;
    getFindButton().setMnemonic(KeyEvent.VK_F);
    gbl2.setConstraints(getFindButton(), gbc2);
    p2.add(getFindButton());
    gbc2.gridx++;
    gbc2.weightx = 1;

    gbc2.fill = GridBagConstraints.HORIZONTAL;
    getFindComboBox().setEditable(true);
    gbl2.setConstraints(getFindComboBox(), gbc2);
    p2.add(getFindComboBox());
    gbc2.gridx = 1;
    gbc2.gridy++;
    gbc2.weightx = 0;

    gbc2.fill = GridBagConstraints.HORIZONTAL;
    getReplaceButton().setMnemonic(KeyEvent.VK_R);
    gbl2.setConstraints(getReplaceButton(), gbc2);
    p2.add(getReplaceButton());
    gbc2.gridx++;
    gbc2.weightx = 1;

    gbc2.fill = GridBagConstraints.HORIZONTAL;
    getReplaceComboBox().setEditable(true);
    gbl2.setConstraints(getReplaceComboBox(), gbc2);
    p2.add(getReplaceComboBox());
    gbc2.gridx = 1;
    gbc2.gridy++;
    gbc2.weightx = 0;

    gbc2.fill = GridBagConstraints.HORIZONTAL;
    getReplaceAllButton().setMnemonic(KeyEvent.VK_A);
    gbl2.setConstraints(getReplaceAllButton(), gbc2);
    p2.add(getReplaceAllButton());
    gbc2.gridx++;
    gbc2.weightx = 0;

    // The less button keeps its preferred size and sits at the east edge of column 2, on the same
    // row as Replace All.
    gbc2.fill = GridBagConstraints.NONE;
    gbc2.anchor = GridBagConstraints.EAST;
    getLessButton().setMnemonic(KeyEvent.VK_E);
    gbl2.setConstraints(getLessButton(), gbc2);
    p2.add(getLessButton());
    gbc.gridy++;
    gbc.weighty = 1;

    gbc.fill = GridBagConstraints.BOTH;
    final GridBagLayout gbl1 = new GridBagLayout();
    final GridBagConstraints gbc1 = new GridBagConstraints();
    final JPanel p1 = new JPanel(gbl1);
    gbl.setConstraints(p1, gbc);
    p3.add(p1);

    // The base class is given p1 and p3; the options panel is p1, nested inside p3.
    setPanel(p1);
    setParentContainer((Container) p3);
    // p1 has four rows: Projects with its radios, Elements with its radios, the filter panel, and
    // the results table. The last two span both columns.
    gbc1.gridx = 1;
    gbc1.gridy = 1;
    gbc1.anchor = GridBagConstraints.WEST;
    final JLabel lbl = new JLabel("Projects");
    gbl1.setConstraints(lbl, gbc1);
    p1.add(lbl);

    gbc1.gridx++;
    final JPanel p5 = new JPanel();
    gbl1.setConstraints(p5, gbc1);
    p1.add(p5);
    getOpenRadio().setMnemonic(KeyEvent.VK_O);
    p5.add(getOpenRadio());
    // Each radio is added to a panel for display and to a group, so the two scope choices and the
    // three selection choices are grouped separately.
    getScopeGroup().add(getOpenRadio());
    getCurrentRadio().setMnemonic(KeyEvent.VK_U);
    p5.add(getCurrentRadio());
    getScopeGroup().add(getCurrentRadio());
    gbc1.gridx = 1;
    gbc1.gridy++;
    final JLabel lbl2 = new JLabel("Elements");
    gbl1.setConstraints(lbl2, gbc1);
    p1.add(lbl2);

    gbc1.gridx++;
    final JPanel p4 = new JPanel();
    gbl1.setConstraints(p4, gbc1);
    p1.add(p4);
    getAllRadio().setMnemonic(KeyEvent.VK_L);
    p4.add(getAllRadio());
    getSelectionGroup().add(getAllRadio());
    getSelectedRadio().setMnemonic(KeyEvent.VK_S);
    p4.add(getSelectedRadio());
    getSelectionGroup().add(getSelectedRadio());
    getSelectedDescendantsRadio().setMnemonic(KeyEvent.VK_D);
    p4.add(getSelectedDescendantsRadio());
    getSelectionGroup().add(getSelectedDescendantsRadio());

//  Filter panel

    gbc1.gridx = 1;
    gbc1.gridy++;
    gbc1.weightx = 1;
    gbc1.fill = GridBagConstraints.BOTH;
    // From here on gbc1 keeps weightx 1 and gridwidth 2, and the results row below relies on these
    // values as well.
    gbc1.gridwidth = 2;

    final GridBagLayout filterGbl = new GridBagLayout();
    final GridBagConstraints filterGbc = new GridBagConstraints();
    final JPanel filterPanel = new JPanel(filterGbl);
    gbl1.setConstraints(filterPanel, gbc1);
    p1.add(filterPanel);
    filterPanel.setBorder(
        javax.swing.BorderFactory.createTitledBorder(
          BorderFactory.createEtchedBorder(), "Filter"));

    // The filter grid places checkbox then label in row 1 and a list spanning two columns in row
    // 2. This is done first for languages in columns 1–2, then for properties in columns 3–4.
    filterGbc.gridx = 1;
    filterGbc.gridy = 1;
    filterGbl.setConstraints(getFirstCheckBox(), filterGbc);
    filterPanel.add(getFirstCheckBox());

    filterGbc.gridx++;
    filterGbc.anchor = GridBagConstraints.WEST;
    final JLabel label = new JLabel("Languages");
    // Linking the label to the checkbox lets its mnemonic move focus to that checkbox.
    label.setLabelFor(getFirstCheckBox());
    label.setDisplayedMnemonic(KeyEvent.VK_N);
    filterGbl.setConstraints(label, filterGbc);
    filterPanel.add(label);

    // Stepping back from column 2 to column 1 and down to row 2 with width 2 puts the languages
    // list under both the checkbox and its label.
    filterGbc.gridx--;
    filterGbc.gridy++;
    filterGbc.anchor = GridBagConstraints.CENTER;
    filterGbc.gridwidth = 2;
    filterGbc.fill = GridBagConstraints.BOTH;
    filterGbc.weightx = 1;

//  Languages list
    getFirstList().setVisibleRowCount(3);
    getFirstList().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    final JScrollPane jScrollPane6 = new JScrollPane(getFirstList());
    filterGbl.setConstraints(jScrollPane6, filterGbc);
    filterPanel.add(jScrollPane6);

    // Column 1 plus 2 gives column 3, and row 2 minus 1 gives row 1. Width 1 and no fill are reset
    // so the second checkbox is not stretched like the list.
    filterGbc.gridx += 2;
    filterGbc.gridy--;
    filterGbc.gridwidth = 1;
    filterGbc.fill = GridBagConstraints.NONE;
    filterGbc.weightx = 0;
    filterGbl.setConstraints(getSecondCheckBox(), filterGbc);
    filterPanel.add(getSecondCheckBox());

    filterGbc.gridx++;
    filterGbc.anchor = GridBagConstraints.WEST;
    final JLabel label1 = new JLabel("Properties");
    label1.setLabelFor(getSecondCheckBox());
    label1.setDisplayedMnemonic(KeyEvent.VK_P);
    filterGbl.setConstraints(label1, filterGbc);
    filterPanel.add(label1);

//  Filter property list
    filterGbc.gridx--;
    filterGbc.gridy++;
    filterGbc.anchor = GridBagConstraints.CENTER;
    filterGbc.gridwidth = 2;
    filterGbc.fill = GridBagConstraints.BOTH;
    filterGbc.weightx = 1;
    getSecondList().setVisibleRowCount(3);
    getSecondList().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    final JScrollPane jScrollPane7 = new JScrollPane(getSecondList());
    filterGbl.setConstraints(jScrollPane7, filterGbc);
    filterPanel.add(jScrollPane7);

    gbc1.gridx = 1;
    gbc1.gridy++;
    gbc1.weightx = 1;
    gbc1.weighty = 1;
    gbc1.fill = GridBagConstraints.BOTH;
    gbc1.gridwidth = 2;
    // A preferred viewport of width 0 and height 90 keeps the table from widening the packed
    // dialog; weighty 1 lets the table grow when the dialog is resized.
    getResultsTable().setPreferredScrollableViewportSize(new Dimension(0, 90));
    final JScrollPane jScrollPane4 = new JScrollPane(getResultsTable());
    gbl1.setConstraints(jScrollPane4, gbc1);
    p1.add(jScrollPane4);

    // Sizes the dialog to the preferred sizes of everything added above.
    pack();
  }

  private static final Logger logger = Logger.getLogger(FindDialog.class);

}
