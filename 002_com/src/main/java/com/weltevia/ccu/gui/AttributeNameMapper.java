package com.weltevia.ccu.gui;

import com.weltevia.ccu.Attribute;
import com.weltevia.util.ValueCommand;

/**
 * Maps an attribute of a column set to its name in the language of the column-set panel's entity
 * panel, for the table's Columns cell.
 */
class AttributeNameMapper extends ValueCommand {
  private final ColumnSetTableModel model;

  AttributeNameMapper(final ColumnSetTableModel model) {
    this.model = model;
  }

  public final Object execute(final Object attribute) {
    final EntityPanel panel = ColumnSetTableModel.getColumnSetPanel(model).getPropPanel();
    // Any non-Attribute input throws ClassCastException; the panel and its language are looked up
    // anew on each call.
    return ((Attribute) attribute).getMgr(panel.getLang()).getName(panel.newParams());
  }
}
