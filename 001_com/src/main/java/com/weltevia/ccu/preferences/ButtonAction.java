/*
 * A Swing action labelled with the given name; every time it fires, it asks the owning editor
 * panel to remove a configuration.
 */
package com.weltevia.ccu.preferences;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ButtonAction extends AbstractAction {
   private final LaunchConfigEditorPanel owner;

   ButtonAction(LaunchConfigEditorPanel ref, String name) {
      super(name);
      owner = ref;
   }

   public final void actionPerformed(ActionEvent event) {
      owner.removeConfig();
   }
}
