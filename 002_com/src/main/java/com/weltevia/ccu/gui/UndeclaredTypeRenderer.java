package com.weltevia.ccu.gui;

import javax.swing.table.DefaultTableCellRenderer;

/**

  <a name="purpose">
  <b><font color="#ffffff">Purpose</font></b>
  </a>

  <p>Table cell renderer whose text is always "&lt;undeclared&gt;".</p>

*/

class UndeclaredTypeRenderer extends DefaultTableCellRenderer
{
  public final String getText()
  {
      // Fixed text whatever the cell value is.
      return "<undeclared>";
  }
}
