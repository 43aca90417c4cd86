/*
 * Property table model for XML that only forwards its owner to the base model and returns the
 * UiUtils.xml constant as its title.
 */
package com.weltevia.ccu.xml;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class XmlPropertyTableModel extends XmlNodeBase {
  private static final Logger logger = Logger.getLogger( XmlPropertyTableModel.class );

  public XmlPropertyTableModel( final PropertyPanel owner ) {
    super( owner );
  } // ctor //

  public final String getTitle() {
    return UiUtils.xml;
  } // getTitle //
} // class //
