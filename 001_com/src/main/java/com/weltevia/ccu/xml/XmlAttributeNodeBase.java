package com.weltevia.ccu.xml;

import com.weltevia.editor.AbstractAttributePanel;
import com.weltevia.editor.HF;

/**
 * Base for the XML attribute panel; it only forwards the owner to AbstractAttributePanel.
 */
abstract class XmlAttributeNodeBase extends AbstractAttributePanel {
  protected XmlAttributeNodeBase( final HF owner ) {
    super( owner );
  } // ctor //
} // class //
