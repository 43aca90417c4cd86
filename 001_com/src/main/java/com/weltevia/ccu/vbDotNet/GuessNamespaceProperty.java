package com.weltevia.ccu.vbDotNet;

import app.editors.PropertyTextFieldEditor;

import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;

/**
 * A property for guessed namespaces.
 */
class GuessNamespaceProperty extends PropertyTextFieldEditor
{
  /**
   * The VbDotNetEntityPanel this property belongs to.
   */
  private final VbDotNetEntityPanel panel;
  
  /**
   * @param panel the panel this property belongs to
   * @param property the edited property
   */
  GuessNamespaceProperty(final VbDotNetEntityPanel panel, final ElementProperty property)
  {
    // Guesses one namespace for the current selection.
    super(property);
    this.panel = panel;
  }
  
  /**
   * Guesses the namespace of the selected elements.
   * @param projectMgr the entity manager
   * @param selectedFields The currently selected Elements.
   * @return the guessed namespace.
  */
  public final Object resolveValue(final ConcreteProjectComponentMgr projectMgr, final Element[] selectedFields)
  {
    // The cast means this editor works only with a VbDotNetEntityMgr; any other manager throws
    // ClassCastException.
    return ((VbDotNetEntityMgr)projectMgr).guessNamespace(selectedFields);
  }
}
