package app.editors;

import com.weltevia.editor.ElementProperty;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Provides a viewable and interactive checkbox for use in modifying
 * editor-development objects
 */
public abstract class PropertyCheckBoxEditor extends PropertyCheckBox {

  private static final Logger logger = Logger
      .getLogger(PropertyCheckBoxEditor.class);

  /**
   * Sets the specified property and returns a freshly instantiated custom
   * object prepared for observation of user events
   */
  protected PropertyCheckBoxEditor(ElementProperty property) {
    this();
    setProperty(property);
  }

  /**
   * Creates an undifferentiated custom object and sets it so that it can react
   * to user events
   */
  protected PropertyCheckBoxEditor() {
    // Every toggle, including one made by setCurrentValue, notifies the listener.
    addItemListener(new PropertyCheckBoxItemListener(this));
  }

  public Object getCurrentValue() {
    // Always a new Boolean matching the selection.
    return new Boolean(isSelected());
  }

  public void setCurrentValue(Object value) {
    // Null also triggers the warning, because instanceof is false for null.
    if (!(value instanceof Boolean)) {
      if (Level.WARN.isGreaterOrEqual(logger.getEffectiveLevel())) {
        logger.warn("Setting value for " + this + " to non-boolean " + value);
      }
    }
    // Anything other than a Boolean leaves the box unselected.
    setSelected((value == null || !(value instanceof Boolean)) ? false
        : ((Boolean) value).booleanValue());
  }

  public final String toString() {
    return getClass().getName() + " for property " + getProperty();
  }
}
