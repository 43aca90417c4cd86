/*
 * Table editor whose current value is its TableModel. One listener is created per editor and moved
 * to each model installed through setModel, so changes in the current model reach that listener.
 */
package app.editors;

import com.weltevia.editor.ElementProperty;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;

public abstract class PropertyTableModelEditor extends PropertyTableEditor {

  private static final Logger logger = Logger
      .getLogger(PropertyTableModelEditor.class);

  private TableModelListener tableModelListener;

  protected PropertyTableModelEditor(ElementProperty property) {
    this();
    setProperty(property);
  }

  protected PropertyTableModelEditor() {
    tableModelListener = new TableModelHandler(this);
  }

  public Object getCurrentValue() {
    return getModel();
  }

  public void setCurrentValue(Object value) {
    // A value that is not a TableModel throws ClassCastException here; null fails in setModel when
    // it adds the listener.
    setModel((TableModel) value);
  }

  public final String toString() {
    return getClass().getName() + " for property " + getProperty();
  }

  public void setModel(TableModel model) {
    // Detaches the listener from the old model first, so a replaced model no longer reports to
    // this editor.
    if (getModel() != null) {
      getModel().removeTableModelListener(tableModelListener);
    }
    model.addTableModelListener(tableModelListener);
    
    super.setModel(model);
  }
}
