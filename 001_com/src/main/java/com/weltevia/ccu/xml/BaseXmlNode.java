package com.weltevia.ccu.xml;

import com.weltevia.editor.EntityPropertiesPanel;
import com.weltevia.editor.HF;

/**
 * Base for the XML entity properties panel; it only forwards the owner to EntityPropertiesPanel.
 */
abstract class BaseXmlNode extends EntityPropertiesPanel {
  protected BaseXmlNode( final HF owner ) {
    super( owner );
  } // ctor //
} // class //
