package com.weltevia.ccu.gui;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.Project;
import com.weltevia.ccu.ProjectElement;
import com.weltevia.ccu.ProjectElementMgr;
import com.weltevia.ccu.WorkArea;
import com.weltevia.ccu.util.TreeState;
import com.weltevia.ccu.util.Log;
import com.weltevia.editor.JavaFileFilter;

import java.awt.Dimension;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.event.InternalFrameListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.tree.TreePath;
import javax.swing.undo.CompoundEdit;

public class ProjectWindow extends ProjectInternalFrame
{
    private Dimension windowSize = new Dimension(600, 400);
    
    /** Represent the directory where this window should put it's temporary files. */
    private static File tempDir;
    
    public static final boolean APPEND_MODE = true;
    
    public static final boolean PREPEND_MODE = !APPEND_MODE;
    
    static
    {
        try
        {
            // The temp directory is a "ccu" folder under the JVM temp directory, shared by all
            // project windows.
            tempDir = new File(System.getProperty("java.io.tmpdir") +
                               System.getProperty("file.separator") + "ccu");
        }
        catch (Exception e)
        {
            if (Log.isLogging()) Log.log(
                WorkAreaWindow.class, (byte)2, "Can't find temp dir: " + e);
            tempDir = new File(".\\temp");
        }
        if (!tempDir.exists())
        {
            if (Log.isLogging()) Log.log(
                ProjectWindow.class, (byte)1, "Creating temp dir: " + tempDir);
            // The result of mkdirs is ignored; a missing directory shows up later as an
            // IOException when a temp file is written.
            tempDir.mkdirs();
        }
    }
    
    private static final FileFilter codeFilter = new CFileFilter();
    private static final FileFilter entityFilter = new EntityFileFilter();
    private static final FileFilter appendFilter = new AttributeFileFilter();
    private static final FileFilter listFilter = new JdbcFileFilter();
    private static final FileFilter stateFilter = new SqlFileFilter();
    private static final FileFilter charFilter = new XmlFileFilter();
    private static final FileFilter classFilter = new JavaFileFilter();    
    
    /**
     *   Construct a new ProjectWindow as a child of an already-initialized WorkAreaWindow.
     *   @param workAreaWin the parent WorkAreaWindow.
     *   @param proj the Project to edit.
     */
    public ProjectWindow(WorkAreaWindow workAreaWin, Project proj)
    {
        this(workAreaWin, proj, workAreaWin.getWorkArea().nextProjectName());
    }
    
    /**
     *   Construct a new ProjectWindow with save file.
     *   @param workAreaWin the parent WorkAreaWindow.
     *   @param proj the Project to edit.
     *   @param projFile the file associated with project.
     */
    public ProjectWindow(WorkAreaWindow workAreaWin, Project proj, File projFile)
    {
        this(workAreaWin, proj, (String)null);
        setProjFile(projFile);
    }
    
