/*
 * Handles the project lifecycle. New projects and deserialized ones are attached as children of
 * getElement(), and when getSettings() returns a frame, each is shown in a ProjectWindow on its
 * desktop pane. Saving runs through three mutually recursive methods: saveProject writes when the
 * project's file is missing or writable, chooseSaveFile prompts for a path, and saveToFile vets
 * that path and re-prompts on refusal before handing back to saveProject. File dialogs and menu
 * actions come from the FileMenu of the settings frame. exitApplication closes every project
 * window and exits only if none stays visible.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.ProjectInputStream;

import java.awt.Frame;
import java.awt.print.PrinterJob;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Creates, opens, saves and closes projects.
 */
public class ProjectActions extends ActionsBase {

    private static final Logger logger =
        Logger.getLogger(ProjectActions.class);


    public ProjectActions(WorkAreaController controller) {
        super(controller);
    }


    /**
     * Every action and the shared file chooser are looked up from the current settings frame on
     * each call rather than cached.
     */
    private final FileMenu getFileMenu() {
        return getSettings().getFileMenu();
    }


    final Action getNewAction() {
        return getFileMenu().getNewProjectAction();
    }

    final Action getOpenAction() {
        return getFileMenu().getOpenProjectAction();
    }

    final Action getSaveAction() {
        return getFileMenu().getSaveProjectAction();
    }

    final Action getSaveAsAction() {
        return getFileMenu().getSaveProjectAsAction();
    }

    final Action getCloseAction() {
        return getFileMenu().getCloseProjectAction();
    }

    final Action getExitAction() {
        return getFileMenu().getExitAction();
    }


   /**
    * Adds a fresh project beneath getElement(), with that element as a one-item hierarchy. When a
    * settings frame exists, it opens a window whose split divider sits at 20% of the pane.
    */
   public final Project newProject() {
        Project project = new Project();
        getElement().getChildElements()
            .add(project,
        new Element[] {
                getElement()});
        if (getSettings() != null) {
            ProjectFrame document = new ProjectWindow(getSettings(), project);
            getSettings().getDesktopPane().add(document);
            document.getSplitPane().setDividerLocation(0.2D);
        }
        close();
        return project;
    }


    /**
     * Returns null when the open dialog is cancelled. Otherwise it returns the projects opened
     * from the selected files, which may be fewer than selected if one fails.
     */
    final Project[] chooseProjects() {
        return (getFileMenu().getSelection().showOpenDialog(
            getSettings()) == JFileChooser.APPROVE_OPTION
            ? openProjects(getFileMenu().getSelection().getSelectedFiles())
            : null);
    }


    final Project[] openProjects(File[] files) {
        Vector result = new Vector(files.length);
        for (int i = 0; i < files.length; i++) {
            try {
                result.add(openProject(files[i]));
            } catch (Throwable throwable) {
                logError(
                    "Failed to open " + files[i] + " (" + (i + 1) + " of "
                    + files.length + ")", throwable);
                break;
            }
        }
        close();
        return (Project[]) result.toArray(new Project[0]);
    }


    /**
     * A file already shown in a window is not reread: that window is selected and its project
     * returned. A veto on the selection is ignored, and the existing project is still returned.
     */
    private Project openProject(File file) {
        ProjectFrame window = getSelectionFor(file);
        if (window != null) {
            try {
                window.setSelected(true);
            } catch (PropertyVetoException ignored) {
            }
            return window.getProject();
        }
        try {
            FileInputStream fileStream =
                new FileInputStream(file);
            ObjectInputStream objectStream =
                new ProjectInputStream(fileStream);
            // Any failure from here on, including a ClassCastException if the stream holds
            // something other than a Project, is rethrown as a RuntimeException naming the file.
            Project project = (Project) objectStream.readObject();
            fileStream.close();
            // The project keeps its source file, which later lets saveProject write back to it
            // without prompting.
            project.setFile(file);
            project.postDeserializationInit();
            getElement().getChildElements()
                .add(project,
            new Element[] {
                    getElement()});
            // Each opened file is recorded with the current time, and the recent-files menu is
            // rebuilt only when a settings frame exists.
            com.weltevia.ccu.util.AppPreferences.recordFile(new Date(), file);
            if (getSettings() != null) {
                getFileMenu().refreshRecentFiles();
            }
            // Conditional values are reset with the parent element as the hierarchy, after the
            // project has been attached to that parent.
            project.resetConditionalValues(
            new Element[] {
                    getElement()});
            if (getSettings() != null) {
                ProjectFrame document = new ProjectWindow(getSettings(),
                    project);
                getSettings().getDesktopPane().add(document);
                document.getSplitPane().setDividerLocation(0.2D);
            }
            return project;
        } catch (Exception e) {
            throw new RuntimeException("Failed to open project " + file, e);
        }
    }


  final File saveCurrentProject() {
        ProjectFrame selection = getSelection();
        return saveProject(selection.getProject());
    }


