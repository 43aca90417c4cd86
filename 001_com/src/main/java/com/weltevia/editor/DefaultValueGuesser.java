package com.weltevia.editor;

/**
 * Extends {@link app.editors.PropertyTextFieldEditor} so that its value is the default value guessed by the attribute
 * manager.
 */
class DefaultValueGuesser extends app.editors.PropertyTextFieldEditor {

  /** The form that this field belongs to. */
  private final PropertyFormPanel formPanel;

  /**
   * Creates a new DefaultValueGuesser object.
   *
   * @param p         the parent form that this field belongs to.
   * @param property  the property that the value will be guessed for.
   */
  DefaultValueGuesser(PropertyFormPanel p, ElementProperty property) {
    // The field edits the given property, but its guessed value always comes from the
    // default-value guess.
    super(property);
    formPanel = p;
  }

  /**
   * Asks the attribute manager for the guessed default value.
   *
   * @return         the value for this field.
   * @param manager  the attribute manager.
   * @param c        the element path.
   */
  public final Object resolveValue(ConcreteProjectComponentMgr manager, Element[]c) {
    // Throws ClassCastException if the manager is not an AttributeMgr.
    return ((AttributeMgr) manager).guessDefaultVal(c);
  }
}
