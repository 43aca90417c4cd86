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
      // Code 1 selects undo in WindowMenu.perform.
      WindowMenu.perform(owner, 1);
   }
}
