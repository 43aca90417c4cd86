package com.weltevia.ccu.vbDotNet;

import app.editors.PropertyTextFieldEditor;

import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;

/**
 * A property that calculates the interference to guess the superclass for a set of selected entities.
 * @see #resolveValue(ConcreteProjectComponentMgr, Element[])
 */
class GuessSuperclassProperty extends PropertyTextFieldEditor
{
  /**
   * The VbDotNetEntityPanel this property belongs to.
   */
  private final VbDotNetEntityPanel panel;
  
  /**
   * @param panel the panel this property belongs to
   * @param property the edited property
   */
  GuessSuperclassProperty(final VbDotNetEntityPanel panel, final ElementProperty property)
  {
    // Guesses one superclass value for the current selection.
    super(property);
    this.panel = panel;
  }
  
  /**
   * Guesses the superclass of the selected elements.
   * @param projectMgr the entity manager
   * @param selectedFields The currently selected Elements.
   * @return the guessed superclass.
  */
  public final Object resolveValue(final ConcreteProjectComponentMgr projectMgr, final Element[] selectedFields)
  {
    // The cast restricts this editor to entity managers; an attribute manager or any other manager
    // throws ClassCastException.
    return ((VbDotNetEntityMgr)projectMgr).guessSuperclass(selectedFields);
  }
}
