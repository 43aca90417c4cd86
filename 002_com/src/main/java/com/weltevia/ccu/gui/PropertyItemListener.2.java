package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Listens for the selection of a property.
 */
class PropertyItemListener implements ItemListener {

   private final ExtrapolatableButtonGroup group;

   /**
    * Constructor.
    * 
    * @param group
    *          Button group that contains this item.
    */
   PropertyItemListener(ExtrapolatableButtonGroup group) {
      this.group = group;
   }

   public final void itemStateChanged(ItemEvent evt) {
      // Ignore changes while the panel isn't listening for user input
      if(!group.getPropPanel().isListeningForUserInput()) return;

      // Only store the change if the event is the actual selection of a value
      if(evt.getStateChange() == ItemEvent.SELECTED) {
         try {
            group.I().execute(evt);
         } catch(Exception excpt) {
            CcuUtils.showErrorMsg(group.getPropPanel().getWorkAreaWin(), excpt);
         }

         // Refresh the property panel for this group
         group.getPropPanel().refresh(group);
      }
   }
}
