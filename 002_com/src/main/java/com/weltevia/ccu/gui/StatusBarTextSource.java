package com.weltevia.ccu.gui;

/**
  <p>Purpose: 
Returns the same fixed text for any input.</p>
**/


class StatusBarTextSource extends com.weltevia.util.ValueCommand
{
  private final WorkAreaWindowStatusBar win;
  private final String text;

  StatusBarTextSource(WorkAreaWindowStatusBar pWorkAreaWinStatusBar, String pMessage)
  {
    win = pWorkAreaWinStatusBar;
    text = pMessage;
  }

  public final Object execute(Object pObject)
  {
    // The input is ignored; the message set at construction is always returned.
    return text;
  }
}
