package com.weltevia.ccu.gui;

import com.weltevia.ccu.ColumnSet;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.EntityAccessor;

import java.util.Arrays;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** Handles updates to the column set selection. */
/*package*/class ColumnSetSelectionListener implements ListSelectionListener {
  /** The column set panel. */
  private final ColumnSetPanel panel;

  /**
   * Constructs a new column set selection listener.
   * 
   * @param panel The column set panel.
   */
  /*package*/ColumnSetSelectionListener(final ColumnSetPanel panel) {
    this.panel = panel;
  }

  // ///////////////////////////////////////////////////////////////////////////
  // Implementation of ListSelectionListener
  // ///////////////////////////////////////////////////////////////////////////

  public final void valueChanged(final ListSelectionEvent e) {
    // Intermediate events during a drag are skipped, so the combo box is adjusted only once the
    // selection settles.
    if (e.getValueIsAdjusting()) {
      return;
    }
    final ListSelectionModel model = (ListSelectionModel) e.getSource();
    if (model.isSelectionEmpty()) {
      return;
    }
    // With a multi-row selection, only the first selected row decides the items offered.
    final int row = model.getMinSelectionIndex();
    // Add or remove the "PK" menu item from the column set type field
    // depending on whether the column set under focus is the primary key
    final JComboBox typeComboBox =
      (JComboBox) ((DefaultCellEditor) this.panel.getTypeEditor()).getComponent();
    final EntityAccessor mgr =
      (EntityAccessor) this.panel.getPropPanel().getSelectedElement().getElementMgr(
          panel.getPropPanel().getLang());
    final ExtrapolationParameters p = panel.getPropPanel().newParams();
    final ColumnSet[] colSets = mgr.getColSets(p);
    final ColumnSet pk = mgr.getPrimaryKey(p);
    // -1 stands for "no primary key", which covers both a null key and a key that is not in the
    // column set array.
    final int pkIndex = (pk == null) ? -1 : Arrays.asList(colSets).indexOf(pk);
    // "PK" is offered only when the focused row is the primary key or when no primary key exists,
    // so at most one column set can hold that type.
    if (CcuUtils.containsObject(typeComboBox.getModel(), "PK")
        && pkIndex != -1 && pkIndex != row) {
      typeComboBox.removeItem("PK");
    } else if (!CcuUtils.containsObject(typeComboBox.getModel(), "PK")
        && (pkIndex == row || pkIndex == -1)) {
      typeComboBox.insertItemAt("PK", 0);
    }
    // Add or remove the "<Delete>" menu item from the column set type field
    // depending on whether the row under focus is the last row of the table
    if (row == panel.getTable().getRowCount() - 1
        && CcuUtils.containsObject(typeComboBox.getModel(), "<Delete>")) {
      typeComboBox.removeItem("<Delete>");
    } else if (row < panel.getTable().getRowCount() - 1
        && !CcuUtils.containsObject(typeComboBox.getModel(), "<Delete>")) {
      typeComboBox.addItem("<Delete>");
    }
  }
}
