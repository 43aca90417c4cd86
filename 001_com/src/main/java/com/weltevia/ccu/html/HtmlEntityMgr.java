/*
 * Generates an HTML form for an entity. It writes a verify(formObj) script that collects every
 * attribute's validation check, then a form whose table holds one row per included attribute
 * followed by a submit button. Both passes walk getIncludedAttributePaths and ask the last element
 * of each path, through its HTML manager, for its snippet. The form action and method come from
 * explicit properties, and the method is POST when none is set.
 */
package com.weltevia.ccu.html;

import app.desktop.TextIndenter;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.Element;
import com.weltevia.editor.ElementProperty;
import com.weltevia.editor.Entity;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class HtmlEntityMgr extends HtmlEntityMgrStruct
{
  private static final Logger DEBUG = Logger.getLogger( HtmlEntityMgr.class );
  
  /**
   * When unset, the form tag gets no action attribute, since guessFormAction then returns null.
   */
  static public final ElementProperty PROPERTY_FORM_ACTION = new ElementProperty(
    "Form Action", "Destination Page for Form Submission",
    new Class[] { HtmlPropertyBagMgr.class, HtmlEntityMgr.class }, false );
  /**
   * Stored as a Boolean and read against GET_METHOD and POST_METHOD.
   */
  static public final ElementProperty PROPERTY_FORM_METHOD = new ElementProperty(
    "Form Method", "Get or Post",
    HtmlPropertyBagMgr.class, Boolean.class, false );

  static public final boolean  GET_METHOD = false;
  static public final boolean  POST_METHOD = true;


  public HtmlEntityMgr( Entity obj )
  {
    super( obj );

    // Ties enablement of the action and method fields to CodeExplicitVerifier, and of the code
    // field to the form action and form method verifiers.
    appendFieldEnablementRequirement( 
      new ElementProperty[] { PROPERTY_FORM_ACTION, PROPERTY_FORM_METHOD },
      new CodeExplicitVerifier( this ) );

    appendFieldEnablementRequirement( PROPERTY_CODE,
      new FormActionExplicitVerifier( this ) );
    appendFieldEnablementRequirement( PROPERTY_CODE,
      new FormMethodExplicitVerifier( this ) );
  }

  public final String getLang()
  {
    return UiUtils.html;
  }

  /**
   * This method overrides a method in entity manager superclass.<br>
   */
  protected final boolean isDefaultLowerCaseName()
  {
    return true;
  }

  /**
   * This method overrides a method in entity manager superclass.<br>
   */
  protected final boolean isDefaultSeparateNameWithChar()
  {
    return true;
  }

  public final String guessFormAction( Element[] objs )
  {
    if ( isExplicitValAvailable( PROPERTY_FORM_ACTION, objs ) )
      return ( String ) getCalculatedPropertyVal( PROPERTY_FORM_ACTION, objs );

    return null;
  }

  public final boolean guessFormMethod( Element[] objs )
  {
    if ( isExplicitValAvailable( PROPERTY_FORM_METHOD, objs ) )
      return ( ( Boolean ) getCalculatedPropertyVal( PROPERTY_FORM_METHOD,
                                                     objs ) ).booleanValue();

    return POST_METHOD;
  }

  public final String guessCode( Element[] objs )
  {
    if ( isExplicitValAvailable( PROPERTY_CODE, objs ) )
      return ( String ) getCalculatedPropertyVal( PROPERTY_CODE, objs );

    String     codeStr = "";
    String     lineSeparator = guessLineSeparator( objs ),
               indentStr = guessIndentStr( objs );
    Element[][] paths;
    String     verifyCode = "";
    String     addition;

    paths = getIncludedAttributePaths( objs );
    for (int index = 0; index < paths.length; index++ )
    {
      // The earlier path elements are passed as context; attributes that return null, such as
      // arrays or optional fields with nothing to check, add nothing.
      addition = ( ( HtmlAttributeMgr ) ( ( Attribute ) paths[ index ][
                     paths[ index ].length - 1 ] ).getMgr( getLang() ) ).
                   getValidationCode( Element.discardLastElement( paths[ index ] ) );

      verifyCode += ( addition == null ) ? "" : addition;
    }
    if ( !verifyCode.equals( "" ) )
    {
      // The checks run inside verify, which starts errMsg empty and returns true only if no check
      // appended a message; otherwise it alerts the collected messages.
      verifyCode = TextIndenter.indent( "var errMsg = \"\";" + lineSeparator +
                                        lineSeparator + verifyCode +
                                        lineSeparator + "if (errMsg == \"\") return true; else " +
                                        "{alert(errMsg); return false;}" + lineSeparator,
                                        indentStr, lineSeparator );
      verifyCode = "<script>\r\nfunction verify(formObj) {" + lineSeparator +
                   verifyCode + '}' + lineSeparator + "</script>" + lineSeparator;
      codeStr += verifyCode;
    }

    codeStr += "<form name=\"" + guessName( objs ) + '"';

    if ( guessFormAction( objs ) != null )
      codeStr = codeStr + " action=\"" + guessFormAction( objs ) + '"';

    codeStr = codeStr + " method=\"" + ( guessFormMethod( objs ) ? "POST" : "GET" ) + '"';
    // onSubmit is wired only when a verify function was written.
    if ( !verifyCode.equals( "" ) )
      codeStr += " onSubmit=\"return verify(this);\"";
    codeStr += "><table>" + lineSeparator;

    addition = "";
    for ( int index = 0; index < paths.length; index++ )
    {
      // Same paths as the validation pass; a null snippet produces no row.
      String fieldCode = ( ( Attribute ) paths[ index ][ paths[ index ].length - 1 ] ).
                         getMgr( getLang() ).guessCode( Element.discardLastElement( paths[ index ] ) );

      if ( fieldCode != null )
        addition += fieldCode + lineSeparator;
    }

    codeStr += TextIndenter.indent( addition, indentStr, lineSeparator );

    // The submit cell spans two columns to match the label and control cells of each row.
    codeStr += TextIndenter.indent( "<tr><td align=\"center\" colspan=\"2\"><input " +
                                                        "type=\"submit\"></td></tr>" +
                    lineSeparator, indentStr, lineSeparator );

    codeStr += "</table></form>" + lineSeparator;

    return codeStr;
  }
}
