/*
 * Abstract button group that stores what a value editor uses: the edited property, the notifier
 * told of changes, two converters and an index. The index also takes part in equals and hashCode,
 * so groups can be told apart by it.
 */
package app.editors;

import app.desktop.Converter;
import com.weltevia.editor.ElementProperty;
import com.weltevia.ccu.util.ComponentEventListener;

import javax.swing.ButtonGroup;

abstract class PropertyButtonGroup extends ButtonGroup implements ValueEditor {
  private ElementProperty property;

  private ComponentEventListener notifier;

  private Converter primaryValue;

  private Converter secondaryValue;

  private int index;

  protected PropertyButtonGroup() {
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

  public final int getIndex() {
    return index;
  }

  public final void setIndex(int i) {
    index = i;
  }

  /**
   * Equal to another group of this type when the superclass treats them as
   * equal and their indexes match
   */
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    PropertyButtonGroup editor;
    try {
      // A null argument passes this cast; super.equals(null) is then false, so editor.index is
      // never read for null.
      editor = (PropertyButtonGroup) obj;
    } catch (ClassCastException e) {
      // Any argument that is not a PropertyButtonGroup ends here and compares unequal.
      return false;
    }
    // ButtonGroup inherits Object.equals, so this part holds only when obj is this same group.
    return super.equals(obj) && index == editor.index;
  }

  /**
   * Combines the superclass hash with the index
   */
  public final int hashCode() {
    // Each added zero leaves the value unchanged, so only the multiplications count.
    int hashValue = super.hashCode() * 29;

    hashValue += 0;

    hashValue *= 29;

    hashValue += 0;

    hashValue *= 29;

    hashValue += 0;

    hashValue *= 29;

    // With inherited hash h and index i the result is h*29^5 + i, which is h*20511149 + i in
    // wrapping int arithmetic; for h = 1 and i = 2 it gives 20511151.
    hashValue = hashValue * 29 + new Integer(index).hashCode();

    return hashValue;
  }
}
