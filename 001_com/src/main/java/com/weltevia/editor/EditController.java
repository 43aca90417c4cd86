/*
 * Runs editing commands on a project tree: it exposes the session's edit-menu actions, runs undo
 * and redo, deletes and reorders elements as single compound edits, and round-trips element code
 * through an external editor via temporary files. Selections arrive as arrays of paths running
 * from the root down, where entry 1 is cast to the Project and the last two entries are taken as
 * parent and child. Tree-changing methods capture a TreeState of the selected frame's tree before
 * touching the model, restore it afterwards and then call close(). editInExternalEditor records
 * each launched file in the project's temp-file table, and checkTempFiles later polls that table
 * for modification-time changes.
 */
package com.weltevia.editor;

import com.weltevia.ccu.preferences.EditorLaunchConfig;
import com.weltevia.ccu.preferences.LaunchSettings;
import com.weltevia.ccu.util.TreeState;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Enumeration;

import javax.swing.Action;
import javax.swing.undo.CompoundEdit;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * getSelection, getController, reset, close, commit and logError are inherited from
 * EditControllerBase, since this top-level class declares none of them.
 */
public class EditController extends EditControllerBase {
  /**
   * The class object is resolved once through loadClass and cached in editControllerClass, so the
   * logger is named after this class.
   */
  private static final Logger LOG = Logger.getLogger(EditController.editControllerClass == null
                                                       ? (EditController.editControllerClass =
                                                              loadClass("com.weltevia.editor.EditController"))
                                                       : EditController.editControllerClass);
  /**
   * Filled in as a side effect of the LOG initializer; stays null until that initializer runs.
   */
  static Class editControllerClass;

  /*----------------------------------------------------------------------*
   * Constructors
   *----------------------------------------------------------------------*/

  public EditController(WorkAreaController ___container) {
    super(___container);
  }

  /*----------------------------------------------------------------------*
   * Convenience wrapers
   *----------------------------------------------------------------------*/

  private final EditMenu getEditMenu() {
    // Each action getter below delegates here, so it returns whatever the current session's edit
    // menu holds at call time rather than a copy kept by this controller.
    return getController().getSession().getEditMenu();
  }

  final Action getCutAction() {
    return getEditMenu().getCutAction();
  }

  final Action getCopyAction() {
    return getEditMenu().getCopyAction();
  }

  final Action getPasteAction() {
    return getEditMenu().getPasteAction();
  }

  final Action getDeleteAction() {
    return getEditMenu().getDeleteAction();
  }

  final Action getPromoteAction() {
    return getEditMenu().getPromoteAction();
  }

  final Action getDemoteAction() {
    return getEditMenu().getDemoteAction();
  }

  final Action getMoveUpAction() {
    return getEditMenu().getMoveUpAction();
  }

  final Action getMoveDownAction() {
    return getEditMenu().getMoveDownAction();
  }

  final Action getGoToAction() {
    return getEditMenu().getGoToAction();
  }

  /*----------------------------------------------------------------------*
   * Undoable edit type actions
   *----------------------------------------------------------------------*/

  final void undo(final Project ___proj) {
    // If nothing is selected the state stays null and both the capture and the later restore are
    // skipped, so undo still works with no frame selected.
    final ProjectFrame __sf = getSelection();
    TreeState __state = null;

    if (__sf != null) {
      __state = TreeState.capture(getSelection().getTreePane().getTree());
    }

    // The flag is up for the whole undo call, and the finally block lowers it even when undo
    // throws, so it can never be left set.
    ___proj.setUndoInProgress(true);

    try {
      ___proj.getUndoMgr().undo();
    } catch (final Exception __e) {
      // Failures are logged and swallowed so the state restore, close and commit below still run.
      logError("Failed to undo",
                __e);
    } finally {
      ___proj.setUndoInProgress(false);
    }

    if (__sf != null) {
      // getSelection() is read again here, so the saved state is applied to whichever frame is
      // selected after the undo.
      __state.restore(getSelection().getTreePane().getTree());
    }

    close();

    commit();
  }

