package com.weltevia.ccu.gui;

import java.awt.LayoutManager;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * This is the base class for property panels.
 */
/*package*/abstract class PropertyPanelBase extends JPanel {
  /**
   * The date this file was last modified.
   */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";

  /**
   * The revision number of this file.
   */
  public static final String REVISION = "77";

  /**
   * The exclude check box.
   */
  private PropertyCheckBox excludeCheckBox;

  /**
   * The extrapolatable fields, i.e. the fields on this panel that can hold
   * extrapolated values.
   */
  private final Set extrapolatableFields = new HashSet();

  /**
   * The explicit name check box.
   */
  private final PropertyCheckBox explicitNameCheckBox = new PropertyCheckBox(
      (PropertyPanel) this, "explicitName");

  /**
   * The name field.
   */
  private final PropertyTextField nameField = new PropertyTextField((PropertyPanel) this, "name");

  /**
   * The explicit code check box.
   */
  private final PropertyCheckBox explicitCodeCheckBox = new PropertyCheckBox(
      (PropertyPanel) this, "explicitCode");

  /**
   * The code area.
   */
  private final PropertyTextArea codeArea = new PropertyTextArea((PropertyPanel) this, "code");

  /**
   * The explicit comment check box.
   */
  private final PropertyCheckBox explicitCommentCheckBox =
    new PropertyCheckBox((PropertyPanel) this, "explicitComment");

  /**
   * The comment area.
   */
  private final PropertyTextArea commentArea = new PropertyTextArea(
      (PropertyPanel) this, "comment");

  /**
   * The advanced properties button.
   */
  private final JButton advancedPropertiesButton = new JButton(
      "Advanced Properties...");

  /**
   * The properties box.
   */
  private ProjectWindowPropertiesBox propertiesBox;

  /**
   * Indicates whether this property panel is listening for user input.
   */
  private boolean listeningForUserInput = false;

  // Constructors
  // /////////////////////////////////////////////////////////////////////////////////

  /** Constructs a new property panel base. */
  public PropertyPanelBase() {
    super();
  }

  public PropertyPanelBase(final boolean isDoubleBuffered) {
    super(isDoubleBuffered);
  }

  public PropertyPanelBase(final LayoutManager layout) {
    super(layout);
  }

  public PropertyPanelBase(
      final LayoutManager layout, final boolean isDoubleBuffered) {
    super(layout, isDoubleBuffered);
  }

  // Methods
  // ////////////////////////////////////////////////////////////////////////////////

  /**
   * Returns the exclude check box.
   */
  public final PropertyCheckBox getExcludeCheckBox() {
    return excludeCheckBox;
  }

  /**
   * Sets the exclude check box.
   */
  public final void setExcludeCheckBox(final PropertyCheckBox t) {
    this.excludeCheckBox = t;
  }

  /**
   * Returns the extrapolatable fields.
   */
  public final Set getExtrapolatableFields() {
    return extrapolatableFields;
  }

  /**
   * Returns the explicit name check box.
   */
  public final PropertyCheckBox getExplicitNameCheckBox() {
    return explicitNameCheckBox;
  }

  /**
   * Returns the name field.
   */
  public final PropertyTextField getNameField() {
    return nameField;
  }

  /**
   * Returns the explicit code check box.
   */
  public final PropertyCheckBox getExplicitCodeCheckBox() {
    return explicitCodeCheckBox;
  }

  /**
   * Returns the code area.
   */
  public final PropertyTextArea getCodeArea() {
    return codeArea;
  }

  /**
   * Returns the explicit comment check box.
   */
  public final PropertyCheckBox getExplicitCommentCheckBox() {
    return explicitCommentCheckBox;
  }

  /**
   * Returns the comment area.
   */
  public final PropertyTextArea getCommentArea() {
    return commentArea;
  }

  /**
   * Returns the advanced properties button.
   */
  public final JButton getAdvancedPropertiesButton() {
    return advancedPropertiesButton;
  }

  /**
   * Returns the properties box.
   */
  public final ProjectWindowPropertiesBox getPropertiesBox() {
    return propertiesBox;
  }

  /**
   * Sets the properties box.
   */
  public final void setPropertiesBox(
      final ProjectWindowPropertiesBox propertiesBox) {
    this.propertiesBox = propertiesBox;
  }

  /**
   * Tests whether this property panel is listening for user input.
   */
  public final boolean isListeningForUserInput() {
    return listeningForUserInput;
  }

  /**
   * Sets whether this property panel is listening for user input.
   */
  public final void setListeningForUserInput(final boolean t) {
    this.listeningForUserInput = t;
  }

  /**
   * Two panels are equal only when the JPanel equality holds and their listening flags match; a
   * non-panel object makes the cast fail, and that gives false.
   */
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    PropertyPanelBase other;
    try {
      // A null obj passes the cast, and then super.equals decides.
      other = (PropertyPanelBase) obj;
    } catch (final ClassCastException e) {
      return false;
    }
    return (super.equals(obj)
        && this.listeningForUserInput == other.listeningForUserInput);
  }

  /**
   * Each of the ten extra rounds multiplies by 29 and adds 0, so the result depends only on the
   * super hash and the listening flag, which keeps it in step with equals.
   */
  public int hashCode() {
    final int multiplier = 29;
    int hash = super.hashCode() * multiplier;
    final int nextHash = 0;
    hash = hash * multiplier + nextHash;
    hash = hash * multiplier + nextHash;
    hash = hash * multiplier + nextHash;
    hash = hash * multiplier + nextHash;
    hash = hash * multiplier + nextHash;
    hash = hash * multiplier + nextHash;
    hash = hash * multiplier + nextHash;
    hash = hash * multiplier + nextHash;
    hash = hash * multiplier + nextHash;
    // Boolean.hashCode yields 1231 for true and 1237 for false.
    return hash * multiplier + new Boolean(listeningForUserInput).hashCode();
  }
}
