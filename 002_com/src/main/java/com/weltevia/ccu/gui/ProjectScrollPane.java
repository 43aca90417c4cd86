package com.weltevia.ccu.gui;

import java.awt.Component;

import javax.swing.JScrollPane;

/**
 * Base scroll pane tied to a project window, which stays null until setProjWin is called.
 */
abstract class ProjectScrollPane extends JScrollPane {

  /**
   * The date this file was last modified.
   */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";

  /**
   * The revision number of this source file.
   */
  public static final String REVISION = "77";

  /**
   * Window in which this panel displays.
   */
  private ProjectWindow projWin;


  /**
   * This class's constructor.
   *
   * @param view object whose contents this scroll pane is to scroll
   * @param verticalPolicy an {@code int} specifying when to display
   * the vertical scrollbar
   * @param horizontalPolicy an {@code int} specifying when to display
   * the horizontal scrollbar
   */
  public ProjectScrollPane(final Component view, final int verticalPolicy, final int horizontalPolicy) {
    // The scrollbar policies must be ScrollPaneConstants values, and JScrollPane rejects others.
    super(view, verticalPolicy, horizontalPolicy);
  }

  /**
   * This class's constructor.
   */
  public ProjectScrollPane() {
  }

  /**
   * This class's constructor.
   *
   * @param view object whose contents this scroll pane is to scroll
   */
  public ProjectScrollPane(final Component view) {
    super(view);
  }

  /**
   * This class's constructor.
   *
   * @param verticalPolicy an {@code int} specifying when to display
   * the vertical scrollbar
   * @param horizontalPolicy an {@code int} specifying when to display
   * the horizontal scrollbar
   */
  public ProjectScrollPane(final int verticalPolicy, final int horizontalPolicy) {
    super(verticalPolicy, horizontalPolicy);
  }


  /**
   * Returns the window in which this pane displays.
   */
  public final ProjectWindow getProjWin() {
    return projWin;
  }

  /**
   * Sets the window in which this pane displays.
   *
   * @param projWin ProjectWindow to set
   */
  public final void setProjWin(ProjectWindow projWin) {
    this.projWin = projWin;
  }


  /**
   * Instances of this class are equal only if they are the same object.
   */
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // The cast is a type test only. A null argument falls through to super.equals.
    try {
      ProjectScrollPane other = (ProjectScrollPane)o;
    }
    catch (ClassCastException e) {
      return false;
    }

    // JScrollPane keeps Object's equals, so only the same instance is equal.
    return super.equals(o);
  }

  /**
   * Returns this object's hash code.
   */
  public final int hashCode() {
    int result = super.hashCode();
    // Adding zero leaves the super hash multiplied by 29.
    result = 29 * result +   0;
    return result;
  }
}
