/*
 * Abstract JTable base that adds nothing but the PropertyControl interface, so property tables can
 * be handled as PropertyControl while keeping JTable's behaviour. Its seven constructors mirror
 * JTable's, so a subclass can be built from a size, from row and column Vectors or arrays, or from
 * existing table, column and selection models. No PropertyControl method is defined here, so any
 * that the interface declares are left to concrete subclasses. REVISION and DATE_MODIFIED are
 * public constants that nothing in the class reads.
 */
package com.weltevia.ccu.gui;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A plain JTable base that adds only interface PropertyControl. Each constructor passes its
 * arguments straight to the matching JTable constructor.
 */
abstract class
  BaseTable

  extends JTable

  implements PropertyControl
{
          public BaseTable
          ()
          {
            super();
          }

          public BaseTable
          (
          int
          numRows
          ,
          int
          numColumns
          )
          {
            // JTable builds a default model of numRows by numColumns empty cells.
            super(numRows,
                  numColumns);
          }

          public BaseTable
          (
          Vector
          rowData
          ,
          Vector
          columnNames
          )
          {
            // JTable expects rowData as a Vector of row Vectors, each lined up with columnNames.
            super(rowData,
                  columnNames);
          }

          public BaseTable
          (
          Object
          [][]
          rowData
          ,
          Object
          []
          columnNames
          )
          {
            super(rowData,
                  columnNames);
          }

          public BaseTable
          (
          TableModel
          model
          )
          {
            // No column model is given, so JTable derives the columns from the model.
            super(model);
          }

          public BaseTable
          (
          TableModel
          model
          ,
          TableColumnModel
          columnModel
          )
          {
            super(model,
                  columnModel);
          }

          public BaseTable
          (
          TableModel
          model
          ,
          TableColumnModel
          columnModel
          ,
          ListSelectionModel
          selectionModel
          )
          {
            super(model,
                  columnModel,
                  selectionModel);
          }

  public static final String REVISION = "77";
  public static final String DATE_MODIFIED = "2/04/03 9:10p";
}
