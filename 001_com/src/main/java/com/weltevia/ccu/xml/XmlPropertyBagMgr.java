/*
 * Property bag manager for XML that reports UiUtils.xml as its language and declares two static
 * element properties, one for the XML version and one for the encoding.
 */
package com.weltevia.ccu.xml;

import com.weltevia.editor.ElementProperty;
import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class XmlPropertyBagMgr extends XmlPropertyBagMgrStruct {
  private static final Logger logger = Logger.getLogger( XmlPropertyBagMgr.class );

  /**
   * Both properties are built once when the class loads and are shared by every manager instance,
   * each tied to this class.
   */
  public static final ElementProperty PROPERTY_XML_VERSION   = new ElementProperty( "XML Version", "XML Spec.", XmlPropertyBagMgr.class );
  public static final ElementProperty PROPERTY_XML_ENCODING  = new ElementProperty( "XML Encoding", "Encoding.  Typically UTF-8.", XmlPropertyBagMgr.class );

  public XmlPropertyBagMgr( final PropertyBag propertyBag ) {
    super( propertyBag );
  } // ctor //

  public final String getLang() {
    return UiUtils.xml;
  } // getLang() //
} // class //
