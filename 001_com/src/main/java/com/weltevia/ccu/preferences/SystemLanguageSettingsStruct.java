/*
 * A serializable preference bean holding the array of programming languages known to the system.
 * The getter hands back the stored array itself and the setter keeps the caller's array, with no
 * copy either way.
 */
package com.weltevia.ccu.preferences;

import app.form.PreferenceBean;

import java.io.Serializable;

public abstract class SystemLanguageSettingsStruct
      extends PreferenceBean implements Serializable {
   public static final String DATE_MODIFIED = "11/24/03 12:21a";

   public static final String REVISION = "85";

   /**
    * Starts as new default languages of its own, so editing them changes no other instance.
    */
   private ProgrammingLanguage[] mLanguages =
      SystemLanguageSettings.defaultLanguages();

   protected SystemLanguageSettingsStruct() {
      super();
   }

   public ProgrammingLanguage[] getLanguages() {
      return mLanguages;
   }

   public void setLanguages(ProgrammingLanguage[] languages) {
      mLanguages = languages;
   }

   /**
    * The languages array is not compared, so two instances with different arrays are equal
    * whenever the inherited check says so.
    */
   public boolean equals(Object o) {
      if (this == o) return true;

      SystemLanguageSettingsStruct obj;
      try {
         obj = (SystemLanguageSettingsStruct) o;
      } catch(ClassCastException ignore) {
         return false;
      }

      return super.equals(o);
   }

   /**
    * The constant zero term matches equals, which ignores the languages.
    */
   public int hashCode() {
      int hash = super.hashCode();
      hash = 29 * hash + 0;
      return hash;
   }
}
