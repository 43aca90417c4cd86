package com.weltevia.ccu.vbDotNet;

import app.editors.ListEditor;

import com.weltevia.editor.ConcreteProjectComponentMgr;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;

class GuessModifiersProperty extends ListEditor
{
  /**
   * The BaseModifiersPanel this property belongs to.
   */
  private final BaseModifiersPanel panel;

  /**
   * @param panel
   * @param property
   */
  GuessModifiersProperty(BaseModifiersPanel panel, final ElementProperty property)
  {
    super(property);
    this.panel = panel;
  }
  
  /**
   * Guesses the modifiers of the selected elements.
   * @param projectMgr an entity or an attribute manager
   * @param selectedFields The currently selected Elements.
   * @return the guessed modifiers.
  */
  public final Object resolveValue(final ConcreteProjectComponentMgr projectMgr, final Element[] selectedFields)
  {
    // Any manager that is not a VbDotNetEntityMgr is cast to VbDotNetAttributeMgr, and that cast
    // throws ClassCastException for other types.
    return projectMgr instanceof VbDotNetEntityMgr ? ((VbDotNetEntityMgr)projectMgr).guessModifiers(selectedFields) : ((VbDotNetAttributeMgr)projectMgr).guessModifiers(selectedFields);
  }
  
}
