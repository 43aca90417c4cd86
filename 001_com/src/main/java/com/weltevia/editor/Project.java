/*
 * Serves as the concrete root element of a project tree. It builds its transient editing state
 * (active language, undo manager, flags, entity counter, temp-file table) both when constructed
 * and when deserialized, hands out named undoable edits, and finds entities by depth-first search
 * from a start path. EditController relies on its undo flags, temp-file table and startEdit.
 */
package com.weltevia.editor;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Hashtable;

import javax.swing.undo.CompoundEdit;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class Project extends ProjectStruct {
  private static final Logger LOG = Logger.getLogger(Project.projectClass == null
                                                                                 ? (Project.projectClass =
                                                                                        loadClass("com.weltevia.editor.Project"))
                                                                                 : Project.projectClass);
  static Class projectClass;

  /*----------------------------------------------------------------------*
   * Constructors
   *----------------------------------------------------------------------*/

  public Project() {
    // The constructor and readObject both go through init, so new and loaded projects start with
    // the same transient state.
    init();
  }

  /*----------------------------------------------------------------------*
   * Helpers
   *----------------------------------------------------------------------*/

  private void init() {
    // This calls the overriding setActiveLang, so init also fires a tree change for this node.
    // Every field set here is transient in ProjectStruct and is lost on serialization, which is
    // why init runs again after loading.
    setActiveLang(UiUtils.master);
    setUndoMgr(new app.desktop.TreeUndoManager());
    setUndoInProgress(false);
    setRedoInProgress(false);
    // Entity numbering restarts at 1, including after a project is deserialized.
    setNextEntityNumber(1);
    setTempFiles(new Hashtable());
    setRecordingUndoableEdits(true);
    setTestingConditionalValues(true);

    // Each init call registers a fresh ProjectUndoListener bound to this project.
    addUndoableEditListener(new ProjectUndoListener(this));
  }

  /*----------------------------------------------------------------------*
   * Accessors
   *----------------------------------------------------------------------*/

  public final void setActiveLang(final String ___lang) {
    super.setActiveLang(___lang);

    // Only this node is reported as changed, so tree listeners refresh the project node after a
    // language switch.
    fireTreeNodesChanged(new Element[] {this});
  }

  public final boolean isConcrete() {
    return true;
  }

  /**
   * Copies the managers into a ProjectMgr array; System.arraycopy throws ArrayStoreException if
   * any manager is not a ProjectMgr.
   */
  public final ProjectMgr[] getMgrs() {
    final ElementMgr[] __mgr = getManagers();
    final ProjectMgr[] __mgr2 = new ProjectMgr[__mgr.length];

    System.arraycopy(__mgr,
                     0,
                     __mgr2,
                     0,
                     __mgr.length);

    return __mgr2;
  }

  public final ProjectMgr getMgr(final String ___lang) {
    return (ProjectMgr) getManager(___lang);
  }

  /*----------------------------------------------------------------------*
   * Misc. overrides
   *----------------------------------------------------------------------*/

  public final boolean hasUnsavedChanges() {
    // The two edits are compared by identity: the project is unsaved when the edit next in line
    // for undo is not the one stored at the last save. Undoing past the save point therefore also
    // reports unsaved changes.
    return getUndoMgr().editToBeUndone() != getLastSavePoint();
  }

  /*----------------------------------------------------------------------*
   * Serializable overrides
   *----------------------------------------------------------------------*/

  private void readObject(final ObjectInputStream ___is) throws java.io.IOException, ClassNotFoundException {
    // defaultReadObject restores only non-transient state; init then rebuilds the transient
    // fields, and the new undo manager is emptied.
    ___is.defaultReadObject();

    init();
    getUndoMgr().discardAllEdits();
  }

  private void writeObject(final ObjectOutputStream ___os) throws java.io.IOException {
    if (Level.DEBUG.isGreaterOrEqual(Project.LOG.getEffectiveLevel())) {
      Project.LOG.debug("Serializing " + this);
    }

    ___os.defaultWriteObject();

    if (Level.DEBUG.isGreaterOrEqual(Project.LOG.getEffectiveLevel())) {
      Project.LOG.debug("Finished serializing " + this);
    }
  }

  /*----------------------------------------------------------------------*
   * Undo / Edit generation
   *----------------------------------------------------------------------*/

  final void postDeserializationInit() {
    // Clears both flags and rebuilds listeners without calling init, so the undo manager, temp
    // files and counter are kept.
    setUndoInProgress(false);
    setRedoInProgress(false);
    rebuildListeners();
  }

  public final CompoundEdit startEdit(final String ___name) {
    if (Level.INFO.isGreaterOrEqual(Project.LOG.getEffectiveLevel())) {
      Project.LOG.info("Starting edit: " + ___name);
    }

    // The edit is always created and returned so callers can end it; it enters the undo history
    // only while recording is on.
    final UndoableProjectEdit __edit = new UndoableProjectEdit(this,
                                                               ___name);

    if (isRecordingUndoableEdits()) {
      getUndoMgr().addEdit(__edit);
    }

    return __edit;
  }

  /*----------------------------------------------------------------------*
   * Filtered elements
   *----------------------------------------------------------------------*/

  public final Entity[] getEntities() {
    // An empty start path searches from the root; the result holds the last element of each entity
    // path.
    return Arrays.asList(lastElements(getEntityPaths(new Element[0]))).toArray(new Entity[0]);
  }

  public final Element[][] getEntityPaths(final Element[] ___start) {
    return depthFirstSearch(new EntityFilter(this),
                            ___start);
  }

  /**
   * The first matching path wins; when the search finds none, indexing the empty result throws,
   * which is caught and returned as null.
   */
  public final Element[] getEntityPath(final Element[] ___start, final Entity ___entity) {
    try {
      return depthFirstSearch(new SingleEntityFilter(this, ___entity),
                              ___start)[0];
    } catch (final ArrayIndexOutOfBoundsException __e) {
      return null;
    }
  }

  /*----------------------------------------------------------------------*
   * Helpers
   *----------------------------------------------------------------------*/

  static final Class loadClass(String ___class) {
    try {
      return Class.forName(___class);
    } catch (final ClassNotFoundException __e) {
      throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(__e);
    }
  }

  /**
   * Exposes the class logger to other classes in the package.
   */
  static final Logger getLogger() {
    return LOG;
  }
}
