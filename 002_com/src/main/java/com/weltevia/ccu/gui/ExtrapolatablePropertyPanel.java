package com.weltevia.ccu.gui;

import javax.swing.JLabel;

/**
 * The min, max, format, default, nullable and type controls are created here and bound by property
 * name. The labels and inclusive checkboxes are null until their setters are called.
 */
abstract class ExtrapolatablePropertyPanel extends PropertyPanel {

  /**
   * The date this file was last modified.
   */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";

  /**
   * The revision number of this source file.
   */
  public static final String REVISION = "77";

  /**
   * Checkbox that specifies whether extrapolatable property with which this panel is
   * associated have an explicit minimum.
   */
  private final PropertyCheckBox explicitMinCheckBox;

  /**
   * Label for the min field of this panel.
   */
  private JLabel minLabel;

  /**
   * Allows the user to enter and edit the minimum for one form of this panel's
   * associated extrapolatable property.
   */
  private final PropertyTextField minField;

  /**
   * Checkbox that specifies whether a minimum value for one form of this
   * panel's associated extrapolatable property is itself part of that form's
   * range of allowed values.
   */
  private PropertyCheckBox inclusiveMinCheckBox;


  /**
   * Checkbox that specifies whether extrapolatable property with which this panel is
   * associated have an explicit maximum.
   */
  private final PropertyCheckBox explicitMaxCheckBox;

  /**
   * Label for the max field of this panel.
   */
  private JLabel maxLabel;

  /**
   * Allows the user to enter and edit the maximum for one form of this panel's
   * associated extrapolatable property.
   */
  private final PropertyTextField maxField;

  /**
   * Checkbox that specifies whether a maximum value for one form of this
   * panel's associated extrapolatable property is itself part of that form's
   * range of allowed values.
   */
  private PropertyCheckBox inclusiveMaxCheckBox;


  /**
   * Checkbox that specifies whether extrapolatable property with which this panel is
   * associated have an explicit format.
   */
  private final PropertyCheckBox explicitFormatCheckBox;

  /**
   * Label for the format field of this panel.
   */
  private JLabel formatLabel;

  /**
   * Allows the user to enter and edit the format for one form of this panel's
   * associated extrapolatable property.
   */
  private final PropertyTextField formatField;


  /**
   * Checkbox that specifies whether extrapolatable property with which this panel is
   * associated have an explicit default value.
   */
  private final PropertyCheckBox explicitDefaultValCheckBox;

  /**
   * Allows the user to enter and edit the default value for one form of this panel's
   * associated extrapolatable property.
   */
  private final PropertyTextField defaultValField;


  /**
   * Checkbox that specifies whether extrapolatable property with which this panel is
   * associated have an explicit nullable.
   */
  private final PropertyCheckBox explicitNullableCheckBox;

  /**
   * Checkbox that specifies whether one form of the extrapolatable property with which
   * this panel is associated is considered "nullable".
   */
  private final PropertyCheckBox nullableCheckBox;


  /**
   * Checkbox that specifies whether extrapolatable property with which this panel is
   * associated have an explicit type.
   */
  private final PropertyCheckBox explicitTypeCheckBox;

  /**
   * Allows the user to determine the type of one form of this panel's associated
   * extrapolatable property.
   */
  private final ExtrapolatableComboBox typeComboBox;


  /**
   * This class's constructor.
   *
   * @param projWin properties box of this panel
   */
  ExtrapolatablePropertyPanel(final ProjectWindowPropertiesBox projWin) {
    // The superclass is built first, so each control can receive a fully constructed panel through
    // this.
    super(projWin);

    // Each control's explicit checkbox comes just before it, and the property names must match the
    // elementoid property names exactly.
    explicitMinCheckBox = new PropertyCheckBox(this, "explicitMin");
    minField = new PropertyTextField(this, "min");
    explicitMaxCheckBox = new PropertyCheckBox(this, "explicitMax");
    maxField = new PropertyTextField(this, "max");
    explicitFormatCheckBox = new PropertyCheckBox(this, "explicitFormat");
    formatField = new PropertyTextField(this, "format");
    explicitDefaultValCheckBox = new PropertyCheckBox(this, "explicitDefaultVal");
    defaultValField = new PropertyTextField(this, "defaultVal");
    explicitNullableCheckBox = new PropertyCheckBox(this, "explicitNullable");
    nullableCheckBox = new PropertyCheckBox(this, "nullable");
    explicitTypeCheckBox = new PropertyCheckBox(this, "explicitType");
    typeComboBox = new ExtrapolatableComboBox(this, "type");
  }


  /**
   * @return checkbox that specifies whether extrapolatable property with which this panel is
   * associated have an explicit minimum
   */
  public final PropertyCheckBox getExplicitMinCheckBox() {
    return explicitMinCheckBox;
  }

  /**
   * @return label for the min field of this panel
   */
  public final JLabel getMinLabel() {
    // This returns null until setMinLabel is called.
    return minLabel;
  }

  /**
   * Sets label for this panel's min field.
   *
   * @param minLabel JLabel to set
   */
  public final void setMinLabel(JLabel minLabel) {
    this.minLabel = minLabel;
  }

  /**
   * @return allows the user to enter and edit the minimum for one form of this
   * panel's associated extrapolatable property
   */
  public final PropertyTextField getMinField() {
    return minField;
  }

  /**
   * @return checkbox that specifies whether a minimum value for one form of this
   * panel's associated extrapolatable property is itself part of that form's
   * range of allowed values
   */
  public final PropertyCheckBox getInclusiveMinCheckBox() {
    // This returns null until setInclusiveMinCheckBox is called, because the constructor never
    // creates it.
    return inclusiveMinCheckBox;
  }

