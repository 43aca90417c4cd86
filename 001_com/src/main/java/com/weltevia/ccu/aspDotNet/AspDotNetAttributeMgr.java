/*
 * Builds the ASP.NET markup for one attribute of an entity as a table row. The row holds a label
 * cell with the master name, a cell with an asp: server control, and optionally a cell of
 * validator tags. guessType picks the control from the master-equivalent type. guessCode fills the
 * control's tag attributes from that type, the default value, the bounds and the html manager's
 * type, then calls guessValidatorCode, which repeats the type lookups to choose validators. Both
 * guess methods return an explicitly set type or code as is, and null when no master type is
 * found.
 */
package com.weltevia.ccu.aspDotNet;

import app.desktop.Converter;
import app.desktop.TextIndenter;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.UiUtils;
import com.weltevia.ccu.xml.XmlAttributeMgr;

import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.regex.Pattern;

public class AspDotNetAttributeMgr	extends	AspDotNetAttributeMgrStruct
{
	public AspDotNetAttributeMgr( Attribute owner )
	{
		super( owner ) ;
	}


	public final String getLang()
	{
		return UiUtils.aspDotNet ;
	}


	protected final boolean isDefaultSeparateNameWithCase()
	{
		return true ;
	}


	/**
	 * Maps the master type to a control. Arrays, entities and Object become HyperLink. Boolean
	 * becomes ListBox when nullable, which lets guessCode add an empty option, and Checkbox
	 * otherwise. Date becomes Calendar, and anything else becomes TextBox.
	 */
	public final CcuType guessType( Element[] ancestors )
	{
		if( isExplicitValAvailable( PROPERTY_TYPE, ancestors ) )
		{
			return (CcuType)getCalculatedPropertyVal( PROPERTY_TYPE, ancestors ) ;
		}

		CcuType masterType = getMasterEquivalentType( ancestors ) ;
		
		if( masterType == null )
		{
			return null ;
		}
		else
		if( masterType.getArrayDepth() > 0
		||	masterType.getVal() instanceof Entity
		||	masterType.getVal().equals( "Object" ) )
		{
			return new	CcuType( "HyperLink" ) ;
		}
		else
		if( masterType.getVal().equals( "Boolean" ) )
		{
			return new	CcuType( guessNullable( ancestors ) ? "ListBox" : "Checkbox" ) ;
		}
		else
		if( masterType.getVal().equals( "Date" ) )
		{
			return new	CcuType( "Calendar" ) ;
		}
		else
		{
			return new	CcuType( "TextBox" ) ;
		}
	}


	/**
	 * Unlike the no-argument getTagAttributes of the superclass, this ignores the stored map and
	 * returns a new empty TreeMap on each call, so guessCode starts with no extra attributes.
	 */
	public final TreeMap getTagAttributes( Element[] ancestors )
	{
		return new TreeMap() ;
	}


