package com.weltevia.ccu.gui;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Listens to a column-set table model: when rows are inserted, the type column's editor offers
 * "&lt;Delete&gt;" again.
 */
class ColumnSetTableModelListener implements TableModelListener {
  private final ColumnSetPanel panel;

  ColumnSetTableModelListener(final ColumnSetPanel panel) {
    this.panel = panel;
  }

  public final void tableChanged(final TableModelEvent e) {
    // Every insert event appends one more <Delete> item, even when the box already holds one;
    // other event types change nothing.
    if (e.getType() == TableModelEvent.INSERT) {
      ((JComboBox) ((DefaultCellEditor) panel.getTypeEditor()).getComponent()).addItem("<Delete>");
    }
  }
}
