/*
 * Abstract check box that holds an array of child value editors and a notifier. It marks itself
 * with PropertyMarker instead of being a value editor itself.
 */
package app.editors;

import com.weltevia.ccu.util.ComponentEventListener;

import javax.swing.JCheckBox;

abstract class PropertyCheckBoxGroup extends JCheckBox implements PropertyMarker {

  private ValueEditor[] children;

  private ComponentEventListener notifier;

  protected PropertyCheckBoxGroup() {
  }

  /**
   * Returns the stored array itself, so callers share it with this group.
   */
  final ValueEditor[] getChildren() {
    return children;
  }

  /**
   * Stores the given array without copying it.
   */
  final void setChildren(ValueEditor[] editorMgr) {
    children = editorMgr;
  }

  public final ComponentEventListener getNotifier() {
    return notifier;
  }

  public final void setNotifier(ComponentEventListener listener) {
    notifier = listener;
  }

  /**
   * Equal to another group of this type when the superclass treats them as
   * equal
   */
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    PropertyCheckBoxGroup editor;
    try {
      editor = (PropertyCheckBoxGroup) obj;
    } catch (ClassCastException e) {
      return false;
    }
    return super.equals(obj);
  }

  /**
   * Derives the hash from the superclass hash
   */
  public final int hashCode() {
    // The result is the inherited hash times 29^2 = 841; an inherited hash of 3 gives 2523.
    int hashValue = super.hashCode() * 29;

    hashValue += 0;

    hashValue *= 29;

    hashValue += 0;

    return hashValue;
  }
}