	public final String guessCode( Element[] ancestors )
	{
		if( isExplicitValAvailable( PROPERTY_CODE, ancestors ) )
		{
			return (String)getCalculatedPropertyVal( PROPERTY_CODE, ancestors ) ;
		}
		
		String			lineSeparator	= guessLineSeparator( ancestors ) ;
		String			indent			= guessIndentStr( ancestors ) ;
		CcuType			masterType		= getMasterEquivalentType( ancestors ) ;
		CcuType			controlType		= guessType( ancestors ) ;
		// Without a control type there is nothing to emit, and the null return also keeps
		// guessValidatorCode from running with a null control type.
		if( controlType == null )
		{
			return null ;
		}
		// For example, a TextBox control gives the tag name asp:TextBox.
		String			tagName			= "asp:" + controlType.getVal() ;
		// The copy is a TreeMap, so its keys are kept sorted and the puts below change only this
		// copy.
		TreeMap			tags			= new TreeMap( getTagAttributes( ancestors ) ) ;
		CharSequence	insertStr		= null ;
		
		// The label shows the master manager's name, while the id below uses this manager's name
		// for the same attribute.
		String			labelCell		= "<td>" + getAttribute().getMgr( UiUtils.master ).guessName( ancestors ) + "</td>" + lineSeparator ;

		tags.put(	"id",		guessName( ancestors ) ) ;
		tags.put(	"RunAt",	"Server" ) ;

		// For an entity type, Text is the entity's master name and NavigateUrl is its ASP.NET name
		// plus ".aspx". For arrays or Object, both fall back to this attribute's own name, so a
		// field named N links to N.aspx.
		if( controlType.getVal().equals( "HyperLink" ) )
		{
			tags.put(	"Text",			( ( masterType.getVal() instanceof Entity ) ?
										  ((Entity)masterType.getVal()).
									  		getMgr( UiUtils.master ).
											guessName( ancestors ) :
										  guessName( ancestors )
										)																	) ;

			tags.put(	"NavigateUrl",	( ( masterType.getVal() instanceof Entity ) ?
											((Entity)masterType.getVal()).
												getMgr( getLang() ).
												guessName( ancestors ) :
											guessName( ancestors )
										)
											+ ".aspx"														) ;
		}
				
		// The default value becomes Text only for text boxes. A Date default is formatted with
		// guessFormat through Converter.dateFormatter, and any other default is used as is.
		if( guessDefaultVal( ancestors ) != null
		&&	controlType.getVal().equals( "TextBox" ) )
		{
			tags.put(	"Text",		( masterType.getVal().equals( "Date" ) ? 
										Converter.dateFormatter.
										convert(	new Object[]
													{
														guessDefaultVal( ancestors ), 
														guessFormat( ancestors )
													}
													) :
										guessDefaultVal( ancestors )
									)																	) ;
		}
		
		// A Boolean shown as a DropDownList or ListBox gets three option lines as the tag body: an
		// empty one, True and False. guessType itself yields only ListBox here, so DropDownList
		// comes from an explicit type.
		if( masterType.getVal().equals( "Boolean" )
		&&	( controlType.getVal().equals( "DropDownList" )
			  || controlType.getVal().equals( "ListBox" ) ) )
		{
			insertStr =	" <option value=\"\">" + lineSeparator +
						" <option value=\"true\">True" + lineSeparator +
						" <option value=\"false\">False" ;
		}

		if( controlType.getVal().equals( "TextBox" )
		&&	masterType.getVal().equals( "String" ) )
		{
			Number max = (Number)guessMax( ancestors ) ;
			
			if( max != null )
			{
				// An exclusive maximum is lowered by one, so an exclusive max of 50 gives
				// MaxLength 49 and an inclusive one gives 50. The long arithmetic drops any
				// fraction.
				if( ! guessInclusiveMax( ancestors ) )
				{
					max = new Long( max.longValue() - 1 ) ;	
				}
			
				tags.put(	"MaxLength", max	) ;
			}
		}
		
		// The html manager's type decides password masking, so that manager must return a non-null
		// type here.
		if( controlType.getVal().equals( "TextBox" )
		&&	getAttribute().getMgr( UiUtils.html ).guessType( ancestors ).
				getVal().equals( "password" )
		&&	masterType.getVal().equals( "String" ) )
		{
			tags.put(	"TextMode",	"Password"	) ;
		}
		
		String fieldData = guessValidatorCode( ancestors ) ;
	
		// The label, control and optional validator cells are indented once inside the row, and
		// the validator text is indented again inside its cell. The closing </tr> gets no line
		// separator after it.
		return	"<tr>" + lineSeparator +
					TextIndenter.indent( labelCell +
							"<td>" +
							XmlAttributeMgr.assembleTag(	tagName,
											tags,
											(String)insertStr,
											lineSeparator
										)
											+
							"</td>" + lineSeparator +
							( ( fieldData == null ) ?
							  "" :
							  	"<td>" + lineSeparator +
									TextIndenter.indent( fieldData, indent, lineSeparator ) +
									"</td>" + lineSeparator
							),
							indent,
							lineSeparator
						) +
				 "</tr>" ;
	}


