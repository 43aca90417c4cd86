/*
 * Builds the application's File menu. The constructor runs initActions, which creates each action
 * with its mnemonic, tooltip and, for most, an accelerator. buildMenu reads those actions through
 * getters and places them in groups, recording the index where the recent-file section starts.
 * refreshRecentFiles rebuilds that section from the stored file preferences, and updateItemStates
 * enables the project-dependent actions only while a project window is active.
 */
package com.weltevia.editor;

import java.awt.event.KeyEvent;
import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;

import javax.swing.Action;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import com.weltevia.ccu.util.AppPreferences;

public class FileMenu extends ToolMenuBase
{
   private static final Logger LOG = Logger.getLogger(FileMenu.class);

   public FileMenu(WorkAreaController controller)
   {
      super(controller, WC.fileLabel, WC.fileDescription);
      setMnemonic(WC.fileMnemonic);
      initActions();
      // buildMenu reads the actions through their getters, so initActions must run first, as it
      // does above.
      setSelection(new CcuFileChooser(controller));
   }

   private ProjectActions getFileController()
   {
      return getController().getCollectionController();
   }

   final void buildMenu()
   {
      if(Level.INFO.isGreaterOrEqual(LOG.getEffectiveLevel())) 
         LOG.info("Starting initialization procedure");

      add(getNewProjectAction());
      add(getOpenProjectAction());
      add(getCloseProjectAction());
      addSeparator();
      add(getSaveProjectAction());
      add(getSaveProjectAsAction());
      addSeparator();
      add(getPageSetupAction());
      add(getPrintPreviewAction());
      add(getPrintAction());
      addSeparator();
      add(getImportAction());
      add(getExportAction());
      addSeparator();
      add(getPreferencesAction());
      add(getLookAndFeelMenu());
      // remember the index at which the recent file entries are inserted
      setMode((byte)getItemCount());
      // The recent-file separator and entries are later inserted at the stored index, ahead of
      // this separator, which pushes it and Exit further down.
      addSeparator();
      add(getExitAction());
      // Look-and-feels are populated before the recent-file section is first built.
      getFileController().getTreeMgr().populateLookAndFeels();  
      refreshRecentFiles();

      if(Level.INFO.isGreaterOrEqual(LOG.getEffectiveLevel())) 
         LOG.info("Finished initialization procedure");
   }

   private void initActions()
   {
      if(Level.INFO.isGreaterOrEqual(LOG.getEffectiveLevel()))
         LOG.info("Starting action initialization procedure");
         
      setNewProjectAction(new NewProjectAction(this, WC.newProjectLabel, WC.newIcon));
      getNewProjectAction().putValue(Action.MNEMONIC_KEY, 
         new Integer(WC.newProjectMnemonic));
      getNewProjectAction().putValue(Action.ACCELERATOR_KEY, 
         WC.newProjectAccelerator);
      getNewProjectAction().putValue(Action.SHORT_DESCRIPTION, 
         WC.newProjectDescription);

      setOpenProjectAction(new OpenProjectAction(this, WC.openProjectLabel, WC.openIcon));
      getOpenProjectAction().putValue(Action.MNEMONIC_KEY, 
         new Integer(WC.openProjectMnemonic));
      getOpenProjectAction().putValue(Action.ACCELERATOR_KEY, 
         WC.openProjectAccelerator);
      getOpenProjectAction().putValue(Action.SHORT_DESCRIPTION, 
         WC.openProjectDescription);

      setCloseProjectAction(new CloseProjectAction(this, WC.closeProjectLabel));
      getCloseProjectAction().putValue(Action.MNEMONIC_KEY, 
         new Integer(WC.closeProjectMnemonic));
      getCloseProjectAction().putValue(Action.ACCELERATOR_KEY, 
         WC.closeProjectAccelerator);
      getCloseProjectAction().putValue(Action.SHORT_DESCRIPTION, 
         WC.closeProjectDescription);

      setSaveProjectAction(new SaveProjectAction(this, WC.saveProjectLabel, WC.saveIcon));
      getSaveProjectAction().putValue(Action.MNEMONIC_KEY, 
         new Integer(WC.saveProjectMnemonic));
      getSaveProjectAction().putValue(Action.ACCELERATOR_KEY, 
         WC.saveProjectAccelerator);
      getSaveProjectAction().putValue(Action.SHORT_DESCRIPTION, 
         WC.saveProjectDescription);

      setSaveProjectAsAction(new SaveProjectAsAction(this, WC.saveProjectAsLabel));
      getSaveProjectAsAction().putValue(Action.MNEMONIC_KEY, 
         new Integer(WC.saveProjectAsMnemonic));
      getSaveProjectAsAction().putValue(Action.ACCELERATOR_KEY, 
         WC.saveProjectAsAccelerator);
      getSaveProjectAsAction().putValue(Action.SHORT_DESCRIPTION, 
         WC.saveProjectAsDescription);

      setPageSetupAction(new PageSetupAction(this, WC.pageSetupLabel, WC.pageSetupIcon));
      getPageSetupAction().putValue(Action.MNEMONIC_KEY, 
         new Integer(WC.pageSetupMnemonic));
      getPageSetupAction().putValue(Action.SHORT_DESCRIPTION, 
         WC.pageSetupDescription);

      setPrintPreviewAction(new PrintPreviewAction(this, WC.printPreviewLabel, WC.printPreviewIcon));
      getPrintPreviewAction().putValue(Action.MNEMONIC_KEY, 
         new Integer(WC.printPreviewMnemonic));
      getPrintPreviewAction().putValue(Action.SHORT_DESCRIPTION, 
         WC.printPreviewDescription);

      setPrintAction(new PrintAction(this, WC.printLabel, WC.printIcon));
      getPrintAction().putValue(Action.MNEMONIC_KEY, 
         new Integer(WC.printMnemonic));
      getPrintAction().putValue(Action.ACCELERATOR_KEY, 
         WC.printAccelerator);
      getPrintAction().putValue(Action.SHORT_DESCRIPTION, 
         WC.printDescription);

      setImportAction(new ImportAction(this,
         WC.importLabel + "...", WC.importIcon));
      getImportAction().putValue(Action.MNEMONIC_KEY, 
         new Integer(WC.importMnemonic));
      getImportAction().putValue(Action.ACCELERATOR_KEY, 
         WC.importAccelerator);
      getImportAction().putValue(Action.SHORT_DESCRIPTION, 
         WC.importDescription);

      setExportAction(new ExportAction(this,
         WC.exportLabel + "...", WC.exportIcon));
      getExportAction().putValue(Action.MNEMONIC_KEY, 
         new Integer(WC.exportMnemonic));
      getExportAction().putValue(Action.ACCELERATOR_KEY, 
         WC.exportAccelerator);
      getExportAction().putValue(Action.SHORT_DESCRIPTION, 
         WC.exportDescription);

      setPreferencesAction(new PreferencesAction(this, WC.preferencesLabel));
      getPreferencesAction().putValue(Action.MNEMONIC_KEY, 
         new Integer(WC.preferencesMnemonic));
      getPreferencesAction().putValue(Action.SHORT_DESCRIPTION, 
         WC.preferencesDescription);

      setExitAction(new ExitAction(this, WC.exitLabel));
      getExitAction().putValue(Action.MNEMONIC_KEY, 
         new Integer(WC.exitMnemonic));
      getExitAction().putValue(Action.ACCELERATOR_KEY, 
         WC.exitAccelerator);
      getExitAction().putValue(Action.SHORT_DESCRIPTION, 
         WC.exitDescription);

      if(Level.INFO.isGreaterOrEqual(LOG.getEffectiveLevel()))
         LOG.info("Finished action initialization procedure");
   }
   
