/*
 * A table that keeps the default renderers everywhere except column 3. There, the renderer depends
 * on a per-row byte code from the panel's controller and on whether the cell holds the
 * undeclared-preference marker.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.PreferenceMap;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

class PreferencesTable extends JTable {

  private final PreferencesPanel preferencesPanel;
  /**
   * This class's constructor.
   */
  PreferencesTable(final PreferencesPanel preferencesPanel, final TableModel model) {
    super(model);
    this.preferencesPanel = preferencesPanel;
  }

  public final TableCellRenderer getCellRenderer(int row, int column) {
    if (column == 3) {
      // Each row's element must be a Byte, or the cast throws.
      switch (((Byte) preferencesPanel.getController().Z().
              elementAt(
              row)).byteValue()) {

        case 0:
          return
                  PreferenceMap.UNDECLARED_PREFERENCE.equals(
                          getModel().getValueAt(row, column)) ?
                  PreferencesPanel.getGreenRenderer() :
                  super.getCellRenderer(row, column);

        case 1:
          return PreferencesPanel.getRedRenderer();

        // Any code other than 0 or 1 lands here. With code 2, for example, an undeclared value
        // renders green on red and any other value gets a red background.
        default:
          return
                  PreferenceMap.UNDECLARED_PREFERENCE.equals(
                          getModel().getValueAt(row, column)) ?
                  PreferencesPanel.getGreenOnRedRenderer() :
                  PreferencesPanel.getRedBackgroundRenderer();
      }
    }
    else {
      return super.getCellRenderer(row, column);
    }
  }
}
