package com.weltevia.ccu.gui;

import com.obrara.util.WindowArranger;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Tiles the child frames in a {@link WorkAreaWindow work area window} on click.
 */
class TileVerticalAction extends AbstractAction {

   private final WorkAreaWindow workArea;

   /**
    * Constructor.
    */
   TileVerticalAction(WorkAreaWindow workArea, String name, Icon icon) {
      super(name, icon);
      this.workArea = workArea;
   }

   public final void actionPerformed(ActionEvent evt) {
      // Passes false to WorkAreaWindow.setAllWindowsMaximized before arranging, so that state is
      // settled first; tileFrames then lays out every frame on the desktop.
      WorkAreaWindow.setAllWindowsMaximized(workArea, false);
      // Always the same desktop pane, since WorkAreaWindowBase creates it once in a final field
      // and getDesktop returns that instance.
      WindowArranger.tileFrames(workArea.getDesktop(), 1);
   }
}
