/*
 * Manages a class entity for VB.NET: it guesses the class's modifiers and superclass, and it
 * builds the class's source text. guessCode assembles the text from top to bottom: imports,
 * namespace, comment, the Class header, one block of properties produced by each attribute's own
 * VB.NET manager, and then CopyPropertiesTo, Equals and GetHashCode methods. The accessibility
 * predicates at the end all read the set returned by guessModifiers, so each call recomputes it.
 * guessModifiers in turn calls the same predicates on the managers from getOoSiblingMgrs.
 */
package com.weltevia.ccu.vbDotNet;

import app.desktop.FormatUtils;
import app.desktop.TextIndenter;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.ModifierQuery;
import com.weltevia.editor.OoEntityMgr;
import com.weltevia.editor.TypeDatabase;
import com.weltevia.editor.UiUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;

public class VbDotNetEntityMgr extends VbDotNetEntityMgrStruct {
	private static final Logger logger = Logger.getLogger( VbDotNetEntityMgr.class );

	/**
	 * Name of the local variable in the generated Equals that holds the argument once it has been
	 * checked to be of this class.
	 */
	static final String TEST_VAL_STR = "testVal";

	static final String MODIFIER_PUBLIC = "Public";
	static final String MODIFIER_PROTECTED = "Protected";
	static final String MODIFIER_FRIEND = "Friend";
	static final String MODIFIER_PRIVATE = "Private";
	static final String MODIFIER_SHARED = "Shared";
	static final String MODIFIER_NOT_INHERITABLE = "NotInheritable";
	static final String MODIFIER_MUST_INHERIT = "MustInherit";
	static final String MODIFIER_DEFAULT = "Default";
	static final String MODIFIER_READ_ONLY = "ReadOnly";
	static final String MODIFIER_WRITE_ONLY = "WriteOnly";
	static final String MODIFIER_OVERLOADS = "Overloads";
	static final String MODIFIER_OVERRIDES = "Overrides";
	static final String MODIFIER_OVERRIDABLE = "Overridable";
	static final String MODIFIER_NOT_OVERRIDABLE = "NotOverridable";
	static final String MODIFIER_MUST_OVERRIDE = "MustOverride";
	static final String MODIFIER_SHADOWS = "Shadows";
	/**
	 * A TreeSet, so iterating it gives the modifiers in alphabetical order.
	 */
	public static final Set MODIFIERS =
	 new TreeSet( Arrays.asList( new String[] { MODIFIER_PUBLIC,
			MODIFIER_PROTECTED, MODIFIER_FRIEND, MODIFIER_PRIVATE,
			MODIFIER_SHARED, MODIFIER_NOT_INHERITABLE, MODIFIER_MUST_INHERIT,
			MODIFIER_DEFAULT, MODIFIER_READ_ONLY, MODIFIER_WRITE_ONLY,
			MODIFIER_OVERLOADS, MODIFIER_OVERRIDES, MODIFIER_OVERRIDABLE,
			MODIFIER_NOT_OVERRIDABLE, MODIFIER_MUST_OVERRIDE,
			MODIFIER_SHADOWS, } ) );
	/**
	 * After the static block it holds seven entries: Public, Protected, Friend, Private, Shared,
	 * NotInheritable and MustInherit.
	 */
	public static Set CLASS_MODIFIERS = new HashSet( MODIFIERS );
	// modifiers that only apply to members are not valid on a class
	static {
		CLASS_MODIFIERS.remove( MODIFIER_DEFAULT );
		CLASS_MODIFIERS.remove( MODIFIER_READ_ONLY );
		CLASS_MODIFIERS.remove( MODIFIER_WRITE_ONLY );
		CLASS_MODIFIERS.remove( MODIFIER_OVERLOADS );
		CLASS_MODIFIERS.remove( MODIFIER_OVERRIDES );
		CLASS_MODIFIERS.remove( MODIFIER_OVERRIDABLE );
		CLASS_MODIFIERS.remove( MODIFIER_NOT_OVERRIDABLE );
		CLASS_MODIFIERS.remove( MODIFIER_MUST_OVERRIDE );
		CLASS_MODIFIERS.remove( MODIFIER_SHADOWS );
	}

