package com.weltevia.ccu.xml;

import com.weltevia.editor.HF;
import com.weltevia.editor.WF;

/**
 * Base for the XML property table model; it only forwards the owner.
 */
abstract class XmlNodeBase extends WF {
  protected XmlNodeBase( final HF owner ) {
    super( owner );
  } // ctor //
} // class //
