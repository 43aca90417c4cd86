package com.weltevia.ccu.xml;

import com.weltevia.editor.DC;
import com.weltevia.editor.HF;

/**
 * Base for the XML entity properties panel; it only forwards the owner to EntityPropertiesPanel.
 */
abstract class BaseXmlNode extends DC {
  protected BaseXmlNode( final HF owner ) {
    super( owner );
  } // ctor //
} // class //
