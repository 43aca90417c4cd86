package app.editors;

import com.weltevia.editor.ElementProperty;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Creates the viewable interactive form objects that modify and display
 * meta-data pertaining to an editor project defined element
 */
public abstract class PropertyTextAreaEditor extends PropertyTextArea {

  private static final Logger logger = Logger
      .getLogger(PropertyTextAreaEditor.class);

  /**
   * Enabled colours are taken from a JTextField, so the area looks like a field. They are read
   * once when the class loads.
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
  protected PropertyTextAreaEditor(ElementProperty property) {
    this();
    setProperty(property);
  }

  /**
   * Creates this editor object and prepares it for use
   */
  protected PropertyTextAreaEditor() {
    // DocumentChangeListener reports through asComponent(), so the notifier must be set before
    // edits.
    getDocument().addDocumentListener(new DocumentChangeListener(this));
  }
  
  /**
   * Disabling only makes the area read-only and greys its colours. The component itself stays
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

  /**
   * A non-String value is still shown through its toString(), and a warning is logged. Null clears
   * the text.
   */
  public void setCurrentValue(Object value) {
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

  /**
   * Gives listeners this editor as a Component.
   */
  Component asComponent() {
    return this;
  }
}
