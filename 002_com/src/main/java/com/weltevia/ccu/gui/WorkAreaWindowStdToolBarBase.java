package com.weltevia.ccu.gui;

import javax.swing.JComboBox;
import javax.swing.JToolBar;

/**
 * The base of the main window's standard tool bar (WorkAreaWindowStdToolBar): it holds the main
 * window, whose actions the buttons run, and the tool bar's search combo box.
 */
public abstract class WorkAreaWindowStdToolBarBase extends JToolBar {

  /**
   * Null until setWindow is called.
   */
  private WorkAreaWindow window;

  /**
   * Created with the tool bar and never replaced; getSearchBox always returns this box.
   */
  private final JComboBox searchBox = new JComboBox();

  protected WorkAreaWindowStdToolBarBase() {
  }

  final WorkAreaWindow getWindow() {
    return window;
  }

  final void setWindow(WorkAreaWindow window) {
    this.window = window;
  }

  final JComboBox getSearchBox() {
    return searchBox;
  }
}
