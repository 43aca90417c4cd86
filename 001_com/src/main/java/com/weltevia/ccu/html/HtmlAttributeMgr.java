/*
 * Generates the HTML form control and the client-side JavaScript check for one attribute of an
 * entity form. guessType picks the kind of control from the attribute's master-equivalent type
 * unless an explicit type is set. guessCode wraps that control in a labelled table row.
 * getValidationCode turns type, range, format and nullability into an if statement that appends to
 * errMsg. Both name the field through guessName, so the script's formObj.<name> matches the
 * control's name attribute.
 */
package com.weltevia.ccu.html;

import app.desktop.Converter;
import app.desktop.TextIndenter;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.UiUtils;
import com.weltevia.ccu.master.MasterAttributeMgr;
import com.weltevia.ccu.xml.XmlAttributeMgr;

import java.util.TreeMap;
import java.util.Vector;
import java.util.regex.Pattern;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class HtmlAttributeMgr extends HtmlAttributeMgrStruct {
  private static final Logger DEBUG = Logger.getLogger( HtmlAttributeMgr.class );
  
  static public final String PASSWORD_TYPE_STR = "password";
  
  public HtmlAttributeMgr( Attribute obj ) {
    super( obj );
  }

  /**
   * HtmlEntityMgr passes this same key to getMgr to reach each attribute's HTML manager, and
   * guessCode uses it to fetch an entity's manager for link targets.
   */
  public final String getLang() { return UiUtils.html; }

  /**
   * This method overrides a method in attribute manager superclass.<br>
   */
  protected final boolean isDefaultLowerCaseName() { return true; }

  /**
   * This method overrides a method in attribute manager superclass.<br>
   */
  protected final boolean isDefaultSeparateNameWithChar() { return true; }

  public final String getValidationCode( Element[] objs ) {
    // isGreaterOrEqual against the effective level holds only when DEBUG is enabled, so the
    // message is built only then.
    if ( Level.DEBUG.isGreaterOrEqual( DEBUG.getEffectiveLevel() ) )
      DEBUG.debug( "Starting validation code determination" );
    
    // Every check below is built on this script expression for the field's current text.
    String     codeStr = "formObj." + guessName( objs ) + ".value";
    String     displayName = getAttribute().getMgr( UiUtils.master ).guessName( objs );
    CcuType    masterType =
      ( ( MasterAttributeMgr ) getAttribute().getMgr( UiUtils.master ) ).guessType( objs );
    CcuType    type;
    Vector     trueCodes, falseCodes;
    Object     min;
    Object     max;

    type = guessType( objs );
    // Array-valued attributes get no check at all; guessType renders them as links by default.
    if ( masterType.getArrayDepth() > 0 )
      return null;

    // trueCodes collects expressions that hold for a valid value and falseCodes ones that hold for
    // an invalid value; the final condition picks between them by size.
    trueCodes = new AffirmationList( this );
    falseCodes = new NegationList( this );

    if ( masterType.getVal().equals( "Number" ) ) {
      int  precision = 0;

      // For numbers the format is a Number of decimal places: any positive precision parses with
      // parseFloat, and zero or none parses with parseInt.
      if ( guessFormat( objs ) != null )
        precision = ( ( Number ) guessFormat( objs ) ).intValue();
      falseCodes.add( "isNaN(parse" + ( precision > 0 ? "Float" : "Int" ) + '(' +
                      codeStr + "))" );
      // Without a range the negated parse check is the only positive test; with a range, trueCodes
      // holds the range comparisons instead.
      if ( guessMin( objs ) == null && guessMax( objs ) == null )
        trueCodes.add( '!' + ( String ) falseCodes.lastElement() );
    }
    else if ( masterType.getVal().equals( "Date" ) ) {
      falseCodes.add( "isNaN(Date.parse(" + codeStr + "))" );
      if ( guessMin( objs ) == null && guessMax( objs ) == null )
        trueCodes.add( '!' + ( String ) falseCodes.lastElement() );
    }

    if ( ( guessMin( objs ) != null || guessMax( objs ) != null ) &&
         ( masterType.getVal().equals( "Date" ) ||
           masterType.getVal().equals( "String" ) ||
           masterType.getVal().equals( "Number" ) ) ) {
      String  compareStr;

      min = guessMin( objs );
      max = guessMax( objs );
      // Dates compare as parsed milliseconds, strings by length and numbers as the raw value, so
      // for strings min and max bound the length.
      if ( masterType.getVal().equals( "Date" ) )
        compareStr = "Date.parse(" + codeStr + ')';
      else if ( masterType.getVal().equals( "String" ) )
        compareStr = codeStr + ".length";
      else
        compareStr = codeStr;
      compareStr += ' ';

      if ( min != null ) {
        String  minStr;
        String  operator;

        if ( masterType.getVal().equals( "Date" ) ) {
          minStr = " Date.parse(\"" + Converter.dateFormatter.convert(
            new Object[]{min, guessFormat( objs ) } ) + "\")";
        }
        else
          minStr = min.toString();
        minStr = ' ' + minStr;

        // Equal min and max need one test only: with both 5, the true code is formObj.qty.value ==
        // 5, the false code uses !=, and the max block is skipped.
        operator = minMaxEqualAndNotNull( objs ) ? "==" :
                   ( guessInclusiveMin( objs ) ? ">=" : ">" );
        trueCodes.add( compareStr + operator + minStr );

        operator = minMaxEqualAndNotNull( objs ) ? "!=" :
                   ( guessInclusiveMin( objs ) ? "<" : "<=" );
        falseCodes.add( compareStr + operator + minStr );
      }

      if ( max != null && !minMaxEqualAndNotNull( objs ) ) {
        // For String types a max test is emitted only for a textarea, because text inputs are
        // limited by the maxLength attribute that guessCode writes.
        if ( !( masterType.getVal().equals( "String" ) &&
                !type.getVal().equals( "textarea" ) ) )
        {
          String  maxStr, operator;

          if ( masterType.getVal().equals( "Date" ) ) {
            maxStr = " Date.parse(\"" + Converter.dateFormatter.convert(
              new Object[]{max, guessFormat( objs ) } ) + "\")";
          }
          else
            maxStr = max.toString();
          maxStr = ' ' + maxStr;

          // An inclusive max of 10 gives true <= 10 and false > 10; an exclusive one gives < 10
          // and >= 10.
          operator = '<' + ( guessInclusiveMax( objs ) ? "=" : "" );
          trueCodes.add( compareStr + operator + maxStr );
          operator = '>' + ( guessInclusiveMax( objs ) ? "" : "=" );
          falseCodes.add( compareStr + operator + maxStr );
        }
      }
    }

    if ( guessFormat( objs ) != null && masterType.getVal().equals( "String" ) ) {
      // The stored regex is inlined as a script literal, so any unescaped slash inside the
      // pattern is escaped to keep it from ending the literal early.
      trueCodes.add( '/' + escapeSlashes( ( ( Pattern ) guessFormat( objs ) ).pattern() ) + "/.test(" +
                     codeStr + ')' );
      falseCodes.add( '!' + ( String ) trueCodes.lastElement() );
    }

    // Required non-Boolean fields fail when empty or when any false code holds, for example
    // formObj.age.value == "" || isNaN(parseInt(formObj.age.value)).
    if ( !( guessNullable( objs ) || masterType.getVal().equals( "Boolean" ) ) ) {
      codeStr = codeStr + " == \"\"";
      for ( byte index = 0; index < falseCodes.size(); index++ )
        codeStr = codeStr + " || " + falseCodes.elementAt( index );
    }
    else if ( falseCodes.size() == 0 )
      return null;
    else if ( falseCodes.size() == 1 )
      codeStr = codeStr + " != \"\" && " + falseCodes.firstElement();
    else if ( falseCodes.size() <= trueCodes.size() ) {
      // Optional or Boolean fields are checked only when non-empty: no false codes returns null, a
      // single one is joined directly, and several are ORed in parentheses when there are no more
      // of them than true codes.
      codeStr += " != \"\" && (";
      for ( byte index = 0; index < falseCodes.size(); index++ ) {
        if ( index != 0 )
          codeStr += " || ";
        codeStr += falseCodes.elementAt( index );
      }
      codeStr += ')';
    }
    else {
      // Otherwise the negated true codes are used: a nullable Number with min 5 has false codes
      // isNaN(parseInt(v)) and v < 5 but one true code, giving v != "" && !(v >= 5).
      if ( trueCodes.size() == 1 )
        codeStr = codeStr + " != \"\" && !(" + trueCodes.firstElement() + ')';
      else {
        codeStr += " != \"\" && (";
        for ( byte index = 0; index < trueCodes.size(); index++ ) {
          if ( index != 0 )
            codeStr += " || ";
          codeStr = codeStr + "!(" + trueCodes.elementAt( index ) + ')';
        }
        codeStr += ')';
      }
    }

    if ( Level.DEBUG.isGreaterOrEqual( DEBUG.getEffectiveLevel() ) )
      DEBUG.debug( "Finished validation code determination" );
    // Each check is a single if statement ending in CRLF; the Java \\n puts a newline escape into
    // the script string, so each message sits on its own line in the alert.
    return "if (" + codeStr + ") errMsg += \"Invalid value for " +
           displayName + ".\\n\";\r\n";
  }

  public final CcuType guessType( Element[] objs ) {
    if ( isExplicitValAvailable( PROPERTY_TYPE, objs ) )
      return ( CcuType ) getCalculatedPropertyVal( PROPERTY_TYPE, objs );

    CcuType    type;

    // A null master type yields null; arrays, entities and Object become links, Boolean becomes a
    // select when nullable (allowing an empty choice) or else a checkbox, and anything else a text
    // input.
    if ( ( type = getMasterEquivalentType( objs ) ) == null )
      return null;
    else if ( type.getArrayDepth() > 0 || type.getVal() instanceof Entity ||
              type.getVal().equals( "Object" ) )
      return new CcuType( "link" );
    else if ( type.getVal().equals( "Boolean" ) ) {
      return new CcuType( guessNullable( objs ) ? "select" : "checkbox" );
    }

    return new CcuType( "text" );
  }

  public final TreeMap getTagAttributes( Element[] objs ) {
    // Returns a new empty map, so guessCode starts each tag's attributes from only the entries it
    // puts itself.
    return new TreeMap();
  }

  public final String guessCode( Element[] objs ) {
    if ( isExplicitValAvailable( PROPERTY_CODE, objs ) )
      return ( String ) getCalculatedPropertyVal( PROPERTY_CODE, objs );

    String     codeStr1 = "", codeStr2 = "", codeStr3, codeStr4 = null;
    String     lineSeparator = guessLineSeparator( objs );
    String     indentStr = guessIndentStr( objs );
    boolean    foundEndTd = false;
    CcuType    masterType = getMasterEquivalentType( objs );
    CcuType    type;
    TreeMap    attributes;

    type = guessType( objs );
    // Hidden fields skip the label cell and the row wrapper, so only the bare tag is returned.
    if ( "hidden".equals( type.getVal() ) )
      foundEndTd = true;

    attributes = new TreeMap( getTagAttributes( objs ) );
    // Links get an href instead of a name: the target entity's HTML name plus .html, or this
    // attribute's name plus .html.
    if ( !type.getVal().equals( "link" ) )
      attributes.put( "name", guessName( objs ) );
    else if ( masterType.getVal() instanceof Entity ) {
      attributes.put( "href", ( ( Entity ) masterType.getVal() ).getMgr( getLang() ).
                      guessName( objs ) + ".html" );
    }
    else
      attributes.put( "href", guessName( objs ) + ".html" );

    if ( !foundEndTd )
      codeStr1 = "<td>" + getAttribute().getMgr( UiUtils.master ).guessName( objs ) +
                 "</td>" + lineSeparator;

    if ( masterType.getVal().equals( "Boolean" ) ) {
      if ( type.getVal().equals( "select" ) ) {
        codeStr3 = "select";
        codeStr4 = " <option value=\"\">" + lineSeparator;
        codeStr4 += " <option value=\"true\">True" + lineSeparator;
        codeStr4 += " <option value=\"false\">False";
      }
      else if (  type.getVal().equals( "checkbox" ) ) {
        codeStr3 = "input";
        attributes.put( "type", "checkbox" );
      }
      else
        codeStr3 = "input";
    }
    else if ( masterType.getVal().equals( "Date" ) ||
              masterType.getVal().equals( "Number" ) ||
              masterType.getVal().equals( "String" ) ) {
      if ( type.getVal().equals( "text" ) || type.getVal().equals( "hidden" ) ) {
        codeStr3 = "input";
        if ( type.getVal().equals( "hidden" ) )
          attributes.put( "type", "hidden" );
        if ( guessDefaultVal( objs ) != null )
          attributes.put( "value", masterType.getVal().equals( "Date" ) ?
                          Converter.dateFormatter.convert(
                            new Object[]{guessDefaultVal( objs ), guessFormat( objs ) } ) :
                          guessDefaultVal( objs ) );
        Number max = masterType.getVal().equals( "String" ) ? ( Number ) guessMax( objs ) : null;
        if ( max != null && masterType.getVal().equals( "String" ) ) {
          // maxLength is inclusive, so an exclusive max of 30 becomes 29.
          if ( !guessInclusiveMax( objs ) )
            max = new Long( max.longValue() - 1 );
          attributes.put( "maxLength", max );
        }
        Byte size = guessSize( objs );
        if ( size != null ) {
          attributes.put( "size", size );
        }
      }
      else if ( type.getVal().equals( "textarea" ) ) {
        // A textarea carries its default value as body text instead of a value attribute.
        codeStr3 = "textarea";
        codeStr4 = "";
        if ( guessDefaultVal( objs ) != null ) {
          codeStr4 = codeStr4 + (
            masterType.getVal().equals( "Date" ) ?
            Converter.dateFormatter.convert(
            new Object[]{guessDefaultVal( objs ), guessFormat( objs ) } ) :
            guessDefaultVal( objs ) );
        }
      }
      else
        codeStr3 = "input";
    }
    else {
      // Any other master type becomes an anchor reading Edit, using the href or name set above.
      codeStr3 = "a";
      codeStr4 = "Edit";
    }

    codeStr3 = XmlAttributeMgr.assembleTag( codeStr3, attributes, codeStr4, lineSeparator, false );

    if ( foundEndTd )
      return codeStr1 + codeStr3;

    String codeStr = "";
    // Non-hidden fields get a row of two cells, label then control, passed through
    // TextIndenter.indent between the <tr> and </tr> lines.
    codeStr += "<tr>" + lineSeparator;
    codeStr2 = codeStr1 + "<td>" + codeStr3 + "</td>" + lineSeparator;
    codeStr2 = TextIndenter.indent( codeStr2, indentStr, lineSeparator );
    codeStr += codeStr2;
    codeStr += "</tr>";

    return codeStr;
  }

  private Byte guessSize( Element[] objs ) {
    // Only text inputs with a String max get a size, derived like maxLength: an inclusive max of
    // 10 gives 10, an exclusive 10 gives 9, and 20 or more gives null, so no size attribute is
    // written.
    if ( !guessType( objs ).getVal().equals( "text" ) )
      return null;

    Number max = getMasterEquivalentType( objs ).getVal().equals( "String" ) ?
                 ( Number ) guessMax( objs ) : null;

    if ( max == null )
      return null;

    boolean inclusiveMax = guessInclusiveMax( objs );

    if ( getMasterEquivalentType( objs ).getVal().equals( "String" ) ) {
      if ( !inclusiveMax )
        max = new Long( max.longValue() - 1 );

      return max.longValue() < 20 ? new Byte( max.byteValue() ) : null;
    }
    else if ( getMasterEquivalentType( objs ).getVal().equals( "Number" ) ) {
      return null;
    }
    else
      return null;
  }

  /**
   * Escapes unescaped slashes so the pattern can sit inside a JavaScript regex literal.
   */
  private static String escapeSlashes( String pattern ) {
    // Trace: a/b\/c becomes a\/b\/c, with the existing escape copied as a pair; a trailing lone
    // backslash is copied unchanged.
    final StringBuffer sb = new StringBuffer();
    for ( int i = 0; i < pattern.length(); i++ ) {
      final char c = pattern.charAt( i );
      if ( c == '\\' && i + 1 < pattern.length() )
        sb.append( c ).append( pattern.charAt( ++i ) );
      else if ( c == '/' )
        sb.append( "\\/" );
      else
        sb.append( c );
    }
    return sb.toString();
  }

  static final Logger getLogger() {
    // Lets other classes in this package log through this class's logger.
    return DEBUG;
  }
}
