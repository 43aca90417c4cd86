package com.weltevia.ccu.gui;

import com.weltevia.ccu.Verifiable;

import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * Base for text fields bound to one named property; both mappers default to the plain to-string
 * mapping.
 */
abstract class AbstractPropertyTextField extends JTextField implements PropertyTextControl {

  /**
   * The date this file was last modified.
   */
  public static final String DATE_MODIFIED = "2/04/03 9:10p";

  /**
   * The revision number of this source file.
   */
  public static final String REVISION = "77";

  /**
   * Name of the property to which this {@code JTextField} is to be bound.
   */
  private String propertyName;

  /**
   * Verifiable that specifies under what conditions this text field's
   * enabled state is to be set to {@code true}.
   */
  private Verifiable requiredForEnabledState;

  /**
   * Property panel of this object.
   */
  private PropertyPanel propPanel;

  /**
   * Transforms values associated with this field's property to strings
   * suitable for display by this control.
   */
  private com.weltevia.util.ValueCommand valToTextMapper = com.weltevia.util.ValueCommand.TO_STRING;

  /**
   * Transforms strings input by the user into values stored in this
   * control's property.
   */
  private com.weltevia.util.ValueCommand textToValMapper = com.weltevia.util.ValueCommand.TO_STRING;


  /**
   * This class's constructor.
   *
   * @param text a {@code String} specifying the initial contents of the new
   * text field
   * @param columns an {@code int} specifying the number of columns of the new
   * text field
   */
  public AbstractPropertyTextField(final String text, final int columns) {
    // The column count must not be negative, as JTextField requires.
    super(text, columns);
  }

  /**
   * This class's constructor.
   *
   * @param text a {@code String} specifying the initial contents of the new
   * text field
   */
  public AbstractPropertyTextField(final String text) {
    // A null text is allowed by JTextField and leaves the field empty.
    super(text);
  }

  /**
   * This class's constructor.
   *
   * @param document a {@code Document} object that will assume role of the new
   * text field
   * @param text a {@code String} specifying the initial contents of the new
   * text field
   * @param columns an {@code int} specifying the number of columns of the new
   * text field
   */
  public AbstractPropertyTextField(final Document document, final String text,
                           final int columns) {
    // A null document makes JTextField create its default one; columns must not be negative.
    super(document, text, columns);
  }

  /**
   * This class's constructor.
   */
  public AbstractPropertyTextField() {
  }

  /**
   * This class's constructor.
   *
   * @param columns an {@code int} specifying the number of columns of the new
   * text field
   */
  public AbstractPropertyTextField(final int columns) {
    // Columns must not be negative; zero lets the layout choose the width.
    super(columns);
  }


  /**
   * @return name of the property to which this text field is bound
   *
   * @see #setPropertyName
   */
  public final String getPropertyName() {
    // Null until setPropertyName is called; no constructor sets it.
    return propertyName;
  }

  /**
   * Sets name of the property to which this text field is bound.
   *
   * @param propertyName {@code String} to set
   *
   * @see #getPropertyName
   */
  public final void setPropertyName(final String propertyName) {
    // equals and hashCode read this name, so changing it while the field sits in a hashed
    // collection leaves it under its old hash.
    this.propertyName = propertyName;
  }

  /**
   * @return specifies under what conditions this component's enabled state is
   * to be set to {@code true}.
   *
   * @see #setRequiredForEnabledState
   */
  public final Verifiable getRequiredForEnabledState() {
    return requiredForEnabledState;
  }

  /**
   * Sets specification for under what conditions this component's enabled
   * state is to be set to {@code true}.
   *
   * @param requiredForEnabledState {@code Verifiable} to set
   *
   * @see #getRequiredForEnabledState
   */
  public final void setRequiredForEnabledState(final Verifiable requiredForEnabledState) {
    // Only stored here, null included; nothing in this class evaluates the rule.
    this.requiredForEnabledState = requiredForEnabledState;
  }

  /**
   * @return property panel
   *
   * @see #setPropPanel
   */
  public final PropertyPanel getPropPanel() {
    return propPanel;
  }

  /**
   * Sets property panel of this object.
   *
   * @param propPanel PropertyPanel to set
   *
   * @see #getPropPanel
   */
  public final void setPropPanel(final PropertyPanel propPanel) {
    this.propPanel = propPanel;
  }

  /**
   * @return object that transforms values associated with this field's
   * property to strings suitable for display by this control
   *
   * @see #setValToTextMapper
   */
  public final com.weltevia.util.ValueCommand getValToTextMapper() {
    // Returns TO_STRING until a mapper is set.
    return valToTextMapper;
  }

  /**
   * Sets object that transforms values associated with this field's property
   * to strings suitable for display by this control.
   */
  public final void setValToTextMapper(final com.weltevia.util.ValueCommand valToTextMapper) {
    // No null check: a null replaces the TO_STRING default as well.
    this.valToTextMapper = valToTextMapper;
  }

  /**
   * @return object that transforms strings input by the user into values
   * stored in this control's property
   *
   * @see #setTextToValMapper
   */
  public final com.weltevia.util.ValueCommand getTextToValMapper() {
    return textToValMapper;
  }

  /**
   * Sets object that transforms strings input by the user into values stored
   * in this control's property
   *
   * @param text mapper to set
   */
  public final void setTextToValMapper(final com.weltevia.util.ValueCommand text) {
    // The parameter is the mapper, despite its name; null is accepted.
    textToValMapper = text;
  }


  /**
   * Instances of this class are equal only if the superclass considers them
   * equal and they are bound to the same property name.
   */
  public final boolean equals(Object o) {
    // The identical object is equal at once, before any cast or name comparison.
    if (this == o) {
      return true;
    }

    AbstractPropertyTextField other;
    // A ClassCastException marks the argument as a different type, so the objects are unequal. A
    // null argument passes the cast and is handled by super.equals.
    try {
      // Any subclass of this base passes the cast; the concrete class is not compared here.
      other = (AbstractPropertyTextField)o;
    }
    catch (ClassCastException e) {
      return false;
    }

    // Property names match when both are null or equal. The mappers, the panel and the enabled
    // rule do not affect equality.
    return super.equals(o) &&
            (propertyName == null
                ? other.propertyName == null : propertyName.equals(other.propertyName))
            ;
  }

  /**
   * Returns this object's hash code.
   */
  public final int hashCode() {
    int result = super.hashCode();
    // Hashing the name keeps hashCode consistent with equals, and a null name counts as 0.
    result = 29 * result + (propertyName == null ? 0 : propertyName.hashCode());
    // Each zero term only multiplies by 29, so the four together scale the hash by 29^4 = 707281,
    // wrapping on int overflow.
    result = 29 * result +   0;
    result = 29 * result +   0;
    result = 29 * result +   0;
    result = 29 * result +   0;
    return result;
  }
}
