package com.weltevia.ccu.c;

import com.weltevia.editor.AbstractAttributePanel;
import com.weltevia.editor.PropertyPanel;

/**
 * Base for C attribute panels, passing the shared property panel to the superclass.
 */
abstract class AbstractCLanguageWorkspace
  extends AbstractAttributePanel
{
  protected AbstractCLanguageWorkspace(PropertyPanel panel)
  {
    super(panel);
  }
}