	/**
	 * Names of VB.NET types whose "use_for_equals" property groups under "true", taken from
	 * TypeDatabase.
	 */
	static final Set STANDARD_CLASSES = (Set)TypeDatabase.groupByProperty( UiUtils.vbDotNet, TypeDatabase.getTypeNames( UiUtils.vbDotNet ), "use_for_equals" ).get( "true" );

	public VbDotNetEntityMgr( Entity entity ) {
		super( entity );
	}

	public final String getLang() {
		return UiUtils.vbDotNet;
	}

	protected final boolean isDefaultSeparateNameWithCase() {
		return true;
	}

	/**
	 * Only the first guessed superclass is used. If it is an Entity, that entity's VB.NET manager
	 * supplies its name; otherwise it must already be a String. Null is returned when
	 * guessSuperclasses gives null.
	 */
	public final String guessSuperclass( Element[] elements ) {
		Object[] superclasses = guessSuperclasses( elements );
		if ( superclasses != null && superclasses[ 0 ] instanceof Entity )
			return ( ( Entity )superclasses[ 0 ] ).getMgr( getLang() ).guessName( elements );
		return superclasses == null ? null : (String)superclasses[ 0 ];
	}

	/**
	 * Uses the explicit modifiers if set; otherwise takes the accessibility and inheritance
	 * of the first sibling manager that has explicit modifiers.
	 */
	public final Set guessModifiers( Element[] elements ) {
		// An explicit modifier set is returned as stored, with no filtering.
		if ( isExplicitValAvailable( ModifierQuery.modifiersProperty, elements ) ) {
			return (Set)getCalculatedPropertyVal( ModifierQuery.modifiersProperty, elements );
		}
		else {
			// The default of Public and MustInherit is kept unchanged when no sibling manager has
			// explicit modifiers.
			Set retVal = new TreeSet( Arrays.asList( new String[] { MODIFIER_PUBLIC, MODIFIER_MUST_INHERIT } ) );
			OoEntityMgr[] ooSiblingMgrs = getOoSiblingMgrs();
			for ( int i = 0; i < ooSiblingMgrs.length; i++ ) {
				if ( ooSiblingMgrs[ i ].isExplicitValAvailable( ModifierQuery.modifiersProperty, elements ) ) {
					// Exactly one access modifier is kept: the sibling's broadest access wins, and
					// any narrower non-private access becomes Friend.
					if ( ooSiblingMgrs[ i ].isFullyAccessible( elements ) ) {
						retVal.add( MODIFIER_PUBLIC );
						retVal.remove( MODIFIER_PROTECTED );
						retVal.remove( MODIFIER_PRIVATE );
						retVal.remove( MODIFIER_FRIEND );
					}
					else if ( ooSiblingMgrs[ i ].isSubclassAccessible( elements )
					 || ooSiblingMgrs[ i ].isNamespaceAccessible( elements ) ) {
						retVal.add( MODIFIER_FRIEND );
						retVal.remove( MODIFIER_PUBLIC );
						retVal.remove( MODIFIER_PRIVATE );
						retVal.remove( MODIFIER_PROTECTED );
					}
					else {
						retVal.add( MODIFIER_PRIVATE );
						retVal.remove( MODIFIER_PUBLIC );
						retVal.remove( MODIFIER_PROTECTED );
						retVal.remove( MODIFIER_FRIEND );
					}
					// Shared, MustInherit and NotInheritable each copy the sibling. MustInherit is
					// in the default set, so it is removed when the sibling is not abstract.
					if ( ooSiblingMgrs[ i ].isShared( elements ) )
						retVal.add( MODIFIER_SHARED );
					else
						retVal.remove( MODIFIER_SHARED );
					if ( ooSiblingMgrs[ i ].isAbstract( elements ) )
						retVal.add( MODIFIER_MUST_INHERIT );
					else
						retVal.remove( MODIFIER_MUST_INHERIT );
					if ( ooSiblingMgrs[ i ].isFinal( elements ) )
						retVal.add( MODIFIER_NOT_INHERITABLE );
					else
						retVal.remove( MODIFIER_NOT_INHERITABLE );
					// Only the first sibling with explicit modifiers is consulted.
					break;
				}
			}
			return retVal;
		}
	}

