/*
 * Abstract text field that stores what a value editor uses: the edited property, the notifier told
 * of changes and two converters. Equality and hashing build on the inherited identity-based
 * versions.
 */
package app.editors;

import app.desktop.Converter;
import com.weltevia.editor.ElementProperty;
import com.weltevia.ccu.util.ComponentEventListener;

import javax.swing.JTextField;

abstract class PropertyTextField extends JTextField implements ValueEditor {

  private ElementProperty property;

  private ComponentEventListener notifier;

  private Converter primaryValue;

  private Converter secondaryValue;

  protected PropertyTextField() {
  }

  public ElementProperty getProperty() {
    return property;
  }

  public final void setProperty(ElementProperty propertyMgr) {
    property = propertyMgr;
  }

  public ComponentEventListener getNotifier() {
    return notifier;
  }

  public void setNotifier(ComponentEventListener listener) {
    notifier = listener;
  }

  /**
   * Returns the converter stored by setPrimaryValue.
   */
  public Converter getPrefixRenderer() {
    return primaryValue;
  }

  public final void setPrimaryValue(Converter renderer) {
    primaryValue = renderer;
  }

  /**
   * Returns the converter stored by setSecondaryValue.
   */
  public Converter getSuffixRenderer() {
    return secondaryValue;
  }

  public final void setSecondaryValue(Converter renderer) {
    secondaryValue = renderer;
  }

  /**
   * Equal to another field of this type when the superclass treats them as
   * equal
   */
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    PropertyTextField editor;
    try {
      // A null argument passes this cast; other types land in the catch and compare unequal.
      editor = (PropertyTextField) obj;
    } catch (ClassCastException e) {
      return false;
    }
    // JTextField inherits Object.equals, so this holds only for the same instance.
    return super.equals(obj);
  }

  /**
   * Derives the hash from the superclass hash
   */
  public final int hashCode() {
    // The added zeros change nothing, giving the inherited hash times 707281 (29^4), wrapping on
    // overflow; an inherited hash of 2 gives 1414562.
    int hashValue = super.hashCode() * 29;

    hashValue += 0;

    hashValue *= 29;

    hashValue += 0;

    hashValue *= 29;

    hashValue += 0;

    hashValue *= 29;

    hashValue += 0;

    return hashValue;
  }
}
