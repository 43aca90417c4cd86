package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Action that moves elements in the active project window.
 */
class MoveElementsAction extends AbstractAction {

  /**
   * Work area window for this action.
   *
   * @serial
   */
  private final WorkAreaWindow workAreaWindow;


  /**
   * This class's constructor.
   *
   * @param     window to set
   * @param name value of this action's {@code NAME} property
   * @param icon an {@code Icon} object for the action
   */
  MoveElementsAction(final WorkAreaWindow window, final String name, final Icon icon) {
    super(name, icon);

    this.workAreaWindow = window;
  }


  /**
   * Overrides {@code actionPerformed()} method declared by
   * {@code AbstractAction} class so as to plug in custom action-handling
   * behavior.  This method delegates the move to the active project window.
   *
   * @param e {@code ActionEvent} object this method uses to plug in custom
   * action-handling behavior
   */
  public final void actionPerformed(final ActionEvent e) {
    // The false argument is passed unchanged to moveElements, and an active project window is
    // required.
    workAreaWindow.getActiveProjectWindow().moveElements(false);
  }
}