	/** Returns the validator tags for this field, or <code>null</code> if none apply. */
	private String	guessValidatorCode( Element[] ancestors )
	{
		// The master and control types are recomputed here rather than passed in. The control type
		// is non-null, because guessCode returns before calling this when guessType gives null.
		CcuType			masterType		= getMasterEquivalentType( ancestors ) ;
		CcuType			controlType		= guessType( ancestors ) ;
		String			lineSeparator	= guessLineSeparator( ancestors ) ;
		Vector<String>	validators		= new Vector<String>() ;
		
		// A required-field check is added only for non-nullable String text boxes, with "*" as its
		// message.
		if( controlType.getVal().equals( "TextBox" )
		&&	masterType.getVal().equals( "String" )
		&&	! guessNullable( ancestors ) )
		{
			Map required = new TreeMap() ;
			required.put( "ControlToValidate", guessName( ancestors ) ) ;
			required.put( "ErrorMessage", "*" ) ;
			required.put( "RunAt", "Server" ) ;

			validators.add(	XmlAttributeMgr.assembleTag(	"asp:RequiredFieldValidator",
											required,
											null,
											lineSeparator
										) ) ;
		}
		
		// For String text boxes the format must be a Pattern, because its source is cast and used
		// as the ValidationExpression below.
		Object format = guessFormat( ancestors ) ;
		
		if( controlType.getVal().equals(	"TextBox" )
		&&	masterType.getVal().equals( "String" )
		&&	format != null )
		{
			Map regex = new TreeMap() ;
			regex.put( "ControlToValidate", guessName( ancestors ) ) ;
			regex.put( "ErrorMessage", "Invalid Value" ) ;
			regex.put( "RunAt", "Server" ) ;
			regex.put( "ValidationExpression", ((Pattern)format).pattern() ) ;

			validators.add(	XmlAttributeMgr.assembleTag(	"asp:RegularExpressionValidator",
											regex,
											null,
											lineSeparator
										) ) ;
		}

		Object	min = guessMin( ancestors ) ;
		Object	max = guessMax( ancestors ) ;

		// For string text boxes, max was already applied as MaxLength, so it is dropped here to
		// avoid a second length check. min is the least length, which a pattern checks: an
		// exclusive min of 2 gives [\s\S]{3,}.
		if( controlType.getVal().equals(	"TextBox" )
		&&	masterType.getVal().equals( "String" ) )
		{
			max = null ;
			if( min != null )
			{
				long	least	= ((Number)min).longValue() + ( guessInclusiveMin( ancestors ) ? 0 : 1 ) ;
				Map length = new TreeMap() ;
				length.put( "ControlToValidate", guessName( ancestors ) ) ;
				length.put( "ErrorMessage", getAttribute().getMgr( UiUtils.master ).guessName( ancestors ) +
							" must be at least " + least + " characters long." ) ;
				length.put( "RunAt", "Server" ) ;
				length.put( "ValidationExpression", "[\\s\\S]{" + least + ",}" ) ;
				validators.add(	XmlAttributeMgr.assembleTag(	"asp:RegularExpressionValidator",
												length,
												null,
												lineSeparator
											) ) ;
				min = null ;
			}
		}
		
		// For String, both bounds were cleared above and the first branch excludes String, so this
		// block adds no tag for String. It matters only for Date and Number text boxes.
		if( controlType.getVal().equals(	"TextBox" )
		&&	( masterType.getVal().equals( "String" )
			  ||
			  masterType.getVal().equals( "Date" )
			  ||
			  masterType.getVal().equals( "Number" ) ) )
		{
			String	validator	= null ;
			String	fieldName	= getAttribute().getMgr( UiUtils.master ).guessName( ancestors ) ;
			// The VB.NET manager's type name is used both as the validator's Type attribute and in
			// its error message.
			String	type		= (String)getAttribute().getMgr( UiUtils.vbDotNet ).
									guessType( ancestors ).getVal() ;
			Map comp = new TreeMap() ;
			comp.put( "ControlToValidate", guessName( ancestors ) ) ;
			comp.put( "Type", getAttribute().getMgr( UiUtils.vbDotNet ).
									guessType( ancestors ).getVal() ) ;
			comp.put( "RunAt", "Server" ) ;
			
			// With no bounds, a type check is added. With both bounds, a RangeValidator is used,
			// which ignores the inclusive flags. With one bound, a CompareValidator tests against
			// that bound.
			if( min == null
			&&	max == null
			&&	! masterType.getVal().equals( "String" ) )
			{
				validator = "CompareValidator" ;
				comp.put( "Operator", "DataTypeCheck" ) ;
				comp.put( "ErrorMessage", fieldName + " must be of type " + type ) ;
			}
			else
			if( min != null
			&&	max != null )
			{
				validator = "RangeValidator" ;
				comp.put(	"MinimumValue",				min ) ;
				comp.put(	"MaximumValue",				max ) ;
				comp.put(	"ErrorMessage",
							fieldName + " must be between " +
							min + " and " + max + "." ) ;
			}
			else
			if( min != null
			||	max != null )
			{
				validator = "CompareValidator" ;
				// For example, an exclusive min of 0 and no max gives Operator GreaterThan,
				// ValueToCompare 0 and the message "X must be > 0.".
				Object	value	= ( min == null ) ? max : min ;
				boolean	orEqual	= ( min == null ) ?
										guessInclusiveMax( ancestors ) :
										guessInclusiveMin( ancestors ) ;
				comp.put(
						"ValueToCompare",	value ) ;
				comp.put(
						"ErrorMessage",
							fieldName + " must be " + 
							( ( min == null ) ?
							    ( orEqual ? "<=" : "<" ) :
							    ( orEqual ? ">=" : ">" ) ) + " " +
							value + "." ) ;
				comp.put(
						"Operator",
							( ( min == null ) ?
							    ( orEqual ? "LessThanEqual" : "LessThan" ) :
							    ( orEqual ? "GreaterThanEqual" : "GreaterThan" ) ) ) ;
			}
			
			if( validator != null )
			{
				validators.add(	XmlAttributeMgr.assembleTag(	"asp:" + validator,
												comp,
												null,
												lineSeparator
											) ) ;
			}
		}

		// A null result tells guessCode to leave out the validator cell.
		if( validators.size() == 0 )
		{
			return null ;
		}

		StringBuffer ret = new StringBuffer() ;

		for(	Enumeration<String> e = validators.elements() ;
				e.hasMoreElements() ;
				)
		{
			ret.append( e.nextElement() + lineSeparator ) ;
		}
	
		return ret.toString() ;
	}
}
