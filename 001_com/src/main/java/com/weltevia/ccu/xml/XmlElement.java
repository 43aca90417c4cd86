package com.weltevia.ccu.xml;

import app.desktop.TextIndenter;

import java.util.Enumeration;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 <P>
 An element of an XML file.
 */
public class XmlElement extends XmlElementBase {
  private static final Logger logger = Logger.getLogger( XmlElement.class );

  /**
   @param  name the name of this xml element
   */
  public XmlElement ( String name ) { 
    this.setName( name );
  } // ctor //
  
  /**
   <P>
   Converts the tag and all its sub-tags and attributes into an XML
   string.  Will have line terminator "\r\n" and an indent sequence "\t"
   by default.
   <P>
   
   @return the XML string representation of this element's hierarchy
   */
  public final String toString () {
    // Uses "\r\n" line ends; append adds the "\t" indent.
    return this.append( "\r\n" );
  } // toString //

  /**
   <P>
   Converts the tag and all its sub-tags and attributes into an XML
   string.  Will have an indent sequence of "\t"
   <P>
   
   @param eol       an end-of-line string, will be used wherever an
                    end-of-line occurs  ("\r\n" is the default)
   @return          the XML string representation of this element's
                    hierarchy
   */
  public final String append( final String eol ) {
    return this.toXmlString( eol, "\t" );
  } // append //

  /**
   <P>
   Converts the tag and all its sub-tags and attributes into an XML
   string.
   <P>
   
   @param eol       an end-of-line string, will be used wherever an
                    end-of-line occurs
   @param indent    a string that will be inserted at the beginning of
                    every sub-level
   @return          the XML string representation of this tag's 
                    hierarchy
   */
  public final String toXmlString( final String eol, final String indent ) {
    // build beginning of tag:
    StringBuffer string = new StringBuffer( '<' + this.getName() );
    
    // determine length of tag with attributes:
    int count = string.length();
    // Each attribute adds its key, its value and 4 more characters: a space, '=' and two quotes.
    // For <a id="7"> the sum is 2 + (2 + 1 + 4) = 9.
    for ( String key : (Set<String>) this.getAttributes().keySet() ) count += key.length() + this.getAttributes().get( key ).toString().length() + 4;
    // Adds one for the closing '>'.
    count += 1;
    // Adds one more for the '/' of a self-closed tag. <a id="7"/> comes to 11.
    count += ( this.getChildren().size() == 0 )? 1 : 0;
    
    // if tag with attributes length is greater than the max length, then make it a wrapped tag:
    final boolean wrapped = ( count > this.getLineWidth() );
    
    // starting space
    final String nl = (wrapped)? eol + ' ' : " ";
    
    // When wrapped, each attribute starts on its own line after a single space. Otherwise the
    // attributes are separated by spaces.
    for ( String key : (Set<String>) this.getAttributes().keySet() )
      string.append( nl + key + "=\"" + escapeAttribute( String.valueOf( this.getAttributes().get( key ) ) ) + '"' );
    
    // append the tag head's closing delimiter:
    if ( this.getChildren().size() == 0 ) {
      // A wrapped empty tag puts "/>" on its own line.
      if ( wrapped ) string.append( eol );
      string.append( "/>" );
    } else {
      // The children are indented one level and laid out with a width 4 less than this element's
      // width.
      string.append( '>' );

      // append children elements:
      string.append( eol + TextIndenter.indent( this.elements( eol, indent, this.getLineWidth() - 4 ), indent, eol ) );

      // length of the closing tag:
      count = this.getName().length() + 3;

      // append the closing tag:
      string.append( "</" + this.getName() + '>' );
    } // else: //

    return string.toString();
  } // toXmlString //

  private static String escapeAttribute( final String value ) {
    return value.replace( "&", "&amp;" ).replace( "<", "&lt;" ).replace( "\"", "&quot;" );
  } // escapeAttribute //

  private final String elements( final String eol, final String indent, final int nMaxColWdth ) {
    StringBuffer result = new StringBuffer();
    // An XmlElement child is laid out recursively. Any other child is written with toString. Every
    // child is followed by eol.
    for ( Enumeration enumeration = this.getChildren().elements(); enumeration.hasMoreElements(); ) {
      // get the next element in the vector:
      final Object object = enumeration.nextElement();

      // append it to the buffer:
      result.append(  ( ( ( object instanceof XmlElement ) )? ( (XmlElement ) object ).toXmlString( eol, indent ) : object.toString() ) + eol );
    } // for //
    return result.toString();
  } // elements //
} // class //
