package com.weltevia.ccu.xml;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.WF;

/**
 * Base for the XML property table model; it only forwards the owner.
 */
abstract class XmlNodeBase extends WF {
  protected XmlNodeBase( final PropertyPanel owner ) {
    super( owner );
  } // ctor //
} // class //