    /**
     * A project with no file yet triggers a prompt through chooseSaveFile. A file that is missing
     * or writable is written directly. An existing read-only file goes to saveToFile, which logs
     * it and prompts for another path. Returns the written file, or null if the user cancels or
     * writing fails.
     */
    final File saveProject(Project project) {
        if (project.getFile() == null) {
            return chooseSaveFile(project);
        } else if ((!project.getFile().exists()
            || project.getFile().canWrite())) {
            try {
                if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel())) {
                    logger.info("Saving " + project + " to "
                        + project.getFile());
                }
                // Missing parent directories are created first, since FileOutputStream does not
                // create them and would fail.
                if ((project.getFile().getParentFile() != null
                    && !project.getFile().getParentFile().isDirectory())) {
                    project.getFile().getParentFile().mkdirs();
                }
                FileOutputStream fileStream = new FileOutputStream(
                    project.getFile());
                ObjectOutputStream objectStream = new ObjectOutputStream(
                    fileStream);
                objectStream.writeObject(project);
                objectStream.flush();
                fileStream.close();
                // After a successful write, the edit the undo manager would undo next is stored as
                // the project's last save point.
                project.setLastSavePoint(project.getUndoMgr().editToBeUndone());
                com.weltevia.ccu.util.AppPreferences.recordFile(new Date(),
                    project.getFile());
                if (getSettings() != null) {
                    getFileMenu().refreshRecentFiles();
                }
                // The title is refreshed because a save-as may have moved the project to a new
                // path.
                ProjectFrame window = getSelectionFor(project);
                if (window != null) {
                    window.setTitle(project.getFile().getPath());
                }
                close();
                return project.getFile();
            } catch (Exception e) {
                // Write errors are reported through logError and yield null rather than an
                // exception.
                logError("Failed to save file: " + project.getFile(), e);
                return null;
            }
        }
        return saveToFile(project, project.getFile());
    }


    /**
     * Always prompts, even when the selected project already has a file.
     */
    final File saveProjectAs() {
        ProjectFrame selection = getSelection();
        return chooseSaveFile(selection.getProject());
    }


    /**
     * Returns null when the save dialog is cancelled. With the all-files filter active, choosing
     * "plans" saves to "plans.ccu", while "plans.ccu" is kept as is.
     */
    private final File chooseSaveFile(Project project) {
        if (getFileMenu().getSelection().showSaveDialog(
            getSettings()) != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        File selectedFile = getFileMenu().getSelection().getSelectedFile();
        if (getFileMenu().getSelection().getFileFilter() == CcuFileChooser.allFilesFilter
            && !selectedFile.getPath().endsWith(".ccu")) {
            // Add the missing ".ccu" extension.
            selectedFile = new File(new StringBuffer().append(
                selectedFile.getPath()).append(
                    '.').append("ccu").toString());
        }
        return saveToFile(project, selectedFile);
    }


    /**
     * A read-only existing file is logged and the user is prompted again. An existing writable
     * file needs Yes in the overwrite dialog, and any other answer, including closing the dialog,
     * re-prompts. Without a settings frame, an existing writable file is overwritten without
     * asking.
     */
    private final File saveToFile(Project project, File file) {
        if ((file.exists() && !file.canWrite())) {
            log("Can't write to " + file);
            return chooseSaveFile(project);
        } else if ((file.exists() && getSettings() != null) ) {
          int rc = JOptionPane.showConfirmDialog(getSettings(), file
                + " already exists.\nDo you want to replace it?",
                    getFileMenu().getSelection().getDialogTitle(),
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.WARNING_MESSAGE);
            if (rc != 0) {
                return chooseSaveFile(project);
            }
            if (Level.WARN.isGreaterOrEqual(logger.getEffectiveLevel())) {
                logger.warn("Overwriting " + file);
            }
        }
        // Only a path that passed these checks is stored on the project, so saveProject takes its
        // direct-write branch next.
        project.setFile(file);
        return saveProject(project);
    }


    final void closeWindow() {
        getSelection().doDefaultCloseAction();
    }


   /**
    * Both export and settings reuse the shared chooser, shown with a label from WC.
    */
   final void showExportDialog() {
        getFileMenu().getSelection().showDialog(getSettings(),
            WC.exportLabel);
    }


    final void showSettingsDialog() {
        getFileMenu().getSelection().showDialog(getSettings(),
            WC.importLabel);
    }


    final void showUnsupported() {
        reset();
    }


    final void showUnsupported2() {
        reset();
    }


  final void printProject() {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.pageDialog(job.defaultPage());
        reset();
    }


    final void showUnsupported3() {
        reset();
    }


    /**
     * Each project window is asked to close in turn. A window that is still visible afterwards
     * stops the shutdown before System.exit and before any bounds are stored.
     */
    final void exitApplication() {
        if (getSettings() != null) {
            ProjectFrame[] frames = getSettings().getProjectWindows();
            if (frames != null) {
                for (int i = 0; i < frames.length; i++) {
                    try {
                        // Exceptions from closing are logged, and the visibility check for that
                        // window still runs.
                        frames[i].doDefaultCloseAction();
                    } catch (Exception e) {
                        if (Level.ERROR.isGreaterOrEqual(
                            logger.getEffectiveLevel())) {
                            logger.error(
                                "Error closing project window: " + frames[i], e);
                        }
                    }
                    if (frames[i].isVisible()) {
                        // A window that stayed open vetoed the shutdown
                        if (Level.INFO.isGreaterOrEqual(
                            logger.getEffectiveLevel())) {
                            logger.info(
                                "Unclosed project window exists.  Aborting shutdown.");
                        }
                        return;
                    }
                }
                // The main frame's bounds are stored only when it is not maximized, so the saved
                // location is its normal size. The history palette's bounds are stored in either
                // case.
                if (getSettings().getExtendedState() != Frame.MAXIMIZED_BOTH) {
                    com.weltevia.ccu.util.AppPreferences.setWindowLocation(
                        getSettings().getBounds());
                }
                com.weltevia.ccu.util.AppPreferences.setHistoryPaletteLocation(
                    getController().getUndoController().getWindow().getBounds());
            }
        }
        // Reached when there is no settings frame, no window list, or every window has closed.
        System.exit(0);
    }

}
