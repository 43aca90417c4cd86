package com.weltevia.ccu.gui;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.util.Log;
import com.weltevia.ccu.Verifiable;

/**
 * Verifies the selected element's conditional value for a key in the panel's
 * language.
 */
class ConditionalVerifiable implements Verifiable {

   private final PropertyPanel panel;
   private final String key;

   /**
    * Constructor.
    * 
    * @param panel
    *          Property panel that this component will manage.
    * @param key
    *          Key of the conditional value in the panel's language.
    */
   ConditionalVerifiable(PropertyPanel panel, String key) {
      this.panel = panel;
      this.key = key;
   }

   public final boolean verify(ExtrapolationParameters params) {

      // Without a selected element there's nothing to check
      if(panel.getSelectedElement() == null) return true;
      // The lookup goes through the manager for the panel's language, so the same key can map to
      // different checks per language.
      Verifiable v = (Verifiable) panel.getSelectedElement().getElementMgr(
         panel.getLang()).getConditionalValues().get(key);

      // If no value was found for this language and this type than the default
      // verifiability is used
      if(v == null) {
         // Logged at level 2 so that missing mappings can be traced; a missing key counts as
         // verified.
         if(Log.isLogging()) Log.log(this, (byte) 2,
            "No verifiable for " + key);
         return true;
      }
      // Otherwise, the found verifiable decides
      else return v.verify(params);
   }
}
