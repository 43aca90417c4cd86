/*
 * Entity properties panel for XML: the constructor installs an XmlEditorKit on the inherited code
 * property, and getTitle returns the UiUtils.xml constant.
 */
package com.weltevia.ccu.xml;

import app.highlight.XmlEditorKit;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class XmlEntityPropertiesPanel extends BaseXmlNode {
  private static final Logger logger = Logger.getLogger( XmlEntityPropertiesPanel.class );

  public XmlEntityPropertiesPanel( final PropertyPanel owner ) {
    super( owner );
    // Each new panel gets its own XmlEditorKit instance, set only after the base panel is built.
    this.getCodeProperty().setEditorKit2( new XmlEditorKit() );
  } // ctor //

  public final String getTitle() {
    return UiUtils.xml;
  } // getTitle //
} // class //
