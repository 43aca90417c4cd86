/*
 * Action built with a name and icon that calls its owning WindowMenu's tile method with mode 1,
 * ignoring the event.
 */
package app.desktop;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class UndoAction extends AbstractAction {
   private final WindowMenu owner;

   UndoAction(WindowMenu owner, String name, Icon icon) {
      super(name, icon);
      this.owner = owner;
   }

   public final void actionPerformed(ActionEvent e) {
      // Mode 1 tiles the frames vertically.
      owner.tile(1);
   }
}
