/*
 * Groups edits under a fixed presentation name; the undo and redo texts put the undo or redo word
 * and a space before that name. Ending the group refreshes the project's undo tree map and then
 * fires a tree change, so views of the history update.
 */
package com.weltevia.editor;

import org.apache.log4j.Level;

class UndoableProjectEdit extends app.desktop.EditGroup
{
   private final String presentationName;
   private final Project project;

   UndoableProjectEdit(Project project, String presentationName)
   {
      super();
      this.project = project;
      this.presentationName = presentationName;
   }
   
   public final String getPresentationName()
   {
      return presentationName;
   }

   public final String getUndoPresentationName()
   {
      return EditActionResources.UNDO_TEXT + ' ' + getPresentationName();
   }

   public final String getRedoPresentationName()
   {
      return EditActionResources.REDO_TEXT + ' ' + getPresentationName();
   }

   public final void end()
   {
      super.end();
      project.getUndoMgr().refreshTreeMap();
      project.getUndoMgr().fireTreeChanged();

      if(Level.DEBUG.isGreaterOrEqual(Project.getLogger().getEffectiveLevel()))
         Project.getLogger().info("Ended edit: " + presentationName);  
   }
}
