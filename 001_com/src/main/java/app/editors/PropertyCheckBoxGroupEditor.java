package app.editors;

import com.weltevia.editor.AbstractFieldPanel;
import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;

import java.util.Arrays;

import org.apache.log4j.Logger;

/**
 * A check box whose items drive one or more child editors. getChildren() is null until setChildren
 * runs, which the single-panel constructor never does.
 */
public class PropertyCheckBoxGroupEditor extends PropertyCheckBoxGroup {

  private static final Logger logger = Logger
      .getLogger(PropertyCheckBoxGroupEditor.class);

  private final AbstractFieldPanel fieldPanel;

  /**
   * Initializes this editor object and assigns the available property's
   * corresponding editor
   */
  public PropertyCheckBoxGroupEditor(AbstractFieldPanel panel,
      ValueEditor editor) {
    // A single editor is wrapped into a one-element array.
    this(panel, (new ValueEditor[] { editor }));
  }

  /**
   * Initializes this editor object and assigns the editors of the available
   * properties
   */
  public PropertyCheckBoxGroupEditor(AbstractFieldPanel panel,
      ValueEditor[] editors) {
    this(panel);
    setChildren(editors);
  }

  /**
   * Creates this editor object and prepares it to be modified by the user
   */
  public PropertyCheckBoxGroupEditor(AbstractFieldPanel panel) {
    super();

    fieldPanel = panel;

    // Every item event is forwarded to the notifier, so it must be set before user interaction.
    addItemListener(new CheckBoxGroupItemListener(this));
  }

  /**
   * Returns an array of all property manager objects associated with each
   * available custom editor within the boxed editor
   */
  public final ElementProperty[] getProperties() {
    // If children were never set, this throws a NullPointerException.
    ElementProperty[] array = new ElementProperty[getChildren().length];

    for (int x = 0; x < array.length; x++) {
      array[x] = getChildren()[x].getProperty();
    }
    return array;
  }

  /**
   * Retrieves the current values of all editor objects within the boxed editor
   */
  public final Object[] getValues(ConcreteProjectComponentMgr componentMgr, Element[] route) {
    Object[] valueMgr = new Object[getChildren().length];

    for (int x = 0; x < valueMgr.length; x++) {
      // Each child resolves its value itself. The results keep the same order as getChildren().
      valueMgr[x] = getChildren()[x].resolveValue(componentMgr, route);
    }
    return valueMgr;
  }

  /**
   * Identifies this editor by itemizing each available property manager object
   * associated with this group editor
   */
  public final String toString() {
    // Lists the properties of all children. Needs children set.
    return getClass().getName() + " for properties " + Arrays.asList(getProperties());
  }
}
