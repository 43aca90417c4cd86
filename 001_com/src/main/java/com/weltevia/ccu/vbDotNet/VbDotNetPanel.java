/*
 * A concrete table-model panel that adds nothing to its base except a title, the shared vbDotNet
 * string from UiUtils.
 */
package com.weltevia.ccu.vbDotNet;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class VbDotNetPanel extends VbDotNetPanelBase
{
  private static final Logger LOGGER = Logger.getLogger(VbDotNetPanel.class);

  public VbDotNetPanel(final PropertyPanel propertyPanel)
  {
    super(propertyPanel);
  }

  public final String getTitle()
  {
    return UiUtils.vbDotNet;
  }
 
}
