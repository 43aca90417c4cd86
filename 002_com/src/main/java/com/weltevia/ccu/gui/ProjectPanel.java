/*
 * Abstract panel base that gives project panels a reference to their ProjectWindow, a handler of
 * type I.TableSpecDialog and a button labelled JDBC.... The button is built once per panel and
 * never replaced, so getJdbcButton always returns the same instance. The constructors forward to
 * the matching JPanel constructors.
 */
package com.weltevia.ccu.gui;

import java.awt.LayoutManager;

import javax.swing.JButton;
import javax.swing.JPanel;

abstract class
  ProjectPanel

  extends JPanel
{
          public ProjectPanel
          ()
          {
            super();
          }

          public ProjectPanel
          (
          LayoutManager
          layout
          )
          {
            super(layout);
          }

          public ProjectPanel
          (
          boolean
          isDoubleBuffered
          )
          {
            super(isDoubleBuffered);
          }

          public ProjectPanel
          (
          LayoutManager
          layout
          ,
          boolean
          isDoubleBuffered
          )
          {
            super(layout,
                  isDoubleBuffered);
          }

  private final JButton jdbcButton = new JButton("JDBC...");

  /**
   * Both projectWindow and handler stay null until their setters are called.
   */
  private ProjectWindow projectWindow;

  private I.TableSpecDialog handler;

  final ProjectWindow getProjectWindow(
  )
  {
    return this.projectWindow;
  }

  final void setProjectWindow(
    ProjectWindow
    newVal
  )
  {
    this.projectWindow = newVal;
  }

  final I.TableSpecDialog getHandler(
  )
  {
    return this.handler;
  }

  final void setHandler(
    I.TableSpecDialog
    newVal
  )
  {
    this.handler = newVal;
  }

  final JButton getJdbcButton(
  )
  {
    return this.jdbcButton;
  }

  /**
   * Objects of other classes fail the cast; otherwise only the inherited equals decides.
   */
  public final boolean equals(Object obj) {
    if (this == obj)
      return (true);

    ProjectPanel bean;
    try {
      bean = (ProjectPanel) obj;
    }catch(ClassCastException e) {
      return (false);
    }

    return (super.equals(obj));
  }

  /**
   * The result is super.hashCode() times 29 cubed (24389), wrapping on overflow, so a super hash
   * of 2 gives 48778; the added zeros change nothing.
   */
  public final int hashCode() {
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

    return (hash);
  }

  public static final String REVISION = "77";
  public static final String DATE_MODIFIED = "2/04/03 9:10p";
}
