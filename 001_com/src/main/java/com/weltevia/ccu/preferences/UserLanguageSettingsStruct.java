/*
 * A serializable preference bean holding the ids of the languages shown to the user, starting with
 * twelve constants from UiUtils. VisibleLanguagesPanel reads these ids to fill its visible list
 * and writes the edited list back through the setter.
 */
package com.weltevia.ccu.preferences;

import com.weltevia.editor.UiUtils;

import app.form.PreferenceBean;

import java.io.Serializable;

public abstract class UserLanguageSettingsStruct extends PreferenceBean
      implements Serializable {
   public static final String DATE_MODIFIED = "11/24/03 12:21a";

   public static final String REVISION = "85";

   /** Ids of the languages visible to the user. */
   private String[] mLanguageIds =
      { UiUtils.master, UiUtils.java, UiUtils.html, UiUtils.aspDotNet,
        UiUtils.ejb, UiUtils.ansiSql, UiUtils.msSql, UiUtils.oracleSql,
        UiUtils.torque, UiUtils.vbDotNet, UiUtils.swing, UiUtils.cLanguage };

   protected UserLanguageSettingsStruct() {
      super();
   }

   /**
    * Returns the stored array itself, so changing an element changes these settings directly.
    */
   public String[] getLanguageIds() {
      return mLanguageIds;
   }

   public void setLanguageIds(String[] vals) {
      mLanguageIds = vals;
   }

   /**
    * The ids are not compared, and hashCode adds only zero, so instances with different id lists
    * count as equal whenever the inherited check allows.
    */
   public boolean equals(Object o) {
      if (this == o) return true;

      UserLanguageSettingsStruct obj;
      try {
         obj = (UserLanguageSettingsStruct) o;
      } catch(ClassCastException ignore) {
         return false;
      }

      return super.equals(o);
   }

   public int hashCode() {
      int hash = super.hashCode();
      hash = 29 * hash + 0;
      return hash;
   }
}
