package app.editors;

import com.weltevia.editor.ElementProperty;

import java.awt.Color;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Creates the viewable interactive form objects that modify and display
 * meta-data pertaining to an editor project defined element
 */
public abstract class PropertyTextFieldEditor extends PropertyTextField {

  private static final Logger logger = Logger
      .getLogger(PropertyTextFieldEditor.class);

  /**
   * Default look-and-feel colours are read once, when the class loads. They are not updated if the
   * look and feel changes later.
   */
  private static final Color enabledForeground = new JTextField()
      .getForeground();

  private static final Color enabledBackground = new JTextField()
      .getBackground();

  private static final Color disabledForeground = new JTextArea()
      .getDisabledTextColor();

  private static Color disabledBackground;
  
  static {
    // A disabled text area is created only so its disabled background colour can be read.
    JTextArea dummy = new JTextArea();
    dummy.setEnabled(false);
    disabledBackground = dummy.getBackground();
  }

  /**
   * Instantiates this editor and assigns element attribute details to make this
   * editor viewable and interactive to the user
   */
  protected PropertyTextFieldEditor(ElementProperty property) {
    this();
    setProperty(property);
  }

  /**
   * Creates this editor object and prepares it for use
   */
  protected PropertyTextFieldEditor() {
    // Every document change is reported through the notifier, which must be set before the first
    // edit.
    getDocument().addDocumentListener(new DocumentChangeHandler(this));
  }
  
  /**
   * Disabling only makes the field read-only and greys its colours. The component itself stays
   * enabled.
   */
  public void setEnabled(boolean enabled) {
    setEditable(enabled);
    
    setBackground(enabled ? enabledBackground : disabledBackground);
    setForeground(enabled ? enabledForeground : disabledForeground);
  }

  public Object getCurrentValue() {
    return getText();
  }

  public void setCurrentValue(Object value) {
    // A non-String value is still shown through its toString(), and a warning is logged. Null
    // clears the text.
    if (value != null && !(value instanceof String)) {
      if (Level.WARN.isGreaterOrEqual(logger.getEffectiveLevel())) {
        logger.warn("Setting value for " + this + " to non-String " + value);
      }
    }
    setText((value == null) ? null : value.toString());
  }

  public final String toString() {
    return getClass().getName() + " for property " + getProperty();
  }
}
