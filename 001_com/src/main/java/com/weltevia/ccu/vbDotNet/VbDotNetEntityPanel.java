/*
 * Holds the editors shared by the entity panels of this package: text fields whose values are
 * guessed from the selection for the namespace and superclasses, check-box editors wrapping them,
 * and an explicit modifiers panel. Subclasses such as ClassPropertiesPanel get these through the
 * getters and place them in their own layout.
 */
package com.weltevia.ccu.vbDotNet;

import app.editors.PropertyCheckBoxGroupEditor;
import app.editors.PropertyTextFieldEditor;

import com.weltevia.editor.EntityPropertiesPanel;
import com.weltevia.editor.OoEntityMgr;
import com.weltevia.editor.PropertyPanel;

abstract class VbDotNetEntityPanel extends EntityPropertiesPanel
{
  private final PropertyTextFieldEditor namespaceProperty = new GuessNamespaceProperty(this, OoEntityMgr.PROPERTY_NAMESPACE);
  /**
   * Field initializers run in textual order, so namespaceProperty must stay declared above this
   * line or the getter would hand the editor null. The same holds for superclassProperty and the
   * line below it.
   */
  private final PropertyCheckBoxGroupEditor namespaceCheckBox = new PropertyCheckBoxGroupEditor(this, getPropertyNamespace());
  private final PropertyTextFieldEditor superclassProperty = new GuessSuperclassProperty(this, OoEntityMgr.PROPERTY_SUPERCLASSES);
  private final PropertyCheckBoxGroupEditor modifiersProperty = new PropertyCheckBoxGroupEditor(this, getSuperclassProperty());

  /**
   * The panel with the explicit modifiers.
   * @see #getModifiersPanel()
   */
  private final ExplicitModifiersPanel modifiersPanel;

  protected VbDotNetEntityPanel(final PropertyPanel projectMgr)
  {
    super(projectMgr);
    
    // The panel passes itself as owner, so the explicit modifier editors are registered as fields
    // of this panel while it is being constructed.
    this.modifiersPanel = new ExplicitModifiersPanel(this);
  }

  final PropertyTextFieldEditor getPropertyNamespace()
  {
    return this.namespaceProperty;
  }
  
  final PropertyCheckBoxGroupEditor getPropertySuperclasses()
  {
    return this.namespaceCheckBox;
  }
  
  final PropertyTextFieldEditor getSuperclassProperty()
  {
    return this.superclassProperty;
  }
  
  /**
   * @return the check box bound to the superclass property
   */
  final PropertyCheckBoxGroupEditor getModifiersProperty()
  {
    return this.modifiersProperty;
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
    VbDotNetEntityPanel that;
    try
    {
      that = (VbDotNetEntityPanel)obj;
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
    // the own fields add nothing to the hash
    int hashCode = super.hashCode();
    // Each step multiplies by 29 and adds 0, so the result is super.hashCode() times 29 to the
    // fifth; a parent hash of 1 gives 20511149. Overflow wraps, and objects that are equal by
    // super.equals still get equal hashes.
    hashCode *= 29;
    hashCode += 0;
    hashCode *= 29;
    hashCode += 0;
    hashCode *= 29;
    hashCode += 0;
    hashCode *= 29;
    hashCode += 0;
    hashCode *= 29;
    hashCode += 0;
    return hashCode;
  }
}
