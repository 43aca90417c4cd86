package com.weltevia.editor;

import java.util.Arrays;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.table.AbstractTableModel;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Table model over the column sets of an entity: one row per set (type, name, columns), and one
 * blank row for a new set while the table is enabled. Edits change this model's own copy of the
 * sets; the table's editor writes them back to the entity.
 */
class ColumnSetTableModel extends AbstractTableModel {
  private static final Logger logger = Logger.getLogger(ColumnSetTableModel.class);

  private static final String[] COLUMN_NAMES = new String[] {"Type", "Name", "Columns"};

  private final KeysIndexesPanel owner;

  private ColumnSet[] columnSets;

  private boolean showBlankRow;

  ColumnSetTableModel(final KeysIndexesPanel owner, final ColumnSet[] columnSets) {
    this.owner = owner;
    // A null array becomes an empty one, so row counts and copies never see null.
    this.columnSets = columnSets == null ? new ColumnSet[0] : columnSets;
  }

  final ColumnSet[] getColumnSets() {
    return columnSets;
  }

  final void setShowBlankRow(final boolean showBlankRow) {
    this.showBlankRow = showBlankRow;
  }

  public final int getRowCount() {
    // The blank row is always the last one, at index columnSets.length.
    return columnSets.length + (showBlankRow ? 1 : 0);
  }

  public final int getColumnCount() {
    return COLUMN_NAMES.length;
  }

  public final String getColumnName(final int column) {
    return COLUMN_NAMES[column];
  }

  public final boolean isCellEditable(final int row, final int column) {
    return true;
  }

  /** The blank row shows null in every column. */
  public final Object getValueAt(final int row, final int column) {
    if (row >= columnSets.length) {
      return null;
    }
    final ColumnSet set = columnSets[row];
    switch (column) {
    case 0:
      // The type is used as an index into TYPE_LABELS and must be in range.
      return ColumnSet.TYPE_LABELS[set.getType()];
    case 1:
      return set.getName();
    default:
      return set.getColumns() == null ? null
          : app.desktop.FormatUtils.formatWithDelimiters(Arrays.asList(set.getColumns()), new AttributeNameFunction(this), "", ", ", "");
    }
  }

  /**
   * Editing the blank row adds a new alternate key; a type that is no label ("&lt;Delete&gt;")
   * removes the row. Column names that match no attribute are logged and dropped.
   */
  public final void setValueAt(final Object value, final int row, final int column) {
    // Editing the blank row (row == columnSets.length) makes the copy one longer. Any other row
    // keeps the length.
    ColumnSet[] colSets = new ColumnSet[Math.max(row + 1, columnSets.length)];
    System.arraycopy(columnSets, 0, colSets, 0, columnSets.length);
    final ColumnSet colSet;
    if (row == columnSets.length) {
      colSet = new ColumnSet();
      colSet.setType(ColumnSet.ALTERNATE_KEY);
    } else {
      colSet = (ColumnSet) columnSets[row].clone();
    }
    colSets[row] = colSet;
    switch (column) {
    case 0:
      // A value that is not a label gives -1, which removes the row. Deleting the blank row grows
      // the copy and then shrinks it back, so no row is added.
      final int type = Arrays.asList(ColumnSet.TYPE_LABELS).indexOf(value);
      if (type >= 0) {
        colSet.setType(type);
      } else {
        final Vector sets = new Vector(Arrays.asList(colSets));
        sets.remove(row);
        colSets = (ColumnSet[]) sets.toArray(new ColumnSet[0]);
      }
      break;
    case 1:
      colSet.setName((String) value);
      break;
    default:
      final EntityPropertiesPanel view = owner.getColumnSet();
      final ColumnSetProvider provider = (ColumnSetProvider) view.getComponents(2)[0].getManager(view.getActiveLang());
      // Splits on runs of non-word characters, so "ID, Name" gives "ID" and "Name". A leading
      // separator gives an empty first name that matches nothing and is logged.
      final String[] names = Pattern.compile("\\W+").split((String) value);
      final Vector attributes = new Vector();
      for (int i = 0; i < names.length; i++) {
        final Attribute attribute = provider.getAttribute(names[i], Element.discardLastElement(view.getElements(2)[0]));
        if (attribute == null) {
          if (Level.WARN.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.warn("Cannot find column name " + names[i] + " in " + provider);
          }
        } else {
          attributes.add(attribute);
        }
      }
      // If no name matched, the columns become null, and the cell then shows null.
      colSet.setColumns(attributes.size() == 0 ? null : (Attribute[]) attributes.toArray(new Attribute[0]));
      break;
    }
    // True only when the blank row was filled and kept.
    final boolean added = colSets.length > columnSets.length;
    columnSets = colSets;
    if (added) {
      fireTableRowsInserted(row, row);
    } else {
      fireTableDataChanged();
    }
  }

  static final KeysIndexesPanel getOwner(final ColumnSetTableModel model) {
    return model.owner;
  }
}
