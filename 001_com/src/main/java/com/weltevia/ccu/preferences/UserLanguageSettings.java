package com.weltevia.ccu.preferences;

import com.weltevia.editor.LoggingHelper;

import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class UserLanguageSettings extends UserLanguageSettingsStruct {
   private static final Logger ERROR =
      Logger.getLogger(UserLanguageSettings.class);

   public static final String NODE_STR = "langSettings";

   /**
    * Never returns null: defaults remain when the node is absent or the store fails.
    */
   public static final UserLanguageSettings getFromDefaultNode() {
      UserLanguageSettings retVal = new UserLanguageSettings();
      Preferences node =
         Preferences.userNodeForPackage(LoggingHelper.class);
      try {
         // Loads only an existing node, so a first run keeps the defaults without creating it.
         // An empty node (the options dialog makes one even when cancelled) holds no settings.
         if (node.nodeExists(UserLanguageSettings.NODE_STR)
             && node.node(NODE_STR).childrenNames().length > 0) {
            retVal.load(node.node(UserLanguageSettings.NODE_STR));
         }
      } catch(BackingStoreException ex) {
         // A store failure is logged at ERROR when enabled and otherwise ignored.
         if (Level.ERROR.isGreaterOrEqual(ERROR.getEffectiveLevel())) {
            ERROR.error("Unable to initialize settings",
                        ex);
         }
      }
      return retVal;
   }
}
