package com.weltevia.ccu.gui;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.ColumnSet;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.EntityAccessor;
import com.weltevia.ccu.util.Log;
import com.weltevia.util.ValueCommand;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.table.DefaultTableModel;
import javax.swing.undo.CompoundEdit;

/** Maintains the table model for column sets. */
/*package*/class ColumnSetTableModel extends DefaultTableModel {
  // Fields
  // ///////////////////////////////////////////////////////////////////////////

  /** The column sets for this column set table model. */
  private final ColumnSet[] columnSets;

  /** The element manager. */
  private final EntityAccessor elementMgr;

  /**
   * The column set panel.
   */
  private final ColumnSetPanel columnSetPanel;

  // Constructors
  // ////////////////////////////////////////////////////////////////////////

  /**
   * Constructs a new column set table model. Instances of this class are always created
   * from an underlying column set panel.
   * 
   * @param columnSetPanel_ The column set panel.
   * @param columnSets_ The column sets for this model.
   * @param elementMgr_ The element manager.
   */
  /*package*/ColumnSetTableModel(final ColumnSetPanel columnSetPanel_,
      final ColumnSet[] columnSets_, final EntityAccessor elementMgr_) {
    super();
    this.columnSetPanel = columnSetPanel_;
    this.columnSets = columnSets_;
    this.elementMgr = elementMgr_;
  }

  // Methods
  // //////////////////////////////////////////////////////////////////////////

  /** Returns the number of rows in this table model. */
  public final int getRowCount() {
    // When the panel's table is enabled, one extra empty row is added at the end for entering a
    // new column set.
    return this.columnSets.length
        + (this.columnSetPanel.getTable().isEnabled() ? 1 : 0);
  }

  /** Returns the number of columns in this table model. */
  public final int getColumnCount() {
    return ColumnSetPanel.getColumnNames().length;
  }

  /** Returns the value at the specified row and column. */
  public final Object getValueAt(final int row, final int column) {
    // Asking for the extra empty row goes out of bounds and returns null for every column.
    ColumnSet set;
    try {
      set = this.columnSets[row];
    } catch (final ArrayIndexOutOfBoundsException e) {
      return null;
    }
    switch (column) {
    case 0: // type
      return ColumnSet.TYPE_LABELS[set.getType()];
    case 1: // name
      return set.getName();
    case 2: // columns
      // A set with no columns shows null rather than an empty string.
      return ((set.getColumns() == null) ? null : CcuUtils
          .expandGroup(set.getColumns(), new AttributeNameMapper(this)));
    default:
      assert false;
    }
    return null;
  }

  /**
   * Sets the value at the specified row and column. This is where we update the underlying
   * model elements after a value is changed on the column set panel.
   */
  public final void setValueAt(final Object value, final int row,
      final int column) {
    // Changes made while the panel is being filled programmatically are ignored, so only user
    // edits reach the model.
    if (!this.columnSetPanel.getPropPanel().isListeningForUserInput()) {
      return;
    }
    // Make a clone of the existing column set array, replacing the clone of the
    // changed column set
    ColumnSet[] colSets = new ColumnSet[Math.max(row + 1, this.columnSets.length)];
    System.arraycopy(this.columnSets, 0, colSets, 0,
        this.columnSets.length);
    ColumnSet colSet;
    if (row == this.columnSets.length) {
      colSet = new ColumnSet();
      // A new column set made from the empty row starts with type 1.
      colSet.setType((byte) 1);
    } else {
      colSet = (ColumnSet) this.columnSets[row].clone();
    }
    colSets[row] = colSet;
    final ExtrapolationParameters p = this.columnSetPanel.getPropPanel().newParams();
    switch (column) {
    case 0: // type
      // Consider first the case where the new type is a valid value
      byte index;
      boolean validType = false;
      for (index = 0; index < ColumnSet.TYPE_LABELS.length; index++) {
        if (ColumnSet.TYPE_LABELS[index].equals(value)) {
          colSet.setType(index);
          validType = true;
          break;
        }
      }
      // Consider instead the case where a row is being deleted
      if (!validType) {
        List set = Arrays.asList(colSets);
        try {
          // The list from Arrays.asList has a fixed size and rejects remove, so it is copied into
          // a Vector and the removal is retried there.
          set.remove(row);
        } catch (final UnsupportedOperationException e) {
          set = new Vector(set);
          set.remove(row);
        }
        colSets = (ColumnSet[]) set.toArray(new ColumnSet[0]);
      }
      break;
    case 1: // name
      colSet.setName((String) ValueCommand.TO_STRING.execute(value));
      break;
    case 2: // columns
      // The input is upper-cased and split on runs of non-word characters, so "a, b" gives "A" and
      // "B". Names with no matching attribute are logged and dropped.
      final String[] names =
        Pattern.compile("\\W+").split(((String) value).toUpperCase());
      final Vector attributes = new Vector();
      for (index = 0; index < names.length; index++) {
        final Attribute attribute =
          this.elementMgr.getAttribute(names[index], p);
        if (attribute == null) {
          if (Log.isLogging()) {
            Log.log(this, (byte) 2,
                "Cannot find column name " + names[index] + " in "
                + this.elementMgr);
          }
        } else {
          attributes.add(attribute);
        }
      }
      // When no name matches, the columns are set to null rather than an empty array.
      colSet.setColumns((attributes.size() == 0) ? null
          : (Attribute[]) attributes.toArray(new Attribute[0]));
      break;
    default:
      assert false;
      break;
    }
    // Set the property
    final CompoundEdit edit =
      this.columnSetPanel.getPropPanel().getPropertiesBox().getProjWin().getProj().startEdit(
          this.columnSetPanel.getPropPanel().getSelectedElement(), "colSets");
    try {
      this.elementMgr.setPropertyVal("colSets", colSets, p);
    } finally {
      edit.end();
    }
    // The model is rebuilt from the new property value, so this instance's array is stale after
    // this call.
    this.columnSetPanel.resetModel(p);
    this.columnSetPanel.getPropPanel().refresh(this.columnSetPanel.getTable());
  }

  /** Returns the column name appropriate for the specified column. */
  public final String getColumnName(final int column) {
    return ColumnSetPanel.getColumnNames()[column];
  }

  /** Returns the column set panel of the specified model. */
  static final ColumnSetPanel getColumnSetPanel(final ColumnSetTableModel model) {
    return model.columnSetPanel;
  }
}
