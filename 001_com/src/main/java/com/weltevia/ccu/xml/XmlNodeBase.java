/*
 * Abstract property table model base that only forwards its owning property panel to
 * PropertyTableModel.
 */
package com.weltevia.ccu.xml;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.PropertyTableModel;

abstract class XmlNodeBase extends PropertyTableModel {
  protected XmlNodeBase( final PropertyPanel owner ) {
    super( owner );
  } // ctor //
} // class //
