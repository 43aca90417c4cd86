/*
 * Renders and edits a property table whose editable cells take their editor and renderer from the
 * value class of the row's ElementProperty, while other cells use the ordinary per-column choice.
 * A static map of Boolean and Date renderers is copied into the table's default renderers when
 * each table is built.
 */
package com.weltevia.editor;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import org.apache.log4j.Logger;

/**
 * Table of element properties, edited and rendered by each property's value class.
 */
public class ElementPropertyTable
extends BaseTable {

  public ElementPropertyTable(PropertyTableModel model) {
    super(model);
    // Copies every static class-to-renderer pair into the table's own defaults, so that
    // getDefaultRenderer can return them for Boolean and Date value classes.
    for (final Enumeration classEnum = renderersByClass.keys(); classEnum.hasMoreElements(); ) {
      final Class c = (Class) classEnum.nextElement();
      defaultRenderersByColumnClass.put(c, renderersByClass.get(c));
    }
  }

//  Editable cells use the editor and renderer of the property's value class.

  public final TableCellEditor getCellEditor(int row, int column) {
    if (!getModel().isCellEditable(row, column)) {
      return super.getCellEditor(row, column);
    }
    // Column 0 of each row holds its ElementProperty, so every column of an editable row is edited
    // by that property's value class.
    ElementProperty p = (ElementProperty) getModel().getValueAt(row, 0);
    return getDefaultEditor(p.getValClass());
  }

  public final TableCellRenderer getCellRenderer(int row, int column) {
    if (!getModel().isCellEditable(row, column)) {
      return super.getCellRenderer(row, column);
    }
    ElementProperty p = (ElementProperty) getModel().getValueAt(row, 0);
    return getDefaultRenderer(p.getValClass());
  }

  private static final Logger logger = Logger.getLogger(ElementPropertyTable.class);
  private static final Hashtable renderersByClass = new Hashtable();

  static {
    renderersByClass.put(Boolean.class, new app.editors.BooleanTableCellRenderer());
    renderersByClass.put(Date.class, new app.editors.DateCellRenderer());
  }

}