   final void refreshRecentFiles()
   {
         
      if(Level.INFO.isGreaterOrEqual(LOG.getEffectiveLevel()))
         LOG.info("Starting recent file list refresh routine.");

      // This separator sits at the stored index. Once it is removed, the first recent entry shifts
      // into that index, so removing that same index once per remembered entry clears the section.
      remove(getSeparator());
      
      for(int i=0; i < getSortedItems().size(); i++)    
         remove(getMode());
      
      getSortedItems().clear();
      
      // Entries come in the iteration order of the preference map's Date keys. A file already
      // collected is skipped, so each file appears once.
      final Iterator iter = AppPreferences.getFiles().keySet().iterator();
      
      while(iter.hasNext()) {
         
         Date date = (Date)iter.next();
         
         File f = (File)AppPreferences.getFiles().get(date);
         
         if(!getSortedItems().containsValue(f))
            getSortedItems().put(date, f);

         // At most four recent files are kept.
         if(getSortedItems().size() == 4)          
            break;  
      }

      // The separator is re-added only when there are entries, so an empty history leaves no extra
      // separator.
      if(getSortedItems().size() > 0) {
         
         add(getSeparator(), getMode());

         int count = 0; 
      
         for(Iterator i = getSortedItems().keySet().iterator(); i.hasNext();) {
            
            Date date = (Date)i.next();
            final File f = (File)getSortedItems().get(date);
            
            // Labels are numbered from 1, for example "1 " followed by the file path.
            OpenFileAction action = new OpenFileAction(this,
               ++count + " " + f.getPath(), f);
            
            action.putValue(Action.SHORT_DESCRIPTION, 
               "Open " + f.getPath() + 
               " (last accessed " + 
               DateFormat.getDateTimeInstance().format(date) + ")");  
            
            // The count maps to the matching digit key, for example 3 to VK_3. With at most four
            // entries, only VK_1 to VK_4 are reached.
            if(count < 10)
               action.putValue(Action.MNEMONIC_KEY, new Integer(
                  (count==1) ? KeyEvent.VK_1 :
                  (count==2) ? KeyEvent.VK_2 :
                  (count==3) ? KeyEvent.VK_3 :
                  (count==4) ? KeyEvent.VK_4 :
                  (count==5) ? KeyEvent.VK_5 :
                  (count==6) ? KeyEvent.VK_6 :
                  (count==7) ? KeyEvent.VK_7 :
                  (count==8) ? KeyEvent.VK_8 :
                  (count==9) ? KeyEvent.VK_9 :
                  KeyEvent.VK_0));
            
            // The separator occupies the stored index, so with the default layout the first entry
            // lands at 17 and the fourth at 20.
            insert(action, getMode() + count);
         }
      }
   }

   /**
    * Eight actions need an open project and follow whether an active window exists; New, Open,
    * Preferences and Exit are left unchanged.
    */
   final void updateItemStates()
   {
      final ProjectWindow projectWindow = getActiveWindow();

      getCloseProjectAction().setEnabled(projectWindow != null);
      getSaveProjectAction().setEnabled(projectWindow != null);
      getSaveProjectAsAction().setEnabled(projectWindow != null);
      getPageSetupAction().setEnabled(projectWindow != null);
      getPrintPreviewAction().setEnabled(projectWindow != null);
      getPrintAction().setEnabled(projectWindow != null);
      getImportAction().setEnabled(projectWindow != null);
      getExportAction().setEnabled(projectWindow != null);
   }

   /**
    * A static route to the private getFileController for callers holding a menu.
    */
   static final ProjectActions accessFileController(FileMenu menu)
   {
      return menu.getFileController();
   }
}
