package com.weltevia.editor;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * This is just a base class for our Swing tables.
 */
abstract class BaseTable extends JTable {

  /**
   * Constructor for the BaseTable.
   *
   * @param   model  the table model
   */
  protected BaseTable(TableModel model) {
    // This is a common superclass for the editor's Swing tables.
    super(model);
  }

  /**
   * Constructor for a subclass that wants to call super() without a TableModel parameter.
   *
   */
  protected BaseTable() {}
}
