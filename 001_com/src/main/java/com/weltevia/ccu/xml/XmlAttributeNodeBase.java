/*
 * Abstract base for XML attribute panels that only forwards its owning property panel to
 * AbstractAttributePanel.
 */
package com.weltevia.ccu.xml;

import com.weltevia.editor.AbstractAttributePanel;
import com.weltevia.editor.PropertyPanel;

abstract class XmlAttributeNodeBase extends AbstractAttributePanel {
  protected XmlAttributeNodeBase( final PropertyPanel owner ) {
    super( owner );
  } // ctor //
} // class //