    /**
     *   Construct a new ProjectWindow as a child of an already-initialized WorkAreaWindow.
     *   @param workAreaWin the parent WorkAreaWindow.
     *   @param proj the Project to edit.
     *   @param name the name to assign to this window.
     */
    public ProjectWindow(WorkAreaWindow workAreaWin, Project proj, String name)
    {
        //  Title bar, Resizeable, Closable, Maximizable, Iconifiable
        super(name, true, true, true, true);
        
        if (Log.isLogging()) Log.log(this, (byte)1, "Constructing window for " + proj);
        
        setProj(proj);
        setWorkAreaWin(workAreaWin);

        setKeyListener(new TabSelectKeyAdapter(this));
        
        JSplitPane splitPane =
            new JSplitPane(
                JSplitPane.HORIZONTAL_SPLIT,
                new ProjectWindowTreePane(this),
                new ProjectWindowPropertiesBox(this));
        
        setSplitPane(splitPane);
        getContentPane().add(getSplitPane());
        
        pack();
        setSize(windowSize);
        setVisible(true);
        
        addInternalFrameListener(new ProjectWindowActivationListener(this));
        
        /** Add the default .ccu extension filter. */
        getSaveChooser().addChoosableFileFilter(WorkAreaWindow.fileFilter);
        
        /** Add the import accessory. */
        getOpenChooser().setAccessory(new ProjectToolPanel(this));
        
        /** Allow multiple file selection for the import dialog. */
        getOpenChooser().setMultiSelectionEnabled(true);
        
        /** Allow file and directory selection for the import dialog. */
        getOpenChooser().setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        
        /** Remove the accept-all file filter. */
        getOpenChooser().setAcceptAllFileFilterUsed(false);
        
        /** Add import file filters. */
        getOpenChooser().addChoosableFileFilter(appendFilter);
        getOpenChooser().addChoosableFileFilter(codeFilter);
        getOpenChooser().addChoosableFileFilter(stateFilter);
        getOpenChooser().addChoosableFileFilter(listFilter);
        getOpenChooser().addChoosableFileFilter(classFilter);
        getOpenChooser().addChoosableFileFilter(charFilter);
        getOpenChooser().addChoosableFileFilter(entityFilter);
        
        /** Add the export accessory. */
        getExportChooser().setAccessory(new SourcePanel(this));
        
        /** Allow file and directory selection for the export dialog. */
        getExportChooser().setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        
        /** Remove the accept-all file filter. */
        getExportChooser().setAcceptAllFileFilterUsed(false);
        
        /* Add export file filters. */
        getExportChooser().addChoosableFileFilter(appendFilter);
        getExportChooser().addChoosableFileFilter(codeFilter);
        getExportChooser().addChoosableFileFilter(stateFilter);
        getExportChooser().addChoosableFileFilter(listFilter);
        getExportChooser().addChoosableFileFilter(classFilter);
        getExportChooser().addChoosableFileFilter(charFilter);
        getExportChooser().addChoosableFileFilter(entityFilter);
        
        // Closing is left to the frame listeners, which can ask about unsaved changes before the
        // window goes.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        
        addInternalFrameListener(createFrameListener());
        getPropertiesBox().refreshActivePropertiesPanel();
    }
    
    /**
     *   @return the WorkArea associated with this window.
     */
    public final WorkArea getWorkArea()
    {
        return getWorkAreaWin().getWorkArea();
    }
    
    
    /**
     *   @return the tree pane associated with this window.
     */
    public final ProjectWindowTreePane getTreePane()
    {
        return (ProjectWindowTreePane)getSplitPane().getLeftComponent();
    }

    /**
     *   @return the properties box associated with this window.
     */
    public final ProjectWindowPropertiesBox getPropertiesBox()
    {
        return (ProjectWindowPropertiesBox)getSplitPane().getRightComponent();
    }
    
    /**
     *   What's the frame's current placement mode.
     *   Where does a new entity or attribute go?
     *   Before, or after the currently selected element?.
     *   @return
     *   true if newly created elements are placed after the currently selected
     *   element.
     */
    public final boolean getInsertionMode()
    {
        return ((WorkAreaMenu)getWorkAreaWin().getJMenuBar()).getInsertMenu().getAppendItem().isSelected();
    }
    
    
    /**
     *   @return non-persistent array of (non-duplicate)
     *   entities which are
     *   parents of the elements currently in the ProjectWindow's
     *   tree selection, or null if nothing is selected.
     */
    public final Entity[] getSelectedAttributeParents()
    {
        TreePath[] paths = getTreePane().getTree().getSelectionPaths();
        if(paths == null)
        {
            return null;
        }
        HashSet parents = new HashSet();
        // Index 1 of a path is the entity just below the project root, and a root-only path is
        // skipped.
        for(int i = 0; i < paths.length; i++)
        {
            if(paths[i].getPath().length > 1)
            {
                parents.add(paths[i].getPath()[1]);
            }
        }
        // A HashSet keeps each parent once even when several of its attributes are selected; the
        // order of the returned array is not defined.
        return (Entity[])parents.toArray(new Entity[0]);
    }

