package com.weltevia.ccu.gui;

import java.awt.CardLayout;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Base for boxes that belong to a project window; each instance owns a card panel and two tabbed
 * panes created once in the constructor and never replaced.
 */
abstract class ProjectBox extends Box {

  /**
   * The date this file was last modified.
   */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";

  /**
   * The revision number of this source file.
   */
  public static final String REVISION = "77";

  /**
   * Project window of this box.
   */
  private ProjectWindow projWin;

  /**
   * Panel with a card layout.
   */
  private final JPanel cardPanel;

  /**
   * Tabbed pane for the attributes of the currently selected element.
   */
  private final JTabbedPane attributesPane;

  /**
   * Tabbed pane for the entities of the currently selected element.
   */
  private final JTabbedPane entitiesPane;


  /**
   * This class's constructor.
   *
   * @param axis an {@code int} specifying the orientation of this {@code Box}
   */
  public ProjectBox(int axis) {
    // The axis is passed straight to Box, so it must be one of the BoxLayout axis constants.
    super(axis);

    // The three components are final and built here, so their getters never return null; the
    // project window is left null until setProjWin is called.
    cardPanel = new JPanel(new CardLayout());
    attributesPane = new JTabbedPane();
    entitiesPane = new JTabbedPane();
  }

  /**
   * Returns the project window of this box.
   */
  public final ProjectWindow getProjWin() {
    return projWin;
  }

  /**
   * Sets the project window of this box.
   *
   * @param projWin ProjectWindow to set
   */
  public final void setProjWin(ProjectWindow projWin) {
    this.projWin = projWin;
  }

  /**
   * @return panel with a card layout
   *
   * @see #attributesPane
   * @see #entitiesPane
   */
  final JPanel getCardPanel() {
    return cardPanel;
  }

  /**
   * @return tabbed pane for the attributes of the currently selected element
   *
   * @see #entitiesPane
   * @see #getCardPanel
   */
  public final JTabbedPane getAttributesPane() {
    return attributesPane;
  }

  /**
   * @return tabbed pane for the entities of the currently selected element
   *
   * @see #attributesPane
   * @see #getCardPanel
   */
  public final JTabbedPane getEntitiesPane() {
    return entitiesPane;
  }


  /**
   * Instances of this class are equal only if they are the same object.
   */
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // The cast serves only as a type test; a ClassCastException means the other object is not a
    // ProjectBox. A null argument casts without error and falls through to super.equals.
    try {
      ProjectBox other = (ProjectBox)o;
    }
    catch (ClassCastException e) {
      return false;
    }

    // Box inherits identity equality from Object, so equality here reduces to reference equality.
    return super.equals(o);
  }

  /**
   * Returns this object's hash code.
   */
  public final int hashCode() {
    int result = super.hashCode();
    // Each step adds zero, so the result is a multiple of the superclass hash; it stays consistent
    // with equals because equal objects share the same super hash.
    result = 29*result +   0;
    result = 29*result +   0;
    result = 29*result +   0;
    result = 29*result +   0;
    return result;
  }
}
