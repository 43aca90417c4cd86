package com.weltevia.ccu.gui;

import com.weltevia.ccu.Verifiable;

import javax.swing.JCheckBox;

/**
 * Base of the property check box: the panel it belongs to, the name of the property it is bound
 * to and the condition for its being enabled.
 */
abstract class AbstractPropertyCheckBox extends JCheckBox implements PropertyControl {

  /**
   * The three fields are only stored, with no defaults; each stays null until its setter runs, and
   * this class never reads them itself.
   */
  private PropertyPanel propPanel;

  private String propertyName;

  private Verifiable requiredForEnabledState;

  public final PropertyPanel getPropPanel() {
    return propPanel;
  }

  public final void setPropPanel(final PropertyPanel propPanel) {
    this.propPanel = propPanel;
  }

  public final String getPropertyName() {
    return propertyName;
  }

  public final void setPropertyName(final String propertyName) {
    this.propertyName = propertyName;
  }

  public final Verifiable getRequiredForEnabledState() {
    return requiredForEnabledState;
  }

  public final void setRequiredForEnabledState(final Verifiable requiredForEnabledState) {
    this.requiredForEnabledState = requiredForEnabledState;
  }
}
