package com.weltevia.ccu.c;

import com.weltevia.editor.EntityPropertiesPanel;
import com.weltevia.editor.HF;

/**
 * Base for C property panels, passing the shared property panel to the editor superclass.
 */
abstract class AbstractCLanguage
  extends EntityPropertiesPanel
{
  protected AbstractCLanguage(HF panel)
  {
    super(panel);
  }
}