  /**
   * Mirrors undo, using the redo-in-progress flag.
   */
  final void redo(final Project ___proj) {
    final ProjectFrame __sf = getSelection();
    TreeState __state = null;

    if (__sf != null) {
      __state = TreeState.capture(getSelection().getTreePane().getTree());
    }

    // Same sequence as undo: flag raised, redo attempted, failure logged, flag cleared in finally,
    // then restore, close and commit.
    ___proj.setRedoInProgress(true);

    try {
      ___proj.getUndoMgr().redo();
    } catch (final Exception __e) {
      logError("Failed to redo",
                __e);
    } finally {
      ___proj.setRedoInProgress(false);
    }

    if (__sf != null) {
      __state.restore(getSelection().getTreePane().getTree());
    }

    close();

    commit();
  }

  /**
   * Cut, copy and paste do no clipboard work in this class; each only calls the inherited reset().
   */
  final void cutSelection() {
    reset();
  }

  final void copySelection() {
    reset();
  }

  final void pasteSelection() {
    reset();
  }

  /*----------------------------------------------------------------------*
   * Actions
   *----------------------------------------------------------------------*/

  final void deleteElements(final Element[][] ___elements) {
    // All removals share one CompoundEdit named "Delete", so a single undo reverses the whole
    // batch. Every path needs at least two entries, and the selection must not be empty, or the
    // indexing throws.
    final CompoundEdit __edit = ((Project) ___elements[0][1]).startEdit("Delete");
    final TreeState __state = TreeState.capture(getSelection().getTreePane().getTree());

    // Paths are visited from last to first; each child is removed from its parent along with the
    // path that has the child dropped.
    for (int __i = ___elements.length - 1; __i >= 0; __i--) {
      final Element __parent = ___elements[__i][___elements[__i].length - 2];
      final Element __child = ___elements[__i][___elements[__i].length - 1];

      // The level check avoids building the message string when INFO is disabled.
      if (Level.INFO.isGreaterOrEqual(EditController.LOG.getEffectiveLevel())) {
        EditController.LOG.info("About to delete " + __child + " from " + __parent);
      }

      __parent.getChildElements().remove(__child,
                                         Element.discardLastElement(___elements[__i]));
    }

    // The edit must be ended after the last removal so all of them are grouped before the tree
    // state is restored.
    __edit.end();

    __state.restore(getSelection().getTreePane().getTree());

    close();
  }

  /**
   * A true flag means down, matching the "Move Down" edit name in moveElements. An empty selection
   * cannot move; otherwise one child that is already first (moving up) or already last (moving
   * down) blocks the whole move. Example: a parent with 3 children, moving index 2 down, gives 2
   * == 3 - 1, so the result is false.
   */
  public final boolean canMoveElements(final Element[][] ___elements, final boolean ___upOrDown) {
    if (___elements.length == 0) {
      return false;
    }

    for (int __i = (___upOrDown ? ___elements.length - 1 :
                                  0); (__i >= 0) && (__i < ___elements.length); __i = __i + (___upOrDown ? -1 :
                                                                                                           1)) {
      final Element __parent = ___elements[__i][___elements[__i].length - 2];
      final Element __child = ___elements[__i][___elements[__i].length - 1];

      if (!___upOrDown && (__parent.getIndexOfChild(__parent, __child) == 0)) {
        return false;
      }

      if (___upOrDown && (__parent.getIndexOfChild(__parent, __child) == __parent.getChildCount(__parent) - 1)) {
        return false;
      }
    }

    return true;
  }

