package com.weltevia.ccu.gui;

import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A {@code javax.swing.event.ChangeListener} that pushes and pops a menu
 * item's message on an instance of {@code WorkAreaWindowStatusBar} as the
 * item is highlighted and dehighlighted.
 */
class StatusMessageListener implements ChangeListener {

  /**
   * The {@code WorkAreaWindowStatusBar} that this listener updates.
   */
  private final WorkAreaWindowStatusBar statusBar;

  /**
   * A {@code JMenuItem} with which this listener propagates GUI state to
   * status-bar state.
   */
  private final JMenuItem menuItem;

  /**
   * A strategy object that returns the status-bar message to push onto
   * this listener's status bar's stack as the menu item is highlighted.
   */
  private final com.weltevia.util.ValueCommand messageMapper;

  /**
   * Listener, defined momentarily, to which the destination component
   * subscribes in order to clear the status bar of the messages pushed by
   * this {@code StatusMessageListener}.
   *
   * @see #stateChanged
   */
  ActionListener addActionListener;


  /**
   * This class's constructor.
   *
   * @param statusBar status bar that this listener updates
   * @param source item to which this listener listens for actions of
   * interest
   * @param messageMapper message mapper that determines which message
   * is shown
   */
  StatusMessageListener(WorkAreaWindowStatusBar statusBar, JMenuItem source,
                        com.weltevia.util.ValueCommand messageMapper) {
    this.statusBar = statusBar;
    this.menuItem = source;
    this.messageMapper = messageMapper;
  }


  /**
   * Implements {@code javax.swing.event.ChangeListener} so as to push or pop
   * status messages to this listener's status bar when appropriate.
   * <p>
   * If this listener's menu item is highlighted then its associated
   * status-bar message is pushed onto the stack of the status bar.
   * If it is dehighlighted while its message is on top of the stack, then
   * that message is removed.
   *
   * @param changeEvent {@code javax.swing.event.ChangeEvent} object
   */
  public final void stateChanged(final ChangeEvent changeEvent) {
    /*
     * Highlight and dehighlight tests differ depending on whether this
     * listener's menu item is in fact a top-level menu or not.
     */
    final boolean stateOn =
            menuItem instanceof JMenu ? menuItem.isSelected() : menuItem.isArmed();

    // Top-level menus report highlighting through selection, while items report it through arming.
    if (stateOn) {
      // The mapper is called with null and must return a String, otherwise the cast throws.
      statusBar.pushMsg((String)messageMapper.execute(null));

      /*
       * Top-level menus do not fire action events.
       */
      if (!(menuItem instanceof JMenu)) {
        /*
         * Add a listener to the menu item that removes the associated
         * message from the status bar's message stack when the item
         * fires an action event.
         */
        addActionListener = new PopMessageListener(this);
        menuItem.addActionListener(addActionListener);
      }
    }
    else {
      // This compares references, so the message is popped only if the mapper returns the very
      // same String object that was pushed.
      if (statusBar.getStack().peek() == messageMapper.execute(null)) {
        statusBar.popMsg();

        /*
         * Top-level menus do not fire action events, and so do no
         * listening for them.
         */
        if (!(menuItem instanceof JMenu)) {
          /*
           * Manually remove the listener added above from the menu item.
           */
          menuItem.removeActionListener(addActionListener);
        }
      }
    }
  }

  /**
   * A static accessor lets PopMessageListener reach private state.
   */
  static final WorkAreaWindowStatusBar getStatusBar(StatusMessageListener listener) {
    return listener.statusBar;
  }

  static final JMenuItem getMenuItem(StatusMessageListener listener) {
    return listener.menuItem;
  }
}
