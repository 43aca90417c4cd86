/*
 * Builds the Keys & Indexes box of the entity panel in its constructor. A column-set table and an
 * Explicit check box are registered with the entity panel and laid out in a two-row grid with the
 * add, edit and remove buttons. One GridBagConstraints is reused, so each cell sets only the
 * fields it needs and the rest carry over from the cell before.
 */
package com.weltevia.editor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.event.TableModelListener;

import org.apache.log4j.Logger;

import app.editors.PropertyCheckBoxGroupEditor;

/**
 * The keys and indexes of an entity panel: an Explicit check box over a table of its column sets.
 */
public class KeysIndexesPanel extends ItemListPanel {

   private static final Logger logger = Logger.getLogger(KeysIndexesPanel.class);

   private final TableModelListener modelListener = new DeleteItemTableListener(this);

   public KeysIndexesPanel(EntityPropertiesPanel entityPanel) {
      super(new GridBagLayout());
      GridBagLayout gbl = (GridBagLayout) getLayout();
      // Kept so that ColumnSetTableModel can read the entity panel back through getColumnSet when
      // a Columns cell is edited.
      setColumnSet(entityPanel);

      //set up table
      setEditAction(new ModelTable(this, ColumnSetProvider.COLUMN_SETS));
      getEditAction().getSelectionModel().addListSelectionListener(new PrimaryKeyListener(this));
      entityPanel.addField(getEditAction());

      //add Explicit check box
      setAddAction(new PropertyCheckBoxGroupEditor(entityPanel, getEditAction()));
      entityPanel.addField(getAddAction());
      GridBagConstraints gbc = new GridBagConstraints();
      // Row one: the check box at column 1, the label at column 2 taking all spare width through
      // weightx 1, then the three buttons at columns 3 to 5.
      gbc.gridx = 1;
      gbc.gridy = 1;
      gbl.setConstraints(getAddAction(), gbc);
      add(getAddAction());
      JLabel explicitLabel = new JLabel("Explicit");
      explicitLabel.setLabelFor(getAddAction());
      explicitLabel.setDisplayedMnemonic(KeyEvent.VK_L);
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridx++;
      gbc.weightx = 1;
      gbl.setConstraints(explicitLabel, gbc);
      add(explicitLabel);

      //add buttons
      gbc.anchor = GridBagConstraints.CENTER;
      gbc.gridx++;
      gbc.weightx = 0;
      gbl.setConstraints(getAddButton(), gbc);
      add(getAddButton());
      gbc.gridx++;
      gbl.setConstraints(getEditButton(), gbc);
      add(getEditButton());
      gbc.gridx++;
      gbl.setConstraints(getRemoveButton(), gbc);
      add(getRemoveButton());

      //add table itself
      gbc.fill = GridBagConstraints.BOTH;
      // Row two: the table spans columns 1 to 5 and takes all spare space in both directions.
      gbc.gridx = 1;
      gbc.gridy++;
      gbc.gridwidth = 5;
      gbc.weightx = 1;
      gbc.weighty = 1;
      JScrollPane tableScrollPane = new JScrollPane(getEditAction());
      gbl.setConstraints(tableScrollPane, gbc);
      add(tableScrollPane);
      // A small preferred viewport keeps the box compact; weighty lets the table grow past it.
      getEditAction().setPreferredScrollableViewportSize(new Dimension(45, 45));

      setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Keys & Indexes"));
      // Set after all children are added, so the minimum matches the full preferred size.
      setMinimumSize(getPreferredSize());
   }

   static final Logger getLogger() {
      return logger;
   }

   /** Null while the table is built: JTable sets its first model before the table has an owner. */
   static final TableModelListener getModelListener(KeysIndexesPanel panel) {
      return panel == null ? null : panel.modelListener;
   }
}
