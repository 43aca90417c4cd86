/*
 * An abstract PropertyTableModel that only forwards the property panel to its superclass
 * constructor.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.PropertyTableModel;

abstract class VbDotNetPanelBase extends PropertyTableModel
{
  protected VbDotNetPanelBase(final PropertyPanel propertyPanel)
  {
    super(propertyPanel);
  }
}
