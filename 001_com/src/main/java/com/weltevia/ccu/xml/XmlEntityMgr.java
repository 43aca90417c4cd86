package com.weltevia.ccu.xml;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/**
 * XML code generator for a whole entity. It writes an XML declaration, then one line per included
 * attribute.
 */
public class XmlEntityMgr extends XmlEntityMgrStruct {
  private static final Logger logger = Logger.getLogger( XmlEntityMgr.class );

  public XmlEntityMgr( final Entity entity ) {
    super( entity );
  } // ctor //

  public final String getLang() {
    return UiUtils.xml;
  } // getLang //
  
  protected final boolean isDefaultSeparateNameWithChar() {
    return true;
  } // isDefaultSeparateNameWithChar //

  public final char getNameConversionChar() {
    // The name conversion char is '_', matching the attribute manager.
    return '_';
  } // getNameConversionChar //

  /**
   @param  currentGuesserSet all the element guessers that aren't the one
           attached to us.
   */
  public final String guessCode( final Element[] currentGuesserSet ) {
    // check for explicit val:
    if ( this.isExplicitValAvailable( PROPERTY_CODE, currentGuesserSet ) ) return (String ) this.getCalculatedPropertyVal( PROPERTY_CODE, currentGuesserSet );
    
    // temp variable:
    String code = "", temp = "";
    
    // line separator for this entity:
    String lines = this.guessLineSeparator( currentGuesserSet );
    
    // start with the xml version:
    temp = "<?xml version=\"1.0\"?>";
    // Every line, including the last, ends with the entity's guessed line separator.
    code += temp + lines;
    
    // iterate through all attributes to be included and append the code
    // guessed by their XML manager.
    Element[][] paths = this.getIncludedAttributePaths( currentGuesserSet );
    for ( int i = 0; i < paths.length; i++ ) {
      // The last element of each path is the attribute. Its XML manager gets the rest of the path
      // as its guesser set.
      code += ( (Attribute ) paths[ i ][ paths[ i ].length - 1 ] ).getMgr( this.getLang() ).guessCode( Element.discardLastElement( paths[ i ] ) ) + lines;
    } // for ///

    return code;
  }// guessCode ///
} // class //
