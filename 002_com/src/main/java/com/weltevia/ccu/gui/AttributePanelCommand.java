package com.weltevia.ccu.gui;

import com.weltevia.util.ValueCommand;

/**
 * Relays executed commands to the underlying AttributePanel's toType method.
 */
class AttributePanelCommand extends ValueCommand {

   private final AttributePanel panel;

   /**
    * Constructor.
    * 
    * @param panel
    *          Panel that will get the commands.
    */
   AttributePanelCommand(AttributePanel panel) {
      this.panel = panel;
   }

   public final Object execute(Object data) {
      // Whatever the panel returns is passed back unchanged as the command's result.
      return panel.toType(data);
   }
}
