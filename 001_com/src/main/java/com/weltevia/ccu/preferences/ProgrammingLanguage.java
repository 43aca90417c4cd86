/*
 * Adds behaviour to the stored language settings by turning its class-name strings into loaded
 * classes through Class.forName. The validate method tries every loader, so a settings editor can
 * report one message instead of handling exceptions. toString returns the id, so list widgets show
 * a language by its id.
 */
package com.weltevia.ccu.preferences;

import org.apache.log4j.Logger;

public class ProgrammingLanguage extends ProgrammingLanguageStruct {

   private static final Logger logger = Logger.getLogger(ProgrammingLanguage.class);

   public final Class getWorkAreaMgrClass() throws ClassNotFoundException {
      return Class.forName(getWorkAreaMgrClassName());
   }

   public final Class getProjectMgrClass() throws ClassNotFoundException {
      return Class.forName(getProjectMgrClassName());
   }

   public final Class getPropertyBagMgrClass() throws ClassNotFoundException {
      return Class.forName(getPropertyBagMgrClassName());
   }

   public final Class getEntityMgrClass() throws ClassNotFoundException {
      return Class.forName(getEntityMgrClassName());
   }

   public final Class getAttributeMgrClass() throws ClassNotFoundException {
      return Class.forName(getAttributeMgrClassName());
   }

   public final Class getPropertyBagPanelClass() throws ClassNotFoundException {
      return Class.forName(getPropertyBagPanelClassName());
   }

   public final Class getEntityPanelClass() throws ClassNotFoundException {
      return Class.forName(getEntityPanelClassName());
   }

   public final Class getAttributePanelClass() throws ClassNotFoundException {
      return Class.forName(getAttributePanelClassName());
   }

   /**
    * Returns null when every class loads; otherwise returns the text of the first
    * ClassNotFoundException. The five manager names are required: a null one makes Class.forName
    * throw NullPointerException, which is reported as "Missing class name".
    */
   public final String validate() {
      try {
         getWorkAreaMgrClass();
         getProjectMgrClass();
         getPropertyBagMgrClass();
         getEntityMgrClass();
         getAttributeMgrClass();

         // Panel classes are optional, so a null panel name is skipped rather than failing
         // validation.
         if (getPropertyBagPanelClassName() != null) {
            getPropertyBagPanelClass();
         }
         if (getEntityPanelClassName() != null) {
            getEntityPanelClass();
         }
         if (getAttributePanelClassName() != null) {
            getAttributePanelClass();
         }
         return null;
      } catch(ClassNotFoundException ex) {
         return ex.getMessage();
      } catch(NullPointerException ex) {
         return "Missing class name";
      }
   }

   public final String toString() {
      return getId();
   }

   public ProgrammingLanguage() {
   }

   public ProgrammingLanguage(String id) {
      setId(id);
   }
}
