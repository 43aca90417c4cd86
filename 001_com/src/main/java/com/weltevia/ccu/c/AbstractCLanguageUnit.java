/*
 * Abstract PropertyTableModel subclass whose only code hands the given PropertyPanel to the
 * superclass constructor.
 */
package com.weltevia.ccu.c;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.PropertyTableModel;

abstract class AbstractCLanguageUnit
  extends PropertyTableModel
{
  protected AbstractCLanguageUnit(PropertyPanel panel)
  {
    super(panel);
  }
}
