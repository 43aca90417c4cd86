/*
 * Attribute panel for XML: the constructor installs an XmlEditorKit on the inherited code
 * property, and getTitle returns the UiUtils.xml constant.
 */
package com.weltevia.ccu.xml;

import app.highlight.XmlEditorKit;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class XmlAttributePanel extends XmlAttributeNodeBase {
  private static final Logger logger = Logger.getLogger( XmlAttributePanel.class );

  public XmlAttributePanel( final PropertyPanel owner ) {
    super( owner );
    // The super constructor must run first, because the code property is reached through the
    // inherited getter.
    this.getCodeProperty().setEditorKit2( new XmlEditorKit() );
  } // ctor //

  public final String getTitle() {
    return UiUtils.xml;
  } // getTitle //
} // class //
