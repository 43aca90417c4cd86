/*
 * Abstract internal frame base that holds one project's window state. It keeps the owning work
 * area window, the Project, its file, the edit last marked as a save point, a split pane, a key
 * listener, a Hashtable and separate open, save and export file choosers. Subclasses reach these
 * through accessors; the table and the choosers are fixed for the frame's life. The constructors
 * pass straight to JInternalFrame. Equality and hashing defer to the inherited ones, so none of
 * the stored fields take part in either.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.Project;

import java.awt.event.KeyListener;
import java.io.File;
import java.util.Hashtable;

import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JSplitPane;
import javax.swing.undo.UndoableEdit;

abstract class
  ProjectInternalFrame

  extends JInternalFrame
{
          public ProjectInternalFrame
          ()
          {
            super();
          }

          public ProjectInternalFrame
          (
          String
          title
          )
          {
            super(title);
          }

          public ProjectInternalFrame
          (
          String
          title
          ,
          boolean
          resizable
          )
          {
            super(title,
                  resizable);
          }

          public ProjectInternalFrame
          (
          String
          title
          ,
          boolean
          resizable
          ,
          boolean
          closable
          )
          {
            super(title,
                  resizable,
                  closable);
          }

          public ProjectInternalFrame
          (
          String
          title
          ,
          boolean
          resizable
          ,
          boolean
          closable
          ,
          boolean
          maximizable
          )
          {
            super(title,
                  resizable,
                  closable,
                  maximizable);
          }

          public ProjectInternalFrame
          (
          String
          title
          ,
          boolean
          resizable
          ,
          boolean
          closable
          ,
          boolean
          maximizable
          ,
          boolean
          iconifiable
          )
          {
            super(title,
                  resizable,
                  closable,
                  maximizable,
                  iconifiable);
          }

  /**
   * Static, so one value is shared by every instance of this class and its subclasses; it starts
   * at 0 and is read and written only through getCounter and setCounter.
   */
  private static int counter = 0;

  private WorkAreaWindow workAreaWin;

  private Project proj;

  /**
   * Stays null until setLastSavePoint is called.
   */
  private UndoableEdit lastSavePoint = null;

  private File projFile;

  private JSplitPane splitPane;

  /**
   * Created with the frame and never replaced, so every caller of getTable works on this same
   * instance.
   */
  private final Hashtable table = new Hashtable(
);

  /**
   * Three separate choosers, so each keeps its own current directory and selection between uses.
   */
  private final JFileChooser openChooser = new JFileChooser();

  private final JFileChooser saveChooser = new JFileChooser();

  private final JFileChooser exportChooser = new JFileChooser();

  private KeyListener keyListener;

  public final WorkAreaWindow getWorkAreaWin(
  )
  {
    return this.workAreaWin;
  }

  public final void setWorkAreaWin(
    WorkAreaWindow
    newVal
  )
  {
    this.workAreaWin = newVal;
  }

  public final Project getProj(
  )
  {
    return this.proj;
  }

  public final void setProj(
    Project
    newVal
  )
  {
    this.proj = newVal;
  }

  public final UndoableEdit getLastSavePoint(
  )
  {
    return this.lastSavePoint;
  }

  public final void setLastSavePoint(
    UndoableEdit
    newVal
  )
  {
    this.lastSavePoint = newVal;
  }

  final File getProjFile(
  )
  {
    return this.projFile;
  }

  /**
   * Unlike most setters here it is not final, so a subclass may override it.
   */
  void setProjFile(
    File
    newVal
  )
  {
    this.projFile = newVal;
  }

  final JSplitPane getSplitPane(
  )
  {
    return this.splitPane;
  }

  final void setSplitPane(
    JSplitPane
    newVal
  )
  {
    this.splitPane = newVal;
  }

  final Hashtable getTable(
  )
  {
    return this.table;
  }

  final JFileChooser getOpenChooser(
  )
  {
    return this.openChooser;
  }

  final JFileChooser getSaveChooser(
  )
  {
    return this.saveChooser;
  }

  final JFileChooser getExportChooser(
  )
  {
    return this.exportChooser;
  }

  final KeyListener getKeyListener(
  )
  {
    return this.keyListener;
  }

  final void setKeyListener(
    KeyListener
    newVal
  )
  {
    this.keyListener = newVal;
  }

  static final int getCounter(
  )
  {
    return counter;
  }

  static final void setCounter(
    int
    newVal
  )
  {
    counter = newVal;
  }

  /**
   * The cast rejects objects of other classes. A match then needs only the inherited equals, so
   * project, file and the other fields are never compared.
   */
  public final boolean equals(Object obj) {
    if (this == obj)
      return (true);

    ProjectInternalFrame bean;
    try {
      bean = (ProjectInternalFrame) obj;
    }catch(ClassCastException e) {
      return (false);
    }

    return (super.equals(obj));
  }

  public final int hashCode() {
    // Multiplies the inherited hash by 29 nine times and adds only zeros, so the result depends
    // solely on super.hashCode(), matching equals. Overflow wraps, and a super hash of 0 stays 0.
    int hashC = super.hashCode();

    int hash = hashC * 29;
    hashC = 0;
    hash += hashC;

    hash *= 29;
    hashC = 0;
    hash += hashC;

    hash *= 29;
    hashC = 0;
    hash += hashC;

    hash *= 29;
    hashC = 0;
    hash += hashC;

    hash *= 29;
    hashC = 0;
    hash += hashC;

    hash *= 29;
    hashC = 0;
    hash += hashC;

    hash *= 29;
    hashC = 0;
    hash += hashC;

    hash *= 29;
    hashC = 0;
    hash += hashC;

    hash *= 29;
    hashC = 0;
    hash += hashC;

    return (hash);
  }

  public static final String REVISION = "77";
  public static final String DATE_MODIFIED = "2/04/03 9:10p";
}
