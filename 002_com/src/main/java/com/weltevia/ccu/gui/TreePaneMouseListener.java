/*
 * Checks the popup trigger on both press and release, because platforms differ in which of the two
 * events signals it. Right-clicking a row outside the current selection makes it the only
 * selection. Right-clicking a selected row keeps a multi-row selection. A click away from any row
 * leaves the selection alone. The menu is always shown at the click point.
 */
package com.weltevia.ccu.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
  <p>Purpose: 
Show popup menu when user clicks mouse over tree</p>
**/


class TreePaneMouseListener extends MouseAdapter
{
  private final ProjectWindowTreePane pane;

  TreePaneMouseListener(ProjectWindowTreePane pWindowTreePane)
  {
    pane = pWindowTreePane;
  }

  public final void mousePressed(MouseEvent pEvent)
  {
    if (pEvent.isPopupTrigger())
    {
      showPopup(pEvent);
    }
  }

  public final void mouseReleased(MouseEvent pEvent)
  {
    if (pEvent.isPopupTrigger())
    {
      showPopup(pEvent);
    }
  }

  private void showPopup(MouseEvent pEvent)
  {
    // Returns -1 when no row lies under the pointer.
    int x = pane.getTree().getRowForLocation(pEvent.getX(), pEvent.getY());
    // Is null when nothing is selected, which the check below allows for.
    int[] r = pane.getTree().getSelectionRows();

    if (x != -1)
    {
      boolean b = false;

      if (r != null)
      {
        for (int i = 0; i < r.length; i++)
        {
          if (x == r[i])
          {
            b = true;
          }
        }
      }

      // Select the clicked row unless it is already part of the selection
      if (b == false)
      {
        pane.getTree().setSelectionRow(x);
      }
    }

    pane.getProjWin().getWorkAreaWin().getTreePopupMenu().show(pEvent.getComponent(), pEvent.getX(), pEvent.getY());
  }
}