	/**
	 * Builds the VB.NET source of the class, unless explicit code is set.
	 */
	public final String guessCode( Element[] elements ) {
		// Explicit code is returned verbatim, and none of the parts below are generated.
		if ( isExplicitValAvailable( PROPERTY_CODE, elements ) )
			return (String)getCalculatedPropertyVal( PROPERTY_CODE, elements );
		else {
			String lineSep = guessLineSeparator( elements );
			String indentStr = guessIndentStr( elements );
			String retVal = "";
			String[] imports = guessImports( elements );
			if ( imports != null ) {
				for ( int i = 0; i < imports.length; i++ )
					retVal += "Imports " + imports[ i ] + lineSep;
			}
			String namespace = guessNamespace( elements );
			if ( namespace != null ) {
				retVal += "Namespace " + namespace + lineSep;
			}
			String comment = guessComment( elements );
			if ( comment != null )
				retVal += TextIndenter.indent( comment + lineSep, "' ", lineSep );
			Set modifiers = guessModifiers( elements );
			// The modifiers are joined by single spaces. A guessed set {Public, MustInherit}
			// iterates as a TreeSet and yields "MustInherit Public".
			retVal += FormatUtils.formatWithDelimiters( modifiers, null, "", " ", "" );
			// The separating space is added only for a non-empty set, so an empty set produces
			// "Class Name" with no leading blank.
			if ( modifiers.size() != 0 )
				retVal += ' ';
			String superclass = guessSuperclass( elements );
			retVal += "Class " + guessName( elements );
			// Inherits goes on its own line, indented one level below the Class line.
			if ( superclass != null )
				retVal += lineSep + indentStr + "Inherits " + superclass;
			retVal += lineSep;
			// For each path, the last element is the Attribute. Its manager generates code in the
			// context of the path without that last element. Blocks are joined by lineSep except
			// after the last one, and the whole group is indented one level. The properties and
			// methods banners appear only when there are included attributes.
			Element[][] includedAttributePaths = getIncludedAttributePaths( elements );
			if ( includedAttributePaths.length > 0 ) {
				retVal += "' properties --------------------------------------------" + lineSep;
				String includedAttributesStr = "";
				for ( int i = 0; i < includedAttributePaths.length; i++ ) {
					Attribute attribute = (Attribute)includedAttributePaths[ i ][ includedAttributePaths[ i ].length - 1 ];
					includedAttributesStr +=
					 attribute.getMgr( getLang() ).guessCode( Element.discardLastElement( includedAttributePaths[ i ] ) );
					if ( i + 1 < includedAttributePaths.length )
						includedAttributesStr += lineSep;
				}
				retVal += TextIndenter.indent( includedAttributesStr, indentStr, lineSep );
				retVal += "' methods -----------------------------------------------" + lineSep;
			}
			// Emits one assignment per attribute, using its internal name. For example, the name
			// mX gives "pTarget.mX = mX". The body is indented inside the Sub, and the Sub is
			// indented inside the class.
			Element[][] attributePathsForCopyToMethod = getAttributePathsForCopyToMethod( elements );
			if ( attributePathsForCopyToMethod.length > 0 ) {
				String methodCode = "Sub CopyPropertiesTo(pTarget As " + guessName( elements ) + ')' + lineSep;
				String methodBody = "";
				for ( int i = 0; i < attributePathsForCopyToMethod.length; i++ ) {
					String internalName = ( (VbDotNetAttributeMgr)( (Attribute)attributePathsForCopyToMethod[ i ][ attributePathsForCopyToMethod[ i ].length - 1 ] ).getMgr( getLang() ) ).getInternalName( Element.discardLastElement( attributePathsForCopyToMethod[ i ] ) );
					methodBody += "pTarget." + internalName + " = " + internalName + lineSep;
				}
				methodCode += TextIndenter.indent( methodBody, indentStr, lineSep );
				methodCode += "End Sub" + lineSep;
				retVal += TextIndenter.indent( methodCode, indentStr, lineSep );
			}
			// Equals moves pObj into testVal when it is of this class and returns False otherwise.
			// It then returns one expression that is continued across lines with " _". For two
			// attributes the tail reads "Return _", " a AndAlso _", " b", and the last term has no
			// AndAlso.
			Element[][] attributePathsForEqualsMethod = getAttributePathsForEqualsMethod( elements );
			if ( attributePathsForEqualsMethod.length > 0 ) {
				String methodCode = "Overrides Function Equals(pObj As Object) As Boolean" + lineSep;
				String functionBody = "Dim " + TEST_VAL_STR + " As " + guessName( elements ) + lineSep;
				functionBody += "If TypeOf pObj Is " + guessName( elements ) + " Then" + lineSep;
				String blockCode = TEST_VAL_STR + " = pObj" + lineSep;
				functionBody += TextIndenter.indent( blockCode, indentStr, lineSep );
				functionBody += "Else" + lineSep;
				blockCode = "Return False" + lineSep;
				functionBody += TextIndenter.indent( blockCode, indentStr, lineSep );
				functionBody += "End If" + lineSep;
				functionBody += "Return _" + lineSep;
				// Reuses the superclass guessed for the header, so the MyBase check appears only
				// when an Inherits line was written.
				if ( superclass != null )
					functionBody += " MyBase.equals(" + TEST_VAL_STR + ") AndAlso" + " _" + lineSep;
				for ( int i = 0; i < attributePathsForEqualsMethod.length; i++ ) {
					Attribute attribute = (Attribute)attributePathsForEqualsMethod[ i ][ attributePathsForEqualsMethod[ i ].length - 1 ];
					functionBody += ' ' + ( (VbDotNetAttributeMgr)attribute.getMgr( getLang() ) ).getEqualsCode( Element.discardLastElement( attributePathsForEqualsMethod[ i ] ) ) + ( i + 1 == attributePathsForEqualsMethod.length ? "" : " AndAlso _" ) + lineSep;
				}
				methodCode += TextIndenter.indent( functionBody, indentStr, lineSep );
				methodCode += "End Function" + lineSep;
				retVal += TextIndenter.indent( methodCode, indentStr, lineSep );
				// GetHashCode walks the same attribute paths as Equals, so both methods cover the
				// same properties. It starts from 0, adds MyBase.GetHashCode() when there is a
				// superclass, and appends each attribute's hashing code as given.
				methodCode = "Overrides Function GetHashCode() As Integer" + lineSep;
				functionBody = "Dim retVal As Integer = 0" + lineSep;
				if ( superclass != null ) {
					functionBody += "retVal += MyBase.GetHashCode()" + lineSep;
				}
				for ( int i = 0; i < attributePathsForEqualsMethod.length; i++ ) {
					Attribute attribute = (Attribute)attributePathsForEqualsMethod[ i ][ attributePathsForEqualsMethod[ i ].length - 1 ];
					functionBody += ( (VbDotNetAttributeMgr)attribute.getMgr( getLang() ) ).getHashingCode( Element.discardLastElement( attributePathsForEqualsMethod[ i ] ) );
				}
				functionBody += "Return retVal" + lineSep;
				methodCode += TextIndenter.indent( functionBody, indentStr, lineSep );
				methodCode += "End Function" + lineSep;
				retVal += TextIndenter.indent( methodCode, indentStr, lineSep );
			}
			// "End Class" has no trailing separator. When a namespace was opened, a separator and
			// "End Namespace" follow it.
			retVal += "End Class";
			if ( namespace != null )
				retVal += lineSep + "End Namespace";
			return retVal;
		}
	}

	/**
	 * Both isSubclassAccessible and isNamespaceAccessible only test for the absence of Private, so
	 * Protected and Friend both count as accessible.
	 */
	public final boolean isSubclassAccessible( Element[] elements ) {
		return ! guessModifiers( elements ).contains( MODIFIER_PRIVATE );
	}

	public final boolean isFullyAccessible( Element[] elements ) {
		return guessModifiers( elements ).contains( MODIFIER_PUBLIC );
	}

	public final boolean isNamespaceAccessible( Element[] elements ) {
		return ! guessModifiers( elements ).contains( MODIFIER_PRIVATE );
	}

	public final boolean isShared( Element[] elements ) {
		return guessModifiers( elements ).contains( MODIFIER_SHARED );
	}

	public final boolean isAbstract( Element[] elements ) {
		return guessModifiers( elements ).contains( MODIFIER_MUST_INHERIT );
	}

	public final boolean isFinal( Element[] elements ) {
		return guessModifiers( elements ).contains( MODIFIER_NOT_INHERITABLE );
	}
}