    /**
     * Remove the currently selected element.
     */
    public final void deleteElements()
    {
        // If nothing is selected, getSelectionPaths gives null and the loops below throw; callers
        // are expected to act only with a selection.
        TreePath[] paths = getTreePane().getTree().getSelectionPaths();
        TreeState state =
            TreeState.capture(getTreePane().getTree());
        CompoundEdit edit = getProj().startEdit("Remove " + selectionDescription());
        
        /** Stop the panels from reacting while elements are removed. */
        boolean listenState = 
            ((AttributePanel)getPropertiesBox().
                getAttributesPane().getSelectedComponent()).
                    isListeningForUserInput();
        
        ((AttributePanel)getPropertiesBox().
            getAttributesPane().getSelectedComponent()).
                setListeningForUserInput(false);
        // Attributes are removed in a first pass, before any entity, so each attribute is taken
        // from its parent while that parent is still in the project.
        for (int i = 0; i < paths.length; i++)
        {
            
            if (paths[i].getLastPathComponent() instanceof Attribute)
            {
                ((Entity)paths[i].getPath()[1]).
                    getAttributes().
                        remove(paths[i].getLastPathComponent());
            }
        }
        boolean entityListenState = 
            ((EntityPanel)getPropertiesBox().
                getEntitiesPane().getSelectedComponent()).
                    isListeningForUserInput();
        
        ((EntityPanel)getPropertiesBox().
            getEntitiesPane().getSelectedComponent()).
                setListeningForUserInput(false);
        // Entities are removed only after all selected attributes, so removing an entity cannot
        // leave an attribute path pointing at a detached parent.
        for (int i = 0; i < paths.length; i++)
        {
            if(paths[i].getLastPathComponent() instanceof Entity)
            {
                getProj().getEntities().remove(
                    paths[i].getLastPathComponent());
            }
        }    
        
        // The edit is closed before the tree state is restored and listening is switched back on,
        // so every removal above lands in one undoable step named by selectionDescription.
        edit.end();
        state.restore(getTreePane().getTree());
        ((EntityPanel)getPropertiesBox().
            getEntitiesPane().getSelectedComponent()).
                setListeningForUserInput(entityListenState);
        ((AttributePanel)getPropertiesBox().
            getAttributesPane().getSelectedComponent()).
                setListeningForUserInput(listenState);
    }

    /**
     *   Move the currently selected elements
     *   within the selected element's List.
     *   Used to organize a project's Entities or Attributes.
     *   @param up the direction in which to move
     */
    public final void moveElements(boolean up)
    {
        ProjectElement[] selections = getSelectedElements();
        TreeState state =
            TreeState.capture(getTreePane().getTree());
        // The runtime array type decides the container: an Entity array moves within the project
        // list, an Attribute array within each selected attribute's parent.
        if(selections instanceof Entity[])
        {
            getProj().getEntities().move(selections, up);
        }
        else if(selections instanceof Attribute[])
        {
            // Every parent receives the whole selection array, so an attribute is moved only by
            // the parent that actually holds it.
            Entity[] parents = getSelectedAttributeParents();
            for (int i = 0; i < parents.length; i++)
            {
                parents[i].getAttributes().move(selections, up);
            }
        }
        else
        {
            assert (false);
        }
        state.restore(getTreePane().getTree());
    }

    /**
     *   Add a single entity.  If you haven't selected any elements to provide location information
     *   the entity will be added to the end of the Entities container.
     *   @param entity the entity to add.
     */
    public final void addEntity(Entity entity)
    {
        addEntities(new Entity[] { entity });
    }

    /**
     *   Add entities to the project next to the currently selected entity.
     *   @param entities the entities to add.
     */
    public final void addEntities(Entity[] entities)
    {
        if (Log.isLogging()) Log.log(
            this, (byte)1, "Preparing to add " + entities.length +
                                 " entity/entities to project " + getProj());
        
        // Defaults to the end of the list; it stays there only when the lookup below throws before
        // reassigning it.
        int position = getProj().getEntities().size();

        try
        {
            // If the selected entity is not in the list, indexOf gives -1, which becomes 0 in
            // append mode; without append mode addAll then throws for the -1 index.
            position = getProj().getEntities().indexOf(
                    getTreePane().getSelectedElementPath()[0]);
            if (getInsertionMode())
            {
                // Append mode inserts after the selected element: with it at index 2, new entities
                // start at index 3.
                position++;
            }
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            /** There's nothing selected. */
        }
        catch(NullPointerException f)
        {
            /** No Entries, or no Root selected. */
        }

        /** Insert the Entity here. */
        getProj().getEntities().addAll(position, Arrays.asList(entities));

        /** The object we're adding MUST be after the root, AND it's exact type. */
        
        if(entities.length > 0)
        {
            // The new path is root then the first added entity, so it must match the tree model's
            // own root object to select the right node.
            TreePath newPath = new TreePath(new Object[] { getProj().getRoot(), entities[0]});
            
            if(Log.isLogging()) Log.log(this, (byte)1, "Setting path to " + CcuUtils.expandGroup(newPath));
            getTreePane().getTree().expandPath(newPath);
            getTreePane().getTree().setLeadSelectionPath(newPath);
            getTreePane().getTree().setAnchorSelectionPath(newPath);
            getTreePane().getTree().setSelectionPath(newPath);
        }       
        if(Log.isLogging()) Log.log(this, (byte)1, 
            "Finished adding " + entities.length +
            " entity/entities to project " + getProj());
    }

