package com.weltevia.ccu.xml;

import app.desktop.TextIndenter;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.editor.UiUtils;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * XML code generator for a single attribute.
 */
public class XmlAttributeMgr extends XmlAttributeMgrStruct {
  private static final Logger logger = Logger.getLogger( XmlAttributeMgr.class );

  public XmlAttributeMgr( final Attribute attribute ) {
    super( attribute );
  } // ctor //

  public final String getLang() {
    return UiUtils.xml;
  } // getLang //
  
  protected final boolean isDefaultSeparateNameWithChar() {
    return true;
  } // isDefaultSeparateNameWithChar //

  public final char getNameConversionChar() {
    // The name conversion char is '_', so attribute names become XML names joined by underscores.
    return '_';
  } // getNameConversionChar //

  /**
   @param  currentGuesserSet all the element guessers that aren't the one
           attached to us.
   */
  public final String guessCode( final Element[] currentGuesserSet ) {
    // check for explicit val:
    if ( this.isExplicitValAvailable( PROPERTY_CODE, currentGuesserSet ) ) {
      // An explicitly set code wins over the guessed declaration.
      return (String ) this.getCalculatedPropertyVal( PROPERTY_CODE, currentGuesserSet );
    } // if //
    
    String code = "";
    code += "<!ELEMENT ";
    // Builds a PCDATA element declaration, e.g. <!ELEMENT my_name (#PCDATA)>.
    code += this.guessName( currentGuesserSet );
    code += " (#PCDATA)>";
    return code;
  } // guessCode //

  public final CcuType guessType( final Element[] currentGuesserSet ) {
    // check for explicit val:
    if ( this.isExplicitValAvailable( PROPERTY_TYPE, currentGuesserSet ) ) return (CcuType ) this.getCalculatedPropertyVal( PROPERTY_TYPE, currentGuesserSet );

    // Asks the master manager for the type. Only a non-array type maps to ELEMENT; an array type
    // gives null.
    final CcuType type = this.getAttribute().getMgr( UiUtils.master ).guessType( currentGuesserSet );
    return (type.getArrayDepth() == 0)? new CcuType( "ELEMENT" ) : null;
  } // guessType //

  /**
   @param tag         The tag to be created, should be one word + underscores/numbers.
   @param attributes  A map of the attributes.  The attribute names are the keys and the
                      attribute values are the values.
   @param body        If this tag contains sub-tags/a value, put it here.
   @param indent      String put before each attribute when the tag's head wraps.
   @return            the created XML tag.
   */
  public static final String assembleTag( final String tag, final Map attributes, final String body, final String indent ) {
    // The default form closes an empty tag as <tag/>.
    return XmlAttributeMgr.assembleTag( tag, attributes, body, indent, true );
  } // assembleTag //

  /**
   @param tag         The tag to be created, should be one word + underscores/numbers.
   @param attributes  A map of the attributes.  The attribute names are the keys and the
                      attribute values are the values.
   @param body        If this tag contains sub-tags/a value, put it here.
   @param indent      String put before each attribute when the tag's head wraps.
   @param smallWrap   if true and there is no body, the tag is closed directly (like <tag/>)
   @return            the created XML tag.
   */
  public static final String assembleTag( final String tag, final Map attributes, final String body, final String indent, final boolean smallWrap ) {
    // The default wrap width is 50 characters, counted over the attribute pairs only.
    return XmlAttributeMgr.assembleTag( tag, attributes, body, indent, smallWrap, 50 );
  } // assembleTag //

  /**
   @param tag         The tag to be created, should be one word + underscores/numbers.
   @param attributes  A map of the attributes.  The attribute names are the keys and the
                      attribute values are the values.
   @param body        If this tag contains sub-tags/a value, put it here.
   @param indent      String put before each attribute when the tag's head wraps.
   @param smallWrap   if true and there is no body, the tag is closed directly (like <tag/>)
   @param maxWidth    the wrap width (the total length of the attributes before the tag's head
                      wraps)
   @return            the created XML tag.
   */
  public static final String assembleTag( final String tag, final Map attributes, final String body, final String indent, final boolean smallWrap, final int maxWidth ) {
    // build beginning of tag:
    String xml = '<' + tag;
    
    // create attributes:
    String[] values = (String[]) attributes.keySet().toArray( new String[ 0 ] );
    
     // adapt attributes to string of first word, space and second word with quotes around
     // attributes value:
    for ( int i = 0; i < values.length; i++ ) {
      // Turns each key into a key="value" pair. Key id with value 7 gives id="7", which is 6
      // characters.
      values[ i ] += "=\"" + attributes.get( values[ i ] ) + '"';
    } // for //

    // determine total length of all attribute=value pairs:
    int total = 0;
    // Adds up the pair lengths only; the tag name and the separators are not counted.
    for ( String value : values ) total += value.length();
    
    // determine if a large wrap should occur (if total is greater than a given value, wrap
    // larges):
    boolean bigWrap = ( total > maxWidth && values.length > 1 );
    
    // create attributes in one line:
    for ( int k = 0; k < values.length; k++ ) xml += ( ( bigWrap )? indent + ' ' : " " ) + values[ k ];

    // add indent afterwards:
    if ( bigWrap ) xml += indent;

    // close tag directly if there is no body:
    xml += (body == null && smallWrap)? "/>" : ">";

    // A non-null body always gets a closing tag. An empty body gives <tag></tag> with no line
    // breaks.
    if ( body != null ) {
      // add line terminator:
      xml += body.equals( "" )? "" : "\r\n";
      
      // The body is indented by one space and set between "\r\n" breaks.
      xml += TextIndenter.indent( body, " " );
      
      // add terminator:
      xml += body.equals( "" )? "" : "\r\n";
      
      // add closing tag:
      xml += "</" + tag + '>';
    } // if //

    // return assembled tag:
    return xml;
  } // assembleTag //
} // class //