  /**
   * There is no empty check here; an empty array fails at the first index, so callers are expected
   * to test canMoveElements first.
   */
  public final void moveElements(final Element[][] ___elements, final boolean ___upOrDown) {
    final CompoundEdit __edit = ((Project) ___elements[0][1]).startEdit("Move " + (___upOrDown ? "Down" :
                                                                                                 "Up"));
    final TreeState __state = TreeState.capture(getSelection().getTreePane().getTree());

    // Down moves go from last path to first and up moves from first to last. With paths in tree
    // order and one-step moves, siblings A, B, C moving A and B down become C, A, B; taking A
    // first would swap it with B and then swap B back.
    for (int __i = (___upOrDown ? ___elements.length - 1 :
                                  0); (__i >= 0) && (__i < ___elements.length); __i = __i + (___upOrDown ? -1 :
                                                                                                           1)) {
      final Element __parent = ___elements[__i][___elements[__i].length - 2];
      final Element __child = ___elements[__i][___elements[__i].length - 1];

      if (Level.INFO.isGreaterOrEqual(EditController.LOG.getEffectiveLevel())) {
        EditController.LOG.info("About to move " + __child + " " + (___upOrDown ? "Down" :
                                                                      "Up") + " in " +
                    __parent);
      }

      // The child is wrapped in a one-element array and moved together with its path minus the
      // child.
      __parent.getChildElements().move(new Element[] {__child},
                                       ___upOrDown,
                                       Element.discardLastElement(___elements[__i]));
    }

    __edit.end();

    __state.restore(getSelection().getTreePane().getTree());

    close();
  }

  final void createNewElement() {
    reset();
  }

  final void editSelection() {
    reset();
  }

  /**
   * Validation only opens the session find handler's dialog.
   */
  final void validateAll() {
    getController().getSession().getFindHandler().showDialog();
  }

  final void insertElement() {
    reset();
  }

  public final void editInExternalEditor(final ConcreteProjectComponentMgr ___mgr,
                                         final Element[] ___path,
                                         final EditorLaunchConfig ___cfg) {
    // Entity managers use the entity launch settings and every other manager uses the attribute
    // settings; either table is keyed by the manager's language.
    final LaunchSettings __settings = (LaunchSettings) ((___mgr instanceof EntityMgr) ?
      ___cfg.getEntityLaunchSettings() : ___cfg.getAttribLaunchSettings()).get(___mgr.getLang());
    File __file = null;

    try {
      // A null extension passes a null suffix, for which File.createTempFile uses ".tmp"; a null
      // directory means the default temporary directory.
      __file = File.createTempFile("ccu", (__settings.getExtension() == null) ? null :
                                          '.' + __settings.getExtension(), __settings.getDirectory());

      // Deletion at JVM exit is requested only when the settings ask for it.
      if (__settings.isDeleteOnClose()) {
        __file.deleteOnExit();
      }

      final FileWriter __fw = new FileWriter(__file);
      // The code comes from the manager for the path without its last entry; null code leaves the
      // file empty.
      final String __code = ___mgr.guessCode(Element.discardLastElement(___path));

      if (__code != null) {
        __fw.write(__code);
      }

      __fw.flush();
      __fw.close();
    } catch (final IOException __e) {
      if (Level.ERROR.isGreaterOrEqual(EditController.LOG.getEffectiveLevel())) {
        EditController.LOG.error("Error creating temp file " + __file,
                     __e);
      }

      throw new RuntimeException(__e);
    }

    // On a launch failure the method returns early and the file is not recorded, so checkTempFiles
    // never picks it up. On success the file is stored in the project's temp-file table with its
    // path, language and current modification time.
    try {
      final String __strCmd = ___cfg.getCommandStr(__file, __settings);

      if (Level.INFO.isGreaterOrEqual(EditController.LOG.getEffectiveLevel())) {
        EditController.LOG.info("Launching: " + __strCmd);
      }

      // Runtime.exec starts the process and returns at once; this method does not wait for the
      // editor to exit.
      Runtime.getRuntime().exec(___cfg.getCommandStr(__file,
                                                     __settings));
    } catch (final IOException __e) {
      if (Level.ERROR.isGreaterOrEqual(EditController.LOG.getEffectiveLevel())) {
        EditController.LOG.error("Error lauching editor",
                     __e);
      }

      return;
    }

    ((Project) ___path[1]).getTempFiles().put(__file,
                                              new Object[] {___path,
                                                            ___mgr.getLang(),
                                                            new Long(__file.lastModified())});
  }