    /**
     *   Add an attribute to the currently selected entity.
     *   @param attrib the attribute to add.
     */
    
    public final void addAttribute(Attribute attrib)
    {
        if(Log.isLogging()) Log.log(this,
            "Adding attribute " + attrib + " to project " + getProj());
        // An attribute always needs a parent entity; with nothing selected this line throws before
        // the fallback below runs.
        Entity parentEntity = (Entity)getTreePane().getSelectedElementPath()[0];
        int parentPosition = getProj().getEntities().indexOf(parentEntity);
        // The end of the parent's attribute list is used when no attribute is selected, i.e. index
        // 1 of the selected path is missing.
        int position = parentEntity.getAttributes().size();

        try
        {
            position = parentEntity.getAttributes().indexOf(
                    getTreePane().getSelectedElementPath()[1]);
            if (getInsertionMode())
            {
                position++;
            }
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            /** There's nothing selected. */
        }
        catch(NullPointerException f)
        {
            /** No Entries, or no Root selected. */
        }
        
        parentEntity.getAttributes().add(position, attrib);
        
        // The path is root, parent entity, attribute, the three levels the tree shows for an
        // attribute.
        TreePath newPath = new TreePath(new Object[] { getProj().getRoot(), parentEntity, attrib});
        
        if(Log.isLogging()) Log.log(this, (byte)1, "Setting path to " + CcuUtils.expandGroup(newPath));
        getTreePane().getTree().setSelectionPath(newPath);
        getTreePane().getTree().expandPath(newPath);
        getTreePane().getTree().setLeadSelectionPath(newPath);
        getTreePane().getTree().setAnchorSelectionPath(newPath);
        getTreePane().getTree().setSelectionPath(newPath);
        
        if(Log.isLogging()) Log.log(this, (byte)1, 
            "Finished adding " + attrib +
            " to project " + getProj());
    }


    /**
     *   @return description of the selected elements.
     *   For use by Undo mgr.
     */
    private String selectionDescription()
    {
        ProjectElement[] selections = getSelectedElements();
        return (
            (selections == null ? null :
                 selections instanceof Entity[] ?
                 (selections.length > 1 ? "entities" : "entity") :
                 selections instanceof Attribute[] ?
                 (selections.length > 1 ? "attributes" : "attribute") :
                 (selections.length > 1 ? "elements" : "element")));
    }

    /**
     * @return the path of the currently selected ProjectElements,
     * below the project root.
     */
    public final ProjectElement[] getSelectedElementPath()
    {
        return getTreePane().getSelectedElementPath();
    }

    
    /**
     * @return the currently selected ProjectElement.
     */
    public final ProjectElement getSelectedElement()
    {
        return getTreePane().getSelectedElement();
    }


    /**
     * @return the currently selected ProjectElements.
     */
    public final ProjectElement[] getSelectedElements()
    {
        return getTreePane().getSelectedElements();
    }


    /**
     *   Save the current Project to file using ObjectOutputStream.
     *   @return the File the Project was saved as/to or null if not saved.
     */
    public final File save()
    {
        // With no save file yet, saving falls through to the file chooser.
        if(getProjFile() == null)
        {
            return saveAs();
        }
        
        if (Log.isLogging()) Log.log(this,
            "Saving " + getProj() + " to " + getProjFile());
        
        try
        {
            FileOutputStream out =
                new FileOutputStream(getProjFile());
            ObjectOutputStream s =
                new ObjectOutputStream(out);
            s.writeObject(getProj());
            s.flush();
            out.close();
            // The undo position at save time is recorded after a successful write, so later edits
            // can be compared with the last saved state.
            setLastSavePoint(
                getProj().getUndoMgr().editToBeUndone());
            return getProjFile();
        }
        catch (Exception e)
        {
            if (Log.isLogging()) Log.log(this, (byte)3, "Error saving: " + e);
            CcuUtils.showErrorMsg(this, e, "Failed to save.");
            return null;
        }
    }


