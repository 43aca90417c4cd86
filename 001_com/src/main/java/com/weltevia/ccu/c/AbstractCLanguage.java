package com.weltevia.ccu.c;

import com.weltevia.editor.DC;
import com.weltevia.editor.HF;

/**
 * Base for C property panels, passing the shared property panel to the editor superclass.
 */
abstract class AbstractCLanguage
  extends DC
{
  protected AbstractCLanguage(HF panel)
  {
    super(panel);
  }
}
