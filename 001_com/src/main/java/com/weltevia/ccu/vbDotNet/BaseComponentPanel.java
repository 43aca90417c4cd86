package com.weltevia.ccu.vbDotNet;

import com.weltevia.editor.AbstractAttributePanel;
import com.weltevia.editor.PropertyPanel;

/**
 * Base for the component panels. It holds one ExplicitModifiersPanel that is built with this panel
 * as its owner.
 */
abstract class BaseComponentPanel extends AbstractAttributePanel
{
  /**
   * The panel with the explicit modifiers.
   * @see #getModifiersPanel()
   */
  private final ExplicitModifiersPanel modifiersPanel;

  protected BaseComponentPanel(final PropertyPanel propertyPanel)
  {
    super(propertyPanel);
    // The owner is passed while this object is still being constructed, so subclass fields are not
    // yet set.
    this.modifiersPanel = new ExplicitModifiersPanel(this);
  }

  /**
   * @return the modifiersPanel
   * @see #modifiersPanel
   */
  final ExplicitModifiersPanel getModifiersPanel()
  {
    return this.modifiersPanel;
  }

  /**
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public final boolean equals(final Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    BaseComponentPanel that;
    try
    {
      // A null obj passes this cast and is then handed to super.equals.
      that = (BaseComponentPanel)obj;
    }
    catch (final ClassCastException cce)
    {
      return false;
    }
    return super.equals(obj);
  }


  /**
   * @see java.lang.Object#hashCode()
   */
  public final int hashCode()
  {
    // the own field adds nothing to the hash
    int hashCode = super.hashCode();
    // Scales the superclass hash by 29. For example, a hash of 2 becomes 58. Adding 0 changes
    // nothing.
    hashCode *= 29;
    hashCode += 0;
    return hashCode;
  }
}
