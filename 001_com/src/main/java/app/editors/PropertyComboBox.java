package app.editors;

import com.weltevia.editor.AbstractAttributePanel;
import com.weltevia.editor.AttributeMgr;
import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;

public class PropertyComboBox extends ModelBoundComboBox {

  /**
   * Creates an attribute type editor and synchronizes it with the specified
   * attribute model
   */
  public PropertyComboBox(AbstractAttributePanel boundModel) {
    // Fixed to the property-type attribute. The renderer needs the bound model, so the model is
    // set first.
    super(AttributeMgr.PROPERTY_TYPE);

    setBoundModel(boundModel);
    setRenderer(new ComboBoxCellRenderer(this));
  }

  /**
   * Returns the attribute type guessed for the specified element route
   */
  public final Object resolveValue(
      ConcreteProjectComponentMgr projectComponentMgr, Element[] currentRoute) {
    // Throws ClassCastException unless the manager is an AttributeMgr.
    return ((AttributeMgr) projectComponentMgr).guessType(currentRoute);
  }
}
