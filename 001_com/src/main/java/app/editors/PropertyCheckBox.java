/*
 * Abstract check box that stores what a value editor uses: the edited property, the notifier told
 * of changes and two converters. Equality and hashing build on the inherited identity-based
 * versions.
 */
package app.editors;

import app.desktop.Converter;
import com.weltevia.editor.ElementProperty;
import com.weltevia.ccu.util.ComponentEventListener;

import javax.swing.JCheckBox;

abstract class PropertyCheckBox extends JCheckBox implements ValueEditor {

  private ElementProperty property;

  private ComponentEventListener notifier;

  private Converter primaryValue;

  private Converter secondaryValue;

  protected PropertyCheckBox() {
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

  public Converter getPrefixRenderer() {
    return primaryValue;
  }

  public Converter getSuffixRenderer() {
    return secondaryValue;
  }

  /**
   * Equal to another check box of this type when the superclass treats them as
   * equal
   */
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    PropertyCheckBox editor;
    try {
      // A null argument passes this cast; any other type lands in the catch and compares unequal.
      editor = (PropertyCheckBox) obj;
    } catch (ClassCastException e) {
      return false;
    }
    // JCheckBox inherits Object.equals, so this is true only for the same instance.
    return super.equals(obj);
  }

  /**
   * Derives the hash from the superclass hash
   */
  public final int hashCode() {
    // The added zeros change nothing, so the result is the inherited hash times 29^4 = 707281,
    // wrapping on overflow; an inherited hash of 2 gives 1414562.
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
