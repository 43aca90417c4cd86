/*
 * Action built with a name and icon that, whatever the event, calls its owning WindowMenu's tile
 * method with mode 2.
 */
package app.desktop;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class RedoAction extends AbstractAction {
   private final WindowMenu owner;

   RedoAction(WindowMenu owner, String name, Icon icon) {
      super(name, icon);
      this.owner = owner;
   }

   public final void actionPerformed(ActionEvent e) {
      // Mode 2 cascades the frames.
      owner.tile(2);
   }
}
