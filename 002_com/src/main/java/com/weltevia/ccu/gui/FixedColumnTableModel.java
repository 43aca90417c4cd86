/*
 * Default table model in which only column index 3 is editable, in every row; every other column
 * reports false.
 */
package com.weltevia.ccu.gui;

class FixedColumnTableModel extends javax.swing.table.DefaultTableModel {

   FixedColumnTableModel(HC parent) {
      owner = parent;
   }

   /*
      @see javax.swing.table.TableModel#isCellEditable(int, int)
     */
   public final boolean isCellEditable(int row, int col) {
      return col == 3;
   }

   private final HC owner;
}