    /**
     *   Let the user choose where (and if) we save.
     *   @return the File the Project was saved as/to or null if not saved.
     */
    public final File saveAs()
    {
        int choice =
            getSaveChooser().showSaveDialog(getWorkAreaWin());
        
        if ((choice == JFileChooser.CANCEL_OPTION) || (choice == JFileChooser.ERROR_OPTION))
        {
            return null;
        }
        else
        {
            File saveFile =
                getSaveChooser().getSelectedFile();
            // The .ccu extension is added only when the .ccu filter is active and the name lacks
            // it: "proj" becomes "proj.ccu".
            if ((getSaveChooser().getFileFilter() == WorkAreaWindow.fileFilter) &&
                !saveFile.getPath().endsWith(".ccu"))
            {
                saveFile =
                    new File(saveFile.getPath() + '.' + "ccu");
            }
            if (saveFile.exists())
            {
                switch (JOptionPane.showConfirmDialog(
                            getWorkAreaWin(),
                            saveFile + " already exists.  Do you want to replace it?",
                            "Save File As...",
                            JOptionPane.YES_NO_OPTION,
                            JOptionPane.WARNING_MESSAGE))
                {
                    case JOptionPane.YES_OPTION :
                        setProjFile(saveFile);
                        return save();
                    default :
                        // Declining to overwrite reopens the chooser through recursion instead of
                        // cancelling the save.
                        return saveAs();
                }
            }
            else
            {
                setProjFile(saveFile);
                return save();
            }
        }
    }

    public final void doImport()
    {
        if (getOpenChooser().showDialog(getWorkAreaWin(), "Import") == JFileChooser.APPROVE_OPTION)
        {
            CcuUtils.showComingSoonMsg(getWorkAreaWin());
        }
    }
    
    public final void doExport()
    {
        if (getExportChooser().showDialog(getWorkAreaWin(), "Export") == JFileChooser.APPROVE_OPTION)
        {
            CcuUtils.showComingSoonMsg(getWorkAreaWin());
        }
    }

    public final void launchEditor()
    {
        ProjectElement selectElement =
            getSelectedElement();

        TreePath selectedPath =
            getTreePane().getTree().getSelectionPath();

        String propName = "code";

        /**
         *   Create or open a tmp file.
         */
        File tmpFile = new File(tempDir, getCounter() + ".tmp");
        setCounter(getCounter() + 1);
        try
        {
            FileWriter f = new FileWriter(tmpFile);
            /**
             *   Load it with the current property for selected element / language.
             */

            ProjectElementMgr manager =
               (ProjectElementMgr)selectElement.getElementMgr(getProj().getActiveLang());
            String propVal =
               manager.getCode(newParams());
            if (propVal != null)
            {
                f.write(propVal);
            }
            f.flush();
            f.close();
        }
        catch (IOException e)
        {
            if (Log.isLogging()) Log.log(
                this, (byte)3,
                "Error creating temp file " + tmpFile.getPath() + e);
        }

        try
        {
            // The editor is started without waiting; changes are picked up later by
            // checkTempFilesForUpdates comparing modification times.
            Runtime.getRuntime().exec(new String[] { "notepad.exe", tmpFile.getPath() });
        }
        catch (IOException e)
        {
            if (Log.isLogging()) Log.log(
                this, (byte)3,
                "Error lauching editor " + e);
            // If the editor cannot start, the temp file is deleted and never registered, so no
            // update check refers to it.
            tmpFile.delete();
            return;
        }

        /**
         *   Store the newly created tmp file along with
         *   the currently selected path, the property name,
         *   the language and the time it was last modified.
         */
        Object[] fileProps =
            new Object[]
            {
                selectedPath,
                "code",
                getProj().getActiveLang(),
                new Long(tmpFile.lastModified())
            };

        getTable().put(tmpFile, fileProps);

    }

    public final ExtrapolationParameters newParams()
    {
        return newParams(getSelectedElementPath());
    }
    
    public final ExtrapolationParameters newParams(TreePath selectionPath)
    {
        return newParams(ProjectWindowTreePane.toElements(selectionPath));
    }
    
    /**
     *   Initialize a new ExtrapolationParameters object for use
     *   with this project window.
     */
    public final ExtrapolationParameters newParams(ProjectElement[] selectionPath)
    {
        ExtrapolationParameters params;
        // A null or empty path means only the root is selected, so the parameters carry no entity.
        if (selectionPath == null || selectionPath.length == 0)
        {
            /** Nothing below the root is selected. */
            params = new ExtrapolationParameters(getWorkAreaWin().getWorkArea(), getProj());
        }
        else
        {
            params = new ExtrapolationParameters(
                getWorkAreaWin().getWorkArea(), getProj(), (Entity)selectionPath[0]);
        }
        return params;        
    }
        
