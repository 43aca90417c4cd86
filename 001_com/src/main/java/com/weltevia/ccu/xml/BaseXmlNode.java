/*
 * Abstract panel base that hands its owning property panel straight to the inherited entity
 * properties panel constructor.
 */
package com.weltevia.ccu.xml;

import com.weltevia.editor.EntityPropertiesPanel;
import com.weltevia.editor.PropertyPanel;

abstract class BaseXmlNode extends EntityPropertiesPanel {
  protected BaseXmlNode( final PropertyPanel owner ) {
    super( owner );
  } // ctor //
} // class //
