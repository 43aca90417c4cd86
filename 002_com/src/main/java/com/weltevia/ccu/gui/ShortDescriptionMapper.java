/*
 * Ignores its input and returns the short description of the menu item's action. The item must
 * have an action attached, because getAction() is dereferenced directly.
 */
package com.weltevia.ccu.gui;

import com.weltevia.util.ValueCommand;

import javax.swing.Action;
import javax.swing.JMenuItem;

class ShortDescriptionMapper extends ValueCommand {

   ShortDescriptionMapper(WorkAreaWindowStatusBar container, JMenuItem item) {
      statusBar = container;
      menuItem = item;
   }

   public final Object execute(Object val) {
      return menuItem.getAction().getValue(Action.SHORT_DESCRIPTION);
   }

   private final WorkAreaWindowStatusBar statusBar;
   private final JMenuItem menuItem;
}