    public final int checkTempFilesForUpdates()
    {
        if (Log.isLogging()) Log.log(this, (byte)0, "Got the focus.  About to check temp files...");
        int numUpdatedFiles = 0;
        Enumeration allFiles =
            getTable().keys();
        while (allFiles.hasMoreElements())
        {
            File file =
                (File)allFiles.nextElement();
            if (Log.isLogging()) Log.log(
                this, (byte)1, "Checking " +  file.getPath() +
                     " for updates");
            // Files removed from disk are dropped from the table and never compared again.
            if (!file.exists() || !file.isFile())
            {
                if (Log.isLogging()) Log.log(
                    this, file.getPath() + " removed");
                getTable().remove(file);
                continue;
            }
            Object[] fileProps =
                (Object[])getTable().get(file);
            // An unchanged modification time means the editor has not saved since the last check.
            if (file.lastModified() == ((Long)fileProps[3]).longValue())
            {
                continue;
            }
            numUpdatedFiles++;
            // The new time is stored before the content comparison, so a re-save with identical
            // text is not reported again.
            fileProps[3] = new Long(file.lastModified());
            TreePath fullPath =
                (TreePath)fileProps[0];
            // Copies the stored path without its root element, for the log message only.
            Object[] path =
                new Object[fullPath.getPathCount() - 1];
            for (int i = 0 ; i < path.length ; i++)
            {
                path[i] = fullPath.getPathComponent(i + 1);
            }
            ProjectElement element =
                (ProjectElement)fullPath.getLastPathComponent();
            String propName =
                (String)fileProps[1];
            String langKey =
                (String)fileProps[2];
            /**
             *    Make sure the contents are different.
             */
            ExtrapolationParameters params =
                newParams(fullPath);
            String oldVal =
                (String)element.getElementMgr(langKey).getPropertyVal(propName, params);
            String newVal = null;
            try
            {
                newVal = CcuUtils.fileToString(file);
            }
            catch (IOException e)
            {
                if (Log.isLogging()) Log.log(
                    this, (byte)3, "Failed to read file " + file);
                continue;
            }
            // A null-safe comparison of the stored value and the file contents.
            if (oldVal == null ? newVal == null : oldVal.equals(newVal))
            {
                if (Log.isLogging()) Log.log(
                    this, file.getPath() + " has been re-saved but not updated.");
                continue;
            }
            if (Log.isLogging()) Log.log(
                this, file.getPath() +
                     " has been updated.  User must decide whether to " +
                     "reset property '" + propName +
                     "' in lang '" + langKey +
                     "' for element path '" + CcuUtils.expandGroup(path) + "'\n" +
                     "old value:\n" + oldVal + "\n" +
                     "new value:\n" + newVal);
            // Builds the matching "explicit" flag name: "code" becomes "explicitCode"; an empty
            // property name would throw here.
            String propNameLowerCase =
                "explicit" + Character.toUpperCase(propName.charAt(0)) + propName.substring(1);
            // The explicit flag is set before the value, so the edited text is kept as an explicit
            // value.
            element.getElementMgr(langKey).setPropertyVal(propNameLowerCase, true, params);
            element.getElementMgr(langKey).setPropertyVal(propName, newVal, params);
        }
        // The properties panel is refreshed only when at least one value changed.
        if (numUpdatedFiles > 0)
        {
            getPropertiesBox().refreshActivePropertiesPanel();
        }
        if (Log.isLogging()) Log.log(
            this, (byte)0, "Finished checking temp files.  " + numUpdatedFiles + " updates.");
        return numUpdatedFiles;
    }

    private InternalFrameListener createFrameListener()
    {
        return new ProjectWindowCloseListener(this);
    }

    /**
     *   Delete all the temporary files associated with this
     *   window.
     */
    final void clearTempFiles()
    {
        Enumeration tempFiles = getTable().keys();
        while (tempFiles.hasMoreElements())
        {
            File tempFile = (File)tempFiles.nextElement();
            if (!tempFile.delete())
            {
                if (Log.isLogging()) Log.log(
                    this, (byte)2, "Failed to delete temp file: " + tempFile.getPath());
            }
        }
        // The table is cleared even if some deletions failed, so failed files are logged once and
        // then forgotten.
        getTable().clear();
    }

    public final void setProjFile(File newSaveFile)
    {
        super.setProjFile(newSaveFile);
        setTitle(fileTitle(newSaveFile));
    }

    protected static final String fileTitle(File file)
    {
        return file.getName();
    }
}
