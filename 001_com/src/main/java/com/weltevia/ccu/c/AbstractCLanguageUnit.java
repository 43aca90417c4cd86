package com.weltevia.ccu.c;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.WF;

/**
 * Base for C property table models, passing the shared property panel upward.
 */
abstract class AbstractCLanguageUnit
  extends WF
{
  protected AbstractCLanguageUnit(PropertyPanel panel)
  {
    super(panel);
  }
}