  /**
   * Returns how many recorded files changed modification time since they were last seen, including
   * re-saved files with unchanged text and files that could not be read. Files that vanished or
   * are no longer regular files are dropped from the table.
   */
  public final int checkTempFiles(final Project ___proj) {
    if (Level.DEBUG.isGreaterOrEqual(EditController.LOG.getEffectiveLevel())) {
      EditController.LOG.debug("About to check " + ___proj.getTempFiles().size() +
                   " file(s)");
    }

    int __count = 0;

    for (Enumeration __filesEnum =
           ___proj.getTempFiles().keys(); __filesEnum.hasMoreElements();) {
      // Entries are removed from the same table while its keys are being enumerated.
      final File __file = (File) __filesEnum.nextElement();

      if (Level.DEBUG.isGreaterOrEqual(EditController.LOG.getEffectiveLevel())) {
        EditController.LOG.debug("Checking " + __file.getPath() + " for updates");
      }

      if (__file.exists() && __file.isFile()) {
        final Object[] __fileData = (Object[]) ___proj.getTempFiles().get(__file);

        // Example: stored 1000 and file now 2000 counts as one change and stores 2000, so the next
        // check ignores the file until it is saved again.
        if (__file.lastModified() != ((Long) __fileData[2]).longValue()) {
          __count++;
          // The stored time is updated before the read, so a failed read is not retried until the
          // file changes again.
          __fileData[2] = new Long(__file.lastModified());

          final Element[] __path = (Element[]) __fileData[0];
          // The manager is looked up again from the element at the end of the stored path, using
          // the stored language.
          final ConcreteProjectComponentMgr __mgr =
            (ConcreteProjectComponentMgr) __path[__path.length - 1].getManager((String) __fileData[1]);
          final Element[] __parentPath = Element.discardLastElement(__path);
          final ElementProperty __codeProp = __mgr.getCodeProperty();
          final Object __oldVal = __mgr.getCalculatedPropertyVal(__codeProp,
                                                                 __parentPath);
          String __newVal;

          try {
            __newVal = UiUtils.readFile(__file);
          } catch (final IOException __e) {
            if (Level.ERROR.isGreaterOrEqual(EditController.LOG.getEffectiveLevel())) {
              EditController.LOG.error("Failed to read file " + __file,
                           __e);
            }

            continue;
          }

          // Both null counts as unchanged, as does equal text; in either case the property is left
          // alone.
          if ((__oldVal == null) ? (__newVal == null) : __oldVal.equals(__newVal)) {
            if (Level.INFO.isGreaterOrEqual(EditController.LOG.getEffectiveLevel())) {
              EditController.LOG.info(__file.getPath() + " has been re-saved but not updated.");
            }

            continue;
          } else if (Level.INFO.isGreaterOrEqual(EditController.LOG.getEffectiveLevel())) {
            EditController.LOG.info(__file.getPath() + " has been updated." +
                        "  User must decide whether to reset property '" +
                        __codeProp + "' in lang '" + __mgr.getLang() +
                        "' for element path '" + Arrays.asList(__parentPath) +
                        "'\nold value:\n" + __oldVal + "\nnew value:\n" +
                        __newVal);
          }

          // Each changed file gets its own compound edit, so undo reverts the files one at a time.
          final CompoundEdit __edit = ___proj.startEdit("Update " + __mgr + '.' +
                                                        __codeProp.getName());

          __mgr.setPropertyVal(__codeProp,
                               __newVal,
                               __parentPath);
          __edit.end();
        }
      } else {
        if (Level.DEBUG.isGreaterOrEqual(EditController.LOG.getEffectiveLevel())) {
          EditController.LOG.debug(__file.getPath() + " removed");
        }

        ___proj.getTempFiles().remove(__file);
      }
    }

    // close and commit run only when at least one file's time changed.
    if (__count > 0) {
      close();
      commit();
    }

    if (Level.DEBUG.isGreaterOrEqual(EditController.LOG.getEffectiveLevel())) {
      EditController.LOG.debug("Finished checking temp files.  " + __count + " updates.");
    }

    return __count;
  }

  /**
   * A missing class surfaces as NoClassDefFoundError with the original exception as its cause, so
   * a failure inside a static initializer is thrown as an Error.
   */
  static final Class loadClass(String ___class) {
    try {
      return Class.forName(___class);
    } catch (final ClassNotFoundException __e) {
      throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(__e);
    }
  }
}
