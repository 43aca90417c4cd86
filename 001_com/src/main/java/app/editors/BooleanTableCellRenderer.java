/*
 * Renders boolean table cells as one centered check box that is reused for every cell, with
 * colours following the table's selection state and the tick following the cell value.
 */
package app.editors;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import org.apache.log4j.Logger;

public class BooleanTableCellRenderer extends JCheckBox implements
    TableCellRenderer {

  private static final Logger logger = Logger
      .getLogger(BooleanTableCellRenderer.class);

  public BooleanTableCellRenderer() {
    super();
    setHorizontalAlignment(SwingConstants.CENTER);
  }

  public final Component getTableCellRendererComponent(JTable table,
      Object value, boolean isSelected, boolean hasFocus, int row, int col) {
    if (isSelected) {
      setForeground(table.getSelectionForeground());
      super.setBackground(table.getSelectionBackground());
    } else {
      setForeground(table.getForeground());
      setBackground(table.getBackground());
    }
    // A null or non-Boolean value shows as unticked; only a Boolean holding true ticks the box.
    setSelected(value != null && value instanceof Boolean
        && ((Boolean) value).booleanValue());

    // The same instance is returned for each cell, so colours and tick are reset on every call
    // above.
    return this;
  }
}
