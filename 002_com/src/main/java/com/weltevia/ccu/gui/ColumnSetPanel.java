/*
 * Builds the Keys & Indexes panel for an entity with GridBagLayout: a table of column sets, with
 * an Explicit check box and add, edit and remove buttons above it. The constructor wires the table
 * to a selection listener and registers both the table and the check box with the parent panel's
 * extrapolatable fields. resetModel rebuilds the table model from the entity accessor of the
 * currently selected element, so a selection must exist when it is called. It also attaches a
 * model listener and the type cell editor to each new model.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.ColumnSet;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.EntityAccessor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.table.TableModel;

public class ColumnSetPanel extends ColumnSetPanelBase {

   /* ---------------------------------------
      CONSTRUCTOR / LIFECYCLE
     ---------------------------------------
   */

   public ColumnSetPanel(EntityPanel parent) {
      super(new GridBagLayout());
      // The cast holds because the super constructor installed a GridBagLayout; one constraints
      // object is then mutated and reused, and setConstraints copies it, so each component keeps
      // the values current at its own call.
      GridBagLayout gbl = (GridBagLayout) getLayout();
      // The parent must be stored first, because the lines below call getPropPanel() to build the
      // check box and register fields.
      setPropPanel(parent);

      //set up table
      setTable(new ColumnSetEnabler(this));
      getTable()
         .getSelectionModel()
         .addListSelectionListener(new ColumnSetSelectionListener(this));
      getPropPanel().getExtrapolatableFields().add(getTable());

      //add Explicit key check box
      setExplicitCheckBox(new PropertyCheckBox(getPropPanel(), "explicitColSets"));
      GridBagConstraints gbc = new GridBagConstraints();
      // Row 1 places the check box in column 1 and the label in column 2, where the label takes
      // the spare width through weightx 1; the three buttons follow in columns 3, 4 and 5.
      gbc.gridx = 1;
      gbc.gridy = 1;
      gbl.setConstraints(getExplicitCheckBox(), gbc);
      add(getExplicitCheckBox());
      getPropPanel().getExtrapolatableFields().add(getExplicitCheckBox());
      JLabel explicitLabel = new JLabel("Explicit");
      explicitLabel.setLabelFor(getExplicitCheckBox());
      explicitLabel.setDisplayedMnemonic(KeyEvent.VK_L);
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridx++;
      gbc.weightx = 1;
      gbl.setConstraints(explicitLabel, gbc);
      add(explicitLabel);

      //add buttons
      gbc.anchor = GridBagConstraints.CENTER;
      gbc.gridx++;
      // Weight is reset to 0 so the buttons keep their natural width and the label alone absorbs
      // extra space.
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
      // The scroll pane starts at row 2, column 1 and spans 5 columns (1 through 5), so it sits
      // under the check box, the label and the three buttons, and fills both directions with full
      // weight.
      gbc.gridx = 1;
      gbc.gridy++;
      gbc.gridwidth = 5;
      gbc.weightx = 1;
      gbc.weighty = 1;
      JScrollPane tableScrollPane = new JScrollPane(getTable());
      gbl.setConstraints(tableScrollPane, gbc);
      add(tableScrollPane);
      getTable().setPreferredScrollableViewportSize(
         PREFERRED_VIEWPORT_SIZE);

      //set up border & sizes
      setBorder(
         BorderFactory.createTitledBorder(
            BorderFactory.createEtchedBorder(),
            "Keys & Indexes"));
      // The minimum size is pinned to the preferred size, measured only after every child has been
      // added.
      setMinimumSize(getPreferredSize());
   }

   /* ---------------------------------------
      OPERATIONS
     ---------------------------------------
   */

   public final void resetModel(ExtrapolationParameters extrapolationParams) {
      // The cast assumes the selected element's manager for the panel language is an
      // EntityAccessor; any other manager type throws ClassCastException.
      EntityAccessor v =
         (EntityAccessor) getPropPanel()
            .getSelectedElement()
            .getElementMgr(getPropPanel().getLang());
      ColumnSet[] columnSets = v.getColSets(extrapolationParams);
      // A null result becomes an empty array, so the model always receives an array and the table
      // simply shows no rows.
      if (columnSets == null) {
         columnSets = new ColumnSet[0];
      }
      TableModel newModel = new ColumnSetTableModel(this, columnSets, v);
      getTable().setModel(newModel);
      // The listener is attached to the freshly created model on every reset.
      newModel.addTableModelListener(new ColumnSetTableModelListener(this));
      // The editor is set after setModel because installing a model can rebuild the column model;
      // column 0 is the Type column in getColumnNames.
      getTable()
         .getColumnModel()
         .getColumn(0)
         .setCellEditor(
            getTypeEditor());
   }

   /*
    ---------------------------------------
     INTERNAL HELPERS
    ---------------------------------------
   */

   /*
      Helper to retrieve class object.
      */
   static final Class loadClass(String className) {
      // Wraps Class.forName, turning the checked ClassNotFoundException into a
      // NoClassDefFoundError that carries the same message.
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /*
    ---------------------------------------
     CONSTANTS
    ---------------------------------------
   */

   static final String[] getColumnNames() {
      // Returns the shared static array itself rather than a copy.
      return COLUMN_NAMES;
   }

   private static final String[] COLUMN_NAMES = new String[] {
         "Type", "Name", "Columns"
      };
   /**
    * A small 45 by 45 pixel starting viewport; the scroll pane grows beyond it through its fill
    * and weight constraints.
    */
   private static final Dimension PREFERRED_VIEWPORT_SIZE =
      new Dimension(45, 45);

   static Class classCache;
}