  /**
   * Sets checkbox that specifies whether a minimum value for one form of this
   * panel's associated extrapolatable property is itself part of that form's
   * range of allowed values.
   */
  public final void setInclusiveMinCheckBox(PropertyCheckBox inclusiveMinCheckBox) {
    this.inclusiveMinCheckBox = inclusiveMinCheckBox;
  }

  /**
   * @return checkbox that specifies whether extrapolatable property with which this panel is
   * associated have an explicit maximum
   */
  public final PropertyCheckBox getExplicitMaxCheckBox() {
    return explicitMaxCheckBox;
  }

  /**
   * @return label for the max field of this panel
   */
  public final JLabel getMaxLabel() {
    // This returns null until setMaxLabel is called.
    return maxLabel;
  }

  /**
   * Sets label for this panel's max field.
   *
   * @param maxLabel JLabel to set
   */
  public final void setMaxLabel(JLabel maxLabel) {
    this.maxLabel = maxLabel;
  }

  /**
   * @return allows the user to enter and edit the maximum for one form of this
   * panel's associated extrapolatable property
   */
  public final PropertyTextField getMaxField() {
    return maxField;
  }

  /**
   * @return checkbox that specifies whether a maximum value for one form of this
   * panel's associated extrapolatable property is itself part of that form's
   * range of allowed values
   */
  public final PropertyCheckBox getInclusiveMaxCheckBox() {
    // This returns null until setInclusiveMaxCheckBox is called, because the constructor never
    // creates it.
    return inclusiveMaxCheckBox;
  }

  /**
   * Sets checkbox that specifies whether a maximum value for one form of this
   * panel's associated extrapolatable property is itself part of that form's
   * range of allowed values.
   */
  public final void setInclusiveMaxCheckBox(PropertyCheckBox inclusiveMaxCheckBox) {
    this.inclusiveMaxCheckBox = inclusiveMaxCheckBox;
  }

  /**
   * @return checkbox that specifies whether extrapolatable property with which this panel is
   * associated have an explicit format
   */
  public final PropertyCheckBox getExplicitFormatCheckBox() {
    return explicitFormatCheckBox;
  }

  /**
   * @return label for the format field of this panel
   */
  public final JLabel getFormatLabel() {
    // This returns null until setFormatLabel is called.
    return formatLabel;
  }

  /**
   * Sets label for this panel's format field.
   *
   * @param formatLabel JLabel to set
   */
  public final void setFormatLabel(JLabel formatLabel) {
    this.formatLabel = formatLabel;
  }

  /**
   * @return allows the user to enter and edit the format for one form of this
   * panel's associated extrapolatable property
   */
  public final PropertyTextField getFormatField() {
    return formatField;
  }

  /**
   * @return checkbox that specifies whether extrapolatable property with which this panel is
   * associated have an explicit default value
   */
  public final PropertyCheckBox getExplicitDefaultValCheckBox() {
    return explicitDefaultValCheckBox;
  }

  /**
   * @return allows the user to enter and edit the default value for one form of this
   * panel's associated extrapolatable property
   */
  public final PropertyTextField getDefaultValField() {
    return defaultValField;
  }

  /**
   * @return checkbox that specifies whether extrapolatable property with which this panel is
   * associated have an explicit nullable
   */
  public final PropertyCheckBox getExplicitNullableCheckBox() {
    return explicitNullableCheckBox;
  }

  /**
   * @return checkbox that specifies whether one form of the extrapolatable property
   * with which this panel is associated is considered "nullable"
   */
  public final PropertyCheckBox getNullableCheckBox() {
    return nullableCheckBox;
  }

  /**
   * @return checkbox that specifies whether extrapolatable property with which this panel is
   * associated have an explicit type
   */
  public final PropertyCheckBox getExplicitTypeCheckBox() {
    return explicitTypeCheckBox;
  }

  /**
   * @return allows the user to determine the type of one form of this panel's
   * associated extrapolatable property
   */
  public final ExtrapolatableComboBox getTypeComboBox() {
    return typeComboBox;
  }


  /**
   * Instances of this class are equal only if the superclass considers them
   * equal.
   *
   * @return {@code true} if the given object is equal to this one;
   * {@code false} otherwise
   */
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    // The cast is a type test only. A null argument passes it and is then decided by super.equals.
    try {
      ExtrapolatablePropertyPanel other = (ExtrapolatablePropertyPanel)object;
    }
    catch (ClassCastException ex) {
      return false;
    }

    // None of this class's controls take part, so equality is exactly the superclass's.
    return super.equals(object);
  }

  /**
   * Returns this object's hash code.
   */
  public int hashCode() {
    // The added zeros contribute nothing. The result is the super hash times 29 to the seventeenth
    // power, taken modulo 2 to the 32nd, so equal super hashes still give equal results.
    int result = super.hashCode();
    result = 29 * result +   0;
    result = 29 * result +   0;
    result = 29 * result +   0;
    result = 29 * result +   0;
    result = 29 * result +   0;
    result = 29 * result +   0;
    result = 29 * result +   0;
    result = 29 * result +   0;
    result = 29 * result +   0;
    result = 29 * result +   0;
    result = 29 * result +   0;
    result = 29 * result +   0;
    result = 29 * result +   0;
    result = 29 * result +   0;
    result = 29 * result +   0;
    result = 29 * result +   0;
    result = 29 * result +   0;
    return result;
  }
}
