package com.weltevia.ccu.vbDotNet;

import com.weltevia.editor.HF;
import com.weltevia.editor.WF;

/**
 * Passes the property panel straight up to PropertyTableModel.
 */
abstract class VbDotNetPanelBase extends WF
{
  protected VbDotNetPanelBase(final HF propertyPanel)
  {
    super(propertyPanel);
  }
}
