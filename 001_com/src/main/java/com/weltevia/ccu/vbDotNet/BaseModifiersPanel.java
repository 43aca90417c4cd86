package com.weltevia.ccu.vbDotNet;

import app.editors.ListEditor;
import app.editors.PropertyCheckBoxGroupEditor;

import com.weltevia.editor.AbstractFieldPanel;
import com.weltevia.editor.OoEntityMgr;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Allows editing of sets of fields. Uses guess modifiers property.
 * @see GuessModifiersProperty
 */
abstract class BaseModifiersPanel extends JPanel
{
  /**
   * The panel whose fields are edited.
   */
  private AbstractFieldPanel projectMgr;
  
  /**
   * A property that calculates the interference of a selection of modifers.
   * @see GuessModifiersProperty
   */
  private final ListEditor guessModifiersProperty = new GuessModifiersProperty(this, OoEntityMgr.modifiersProperty);
  
  /**
   * The input field for modifiers.
   * @see #getModifiersPanel
   * @see #setModifiersPanel
   */
  private PropertyCheckBoxGroupEditor modifiersPanel;
  
  /**
   *
   * @param manager
   */
  protected BaseModifiersPanel(final LayoutManager manager)
  {
    super(manager);
  }
  
  /**
   * The no-args Constructor.
   */
  protected BaseModifiersPanel()
  {
    super();
  }
  
  /**
   * @return the fieldPanel 
   * @see #projectMgr
   */
  final AbstractFieldPanel getProjectMgr()
  {
    return this.projectMgr;
  }
  
  /**
   * @param concreteProjectComponentMgr the fieldPanel to set
   * @see #projectMgr
   */
  final void setProjectMgr(final AbstractFieldPanel concreteProjectComponentMgr)
  {
    // Subclasses must call this before using getProjectMgr, because the field starts as null.
    this.projectMgr = concreteProjectComponentMgr;
  }
  
  /**
   * @return the GuessModifiersProperty 
   * @see #guessModifiersProperty
   */
  final ListEditor getGuessModifiersProperty()
  {
    return this.guessModifiersProperty;
  }
  
  /**
   * @return the modifiersPanel 
   * @see #modifiersPanel
   */
  final PropertyCheckBoxGroupEditor getModifiersPanel()
  {
    return this.modifiersPanel;
  }
  
  /**
   * @param modifiersPanel the modifiersPanel to set
   * @see #modifiersPanel
   */
  final void setModifiersPanel(final PropertyCheckBoxGroupEditor modifiersPanel)
  {
    this.modifiersPanel = modifiersPanel;
  }
  
  public final boolean equals(final Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    BaseModifiersPanel that;
    try
    {
      // A null obj passes this cast and is then handed to super.equals.
      that = (BaseModifiersPanel)obj;
    }
    catch (final ClassCastException cce)
    {
      return false;
    }
    // The fields declared here are not compared; only the superclass decides equality.
    return super.equals(obj);
  }
  
  /**
   * @see java.lang.Object#hashCode()
   */
  public final int hashCode()
  {
    // the own fields add nothing to the hash
    int hashCode = super.hashCode();
    // Three rounds of multiplying by 29 scale the superclass hash by 29^3 = 24389, wrapping on int
    // overflow. Adding 0 changes nothing.
    hashCode *= 29;
    hashCode += 0;
    hashCode *= 29;
    hashCode += 0;
    hashCode *= 29;
    hashCode += 0;
    return hashCode;
  }
  
}
