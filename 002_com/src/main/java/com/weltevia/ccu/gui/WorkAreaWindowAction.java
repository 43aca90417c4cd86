package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
  <p>Purpose: 
Named action that delegates to its work area window.</p>
**/


class WorkAreaWindowAction extends AbstractAction
{
  private final WorkAreaWindow win;

  WorkAreaWindowAction(WorkAreaWindow pWorkAreaWin, String pName)
  {
    super(pName);

    win = pWorkAreaWin;
  }

  public final void actionPerformed(ActionEvent pEvent)
  {
    // Every action runs the same window routine; the name only labels it.
    WorkAreaWindow.showComingSoon(win);
  }
}
