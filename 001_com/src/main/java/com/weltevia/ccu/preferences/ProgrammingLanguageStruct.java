/*
 * A serializable preference bean holding a language id and eight class names, with plain getters
 * and setters and no checks on the values. It gives value equality over the id and all eight names
 * on top of the inherited bean equality. ProgrammingLanguage builds its class loading and
 * validation on these fields, so a field added here must also be added to equals and hashCode.
 */
package com.weltevia.ccu.preferences;

import app.form.PreferenceBean;

import java.io.Serializable;

public abstract class ProgrammingLanguageStruct extends PreferenceBean
      implements Serializable {
   public static final String DATE_MODIFIED = "11/24/03 12:21a";

   public static final String REVISION = "85";

   /**
    * Shown by ProgrammingLanguage.toString, so a null id displays as null in lists.
    */
   private String mId;

   /**
    * This and the next four names must be non-null and loadable for ProgrammingLanguage.validate
    * to return null, while the three panel names after them may stay null.
    */
   private String mWorkAreaMgrClassName;

   private String mProjectMgrClassName;

   private String mPropertyBagMgrClassName;

   private String mEntityMgrClassName;

   private String mAttributeMgrClassName;

   private String mPropertyBagPanelClassName;

   private String mEntityPanelClassName;

   private String mAttributePanelClassName;

   protected ProgrammingLanguageStruct() {
      super();
   }

   public String getId() {
      return mId;
   }

   public void setId(String val) {
      mId = val;
   }

   public String getWorkAreaMgrClassName() {
      return mWorkAreaMgrClassName;
   }

   public void setWorkAreaMgrClassName(String val) {
      mWorkAreaMgrClassName = val;
   }

   public String getProjectMgrClassName() {
      return mProjectMgrClassName;
   }

   public void setProjectMgrClassName(String val) {
      mProjectMgrClassName = val;
   }

   public String getPropertyBagMgrClassName() {
      return mPropertyBagMgrClassName;
   }

   public void setPropertyBagMgrClassName(String val) {
      mPropertyBagMgrClassName = val;
   }

   public String getEntityMgrClassName() {
      return mEntityMgrClassName;
   }

   public void setEntityMgrClassName(String val) {
      mEntityMgrClassName = val;
   }

   public String getAttributeMgrClassName() {
      return mAttributeMgrClassName;
   }

   public void setAttributeMgrClassName(String val) {
      mAttributeMgrClassName = val;
   }

   public String getPropertyBagPanelClassName() {
      return mPropertyBagPanelClassName;
   }

   public void setPropertyBagPanelClassName(String val) {
      mPropertyBagPanelClassName = val;
   }

   public String getEntityPanelClassName() {
      return mEntityPanelClassName;
   }

   public void setEntityPanelClassName(String val) {
      mEntityPanelClassName = val;
   }

   public String getAttributePanelClassName() {
      return mAttributePanelClassName;
   }

   public void setAttributePanelClassName(String val) {
      mAttributePanelClassName = val;
   }

   /**
    * Any argument of another type fails the cast, and the catch turns that into false rather than
    * letting the exception escape.
    */
   public boolean equals(Object o) {
      if (this == o) return true;

      ProgrammingLanguageStruct obj;
      try {
         obj = (ProgrammingLanguageStruct) o;
      } catch(ClassCastException ignore) {
         return false;
      }

      // The inherited check runs first and short-circuits the rest. Each field is then compared so
      // that two nulls match, while null against a value does not; for example, ids null and
      // "java" are unequal, but null and null are equal.
      return super.equals(o)
          && (mId == null ? obj.mId == null : mId.equals(obj.mId))
          && (mWorkAreaMgrClassName == null ?
              obj.mWorkAreaMgrClassName == null :
              mWorkAreaMgrClassName.equals(obj.mWorkAreaMgrClassName))
          && (mProjectMgrClassName == null ?
              obj.mProjectMgrClassName == null :
              mProjectMgrClassName.equals(obj.mProjectMgrClassName))
          && (mPropertyBagMgrClassName == null ?
              obj.mPropertyBagMgrClassName == null :
              mPropertyBagMgrClassName.equals(obj.mPropertyBagMgrClassName))
          && (mEntityMgrClassName == null ?
              obj.mEntityMgrClassName == null :
              mEntityMgrClassName.equals(obj.mEntityMgrClassName))
          && (mAttributeMgrClassName == null ?
              obj.mAttributeMgrClassName == null :
              mAttributeMgrClassName.equals(obj.mAttributeMgrClassName))
          && (mPropertyBagPanelClassName == null ?
              obj.mPropertyBagPanelClassName == null :
              mPropertyBagPanelClassName.equals(obj.mPropertyBagPanelClassName))
          && (mEntityPanelClassName == null ?
              obj.mEntityPanelClassName == null :
              mEntityPanelClassName.equals(obj.mEntityPanelClassName))
          && (mAttributePanelClassName == null ?
              obj.mAttributePanelClassName == null :
              mAttributePanelClassName.equals(obj.mAttributePanelClassName));
   }

   /**
    * Starts from the inherited hash, then for each field multiplies by 29 and adds that field's
    * hash, or 0 when it is null, in the same order as equals. For example, with super hash h and
    * only the id "a" set (hash 97), the first step gives 29h+97, and the eight null fields then
    * multiply that by 29 to the eighth, with int overflow wrapping.
    */
   public int hashCode() {
      int hash = super.hashCode();
      hash = 29 * hash + (mId == null ? 0 : mId.hashCode());
      hash = 29 * hash + (mWorkAreaMgrClassName == null ? 0 :
                          mWorkAreaMgrClassName.hashCode());
      hash = 29 * hash + (mProjectMgrClassName == null ? 0 :
                          mProjectMgrClassName.hashCode());
      hash = 29 * hash + (mPropertyBagMgrClassName == null ? 0 :
                          mPropertyBagMgrClassName.hashCode());
      hash = 29 * hash + (mEntityMgrClassName == null ? 0 :
                          mEntityMgrClassName.hashCode());
      hash = 29 * hash + (mAttributeMgrClassName == null ? 0 :
                          mAttributeMgrClassName.hashCode());
      hash = 29 * hash + (mPropertyBagPanelClassName == null ? 0 :
                          mPropertyBagPanelClassName.hashCode());
      hash = 29 * hash + (mEntityPanelClassName == null ? 0 :
                          mEntityPanelClassName.hashCode());
      hash = 29 * hash + (mAttributePanelClassName == null ? 0 :
                          mAttributePanelClassName.hashCode());
      return hash;
   }
}
