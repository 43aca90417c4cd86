package com.weltevia.ccu.gui;

import com.weltevia.ccu.ColumnSet;

import java.awt.LayoutManager;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.table.TableCellEditor;

/**
 * Base of the column-set panel: the entity panel it belongs to, the column-set table, its
 * Explicit check box, the Add/Edit/Remove buttons and the cell editor of the type column.
 */
abstract class ColumnSetPanelBase extends JPanel {

  /**
   * The entity panel whose element's column sets are shown.
   */
  private EntityPanel propPanel;

  /**
   * The column-set table.
   */
  private ColumnSetEnabler table;

  /**
   * The check box bound to the "explicitColSets" property.
   */
  private PropertyCheckBox explicitCheckBox;

  /**
   * Type column editor: a combo box offering the column-set type labels.
   */
  private final TableCellEditor typeEditor =
      new DefaultCellEditor(new JComboBox(new DefaultComboBoxModel(ColumnSet.TYPE_LABELS)));

  /**
   * The buttons are created with the panel and are never replaced.
   */
  private final JButton addButton = new JButton("Add...");

  private final JButton editButton = new JButton("Edit...");

  private final JButton removeButton = new JButton("Remove");

  ColumnSetPanelBase(final LayoutManager layout) {
    super(layout);
  }

  /**
   * Null until setPropPanel is called; no constructor sets it, and the same holds for the table
   * and the Explicit check box.
   */
  public final EntityPanel getPropPanel() {
    return propPanel;
  }

  public final void setPropPanel(final EntityPanel propPanel) {
    this.propPanel = propPanel;
  }

  final ColumnSetEnabler getTable() {
    return table;
  }

  final void setTable(final ColumnSetEnabler table) {
    this.table = table;
  }

  final PropertyCheckBox getExplicitCheckBox() {
    return explicitCheckBox;
  }

  final void setExplicitCheckBox(final PropertyCheckBox explicitCheckBox) {
    this.explicitCheckBox = explicitCheckBox;
  }

  /**
   * Always the same editor, so items added to its combo box, such as the listener's <Delete>
   * entry, stay for later edits.
   */
  final TableCellEditor getTypeEditor() {
    return typeEditor;
  }

  final JButton getAddButton() {
    return addButton;
  }

  final JButton getEditButton() {
    return editButton;
  }

  final JButton getRemoveButton() {
    return removeButton;
  }
}
