/*
 * Holds a project's editing state through plain accessors. Every instance field is transient, so
 * default serialization skips them all and Project must rebuild them after loading. setActiveLang
 * is the only accessor not declared final, which lets Project override it.
 */
package com.weltevia.editor;

import java.io.File;
import java.util.Hashtable;

import javax.swing.undo.UndoableEdit;

abstract class ProjectStruct extends SubWorkAreaElement {
  public static final String DATE_MODIFIED = "11/24/03 12:21a";
  public static final String REVISION = "85";

  /*----------------------------------------------------------------------*
   * Instance variables
   *----------------------------------------------------------------------*/

  private transient boolean                  undoInProgress;
  /**
   * Set and cleared around each undo or redo by EditController; both undo and redo flags are reset
   * after deserialization.
   */
  private transient boolean                  redoInProgress;
  /**
   * The undo history is transient, so it does not survive serialization and is rebuilt empty.
   */
  private transient app.desktop.TreeUndoManager undoMgr;
  /**
   * When false, startEdit still returns an edit but does not add it to the undo manager.
   */
  private transient boolean                  recordingUndoableEdits;
  private transient boolean                  testingConditionalValues;

  /**
   * Keys are temporary Files; each value is an Object[] of element path, language name and Long
   * last-seen modification time, written by editInExternalEditor and read and pruned by
   * checkTempFiles.
   */
  private transient Hashtable                tempFiles;

  private transient File                     file;
  private transient int                      nextEntityNumber;
  private transient String                   activeLang;
  /**
   * Compared by identity with the next edit to undo to decide whether there are unsaved changes.
   */
  private transient UndoableEdit             lastSavePoint;

  /*----------------------------------------------------------------------*
   * Constructors
   *----------------------------------------------------------------------*/

  protected ProjectStruct() {
  }

  /*----------------------------------------------------------------------*
   * Accessors
   *----------------------------------------------------------------------*/

  public final boolean isUndoInProgress() {
    return undoInProgress;
  }

  public final void setUndoInProgress(final boolean ___undoInProgress) {
    undoInProgress = ___undoInProgress;
  }

  public final boolean isRedoInProgress() {
    return redoInProgress;
  }

  public final void setRedoInProgress(final boolean ___redoInProgress) {
    redoInProgress = ___redoInProgress;
  }

  public final app.desktop.TreeUndoManager getUndoMgr() {
    return undoMgr;
  }

  public final void setUndoMgr(final app.desktop.TreeUndoManager ___undoMgr) {
    undoMgr = ___undoMgr;
  }

  public final boolean isRecordingUndoableEdits() {
    return recordingUndoableEdits;
  }

  public final void setRecordingUndoableEdits(final boolean ___recordingUndoableEdits) {
    recordingUndoableEdits = ___recordingUndoableEdits;
  }

  public final boolean isTestingConditionalValues() {
    return testingConditionalValues;
  }

  public final void setTestingConditionalValues(final boolean ___testingConditionalValues) {
    testingConditionalValues = ___testingConditionalValues;
  }

  /**
   * Package-private, so only classes in this package can reach the temp-file table.
   */
  final Hashtable getTempFiles() {
    return tempFiles;
  }

  final void setTempFiles(final Hashtable ___tempFiles) {
    tempFiles = ___tempFiles;
  }

  public final File getFile() {
    return file;
  }

  public final void setFile(final File ___file) {
    file = ___file;
  }

  public final int getNextEntityNumber() {
    return nextEntityNumber;
  }

  public final void setNextEntityNumber(final int ___nextEntityNumber) {
    nextEntityNumber = ___nextEntityNumber;
  }

  public final String getActiveLang() {
    return activeLang;
  }

  /**
   * Left non-final so Project can override it to fire a tree change.
   */
  public void setActiveLang(final String ___activeLang) {
    activeLang = ___activeLang;
  }

  public final UndoableEdit getLastSavePoint() {
    return lastSavePoint;
  }

  public final void setLastSavePoint(final UndoableEdit ___lastSavePoint) {
    lastSavePoint = ___lastSavePoint;
  }
}
