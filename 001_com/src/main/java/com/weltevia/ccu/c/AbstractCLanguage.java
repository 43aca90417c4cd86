/*
 * Abstract EntityPropertiesPanel subclass whose only code forwards the given PropertyPanel to the
 * superclass constructor.
 */
package com.weltevia.ccu.c;

import com.weltevia.editor.EntityPropertiesPanel;
import com.weltevia.editor.PropertyPanel;

abstract class AbstractCLanguage
  extends EntityPropertiesPanel
{
  protected AbstractCLanguage(PropertyPanel panel)
  {
    super(panel);
  }
}
