/*
 * Generates Java source text for one attribute from the properties the editor holds for an element
 * path: a private member variable, an accessor, a mutator with optional validation, indexed
 * variants for arrays, and expression snippets for equals and hashCode. Each method first takes an
 * explicitly set property value and otherwise derives one, mostly through guessType and
 * guessModifiers. The modifiers drive most choices: abstract or native removes the member variable
 * and method bodies, and final removes the mutators. Wrapper classes are loaded on first use into
 * static fields shared by all instances, through loadClass.
 */
package com.weltevia.ccu.java;

import app.desktop.TextIndenter;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.ModifierQuery;
import com.weltevia.editor.OoAttributeMgr;
import com.weltevia.editor.OoEntityMgr;
import com.weltevia.editor.UiUtils;

import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Pattern;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class JavaAttributeMgr extends JavaAttributeMgrStruct
{
	/**
	 * Mask kept from the guessed modifiers for the generated member variable; guessCode then ORs
	 * in PRIVATE, so the variable is private whatever access the attribute has, and is never
	 * final.
	 */
	public static final int MEMBER_VAR_MODIFIERS = Modifier.PRIVATE | Modifier.STATIC | Modifier.VOLATILE | Modifier.TRANSIENT;
	/**
	 * Method modifiers for the accessor; VOLATILE and TRANSIENT are left out because they only
	 * apply to fields.
	 */
	public static final int ACCESSOR_MODIFIERS = Modifier.PUBLIC | Modifier.PRIVATE | Modifier.PROTECTED | Modifier.STATIC | Modifier.FINAL | Modifier.SYNCHRONIZED | Modifier.NATIVE | Modifier.ABSTRACT;
	public static final int MUTATOR_MODIFIERS = Modifier.PUBLIC | Modifier.PRIVATE | Modifier.PROTECTED | Modifier.STATIC | Modifier.FINAL | Modifier.SYNCHRONIZED | Modifier.NATIVE | Modifier.ABSTRACT;
	/**
	 * Union of the field and method masks: every modifier an attribute can carry.
	 */
	public static final int ATTRIBUTE_MODIFIERS =
		Modifier.PUBLIC
		| Modifier.PROTECTED
		| Modifier.PRIVATE
		| Modifier.STATIC
		| Modifier.FINAL
		| Modifier.SYNCHRONIZED
		| Modifier.VOLATILE
		| Modifier.TRANSIENT
		| Modifier.NATIVE
		| Modifier.ABSTRACT;
		/**
		 * Used only by guessCode, to warn when validation code exists but no exception type is
		 * named.
		 */
		private static final Logger LOGGER = Logger.getLogger(JavaAttributeMgr.class);

public JavaAttributeMgr(Attribute sAttribute)
{
	super(sAttribute);
}

public String getLang()
{
	return UiUtils.java;
}

protected boolean isDefaultReverseCaseFirstLetterOfName()
{
	return true;
}

protected boolean isDefaultSeparateNameWithCase()
{
	return true;
}

/**
 * Routes through guessType, so an explicitly set PROPERTY_TYPE always wins over a guessed type.
 */
protected CcuType getInternalType(Element[] sElements)
{
	return guessType(sElements);
}

/**
 * Prefixes "m" and upper-cases the first letter, e.g. "count" gives "mCount". Returns null for an
 * empty name and for abstract or native attributes, which have no storage.
 */
public final String getMemberVarName(Element[] sElements)
{
	String s = guessName(sElements);
	if (s == null || s.length() == 0)
		return null;
	if ((guessModifiers(sElements) & (Modifier.ABSTRACT | Modifier.NATIVE)) != 0)
		return null;
	return "m" + Character.toUpperCase(s.charAt(0)) + s.substring(1);

}

/**
 * Same scheme with "p", e.g. "count" gives "pCount"; null for final attributes, which get no
 * mutator.
 */
public final String getParameterName(Element[] sElements)
{
	String s = guessName(sElements);
	if (s == null || s.length() == 0)
		return null;
	if ((guessModifiers(sElements) & (Modifier.FINAL)) != 0)
		return null;
	return "p" + Character.toUpperCase(s.charAt(0)) + s.substring(1);

}

/**
 * A non-array boolean gets "is", e.g. "active" gives "isActive"; a boolean[] and every other type
 * get "get".
 */
public String getAccessorName(Element[] sElements)
{
	String s = guessName(sElements);
	if (s == null || s.length() == 0)
		return null;
	CcuType type = getInternalType(sElements);
	if (type.getArrayDepth() == 0 && boolean.class.equals(type.getVal()))
		return "is" + Character.toUpperCase(s.charAt(0)) + s.substring(1);
	else
		return "get" + Character.toUpperCase(s.charAt(0)) + s.substring(1);
}

/**
 * Always uses "get", even for boolean arrays; it differs from the plain accessor only by its int
 * parameter.
 */
public final String getIndexedAccessorName(Element[] sElements)
{
	String s = guessName(sElements);
	if (s == null || s.length() == 0)
		return null;
	return "get" + Character.toUpperCase(s.charAt(0)) + s.substring(1);

	}

/**
 * "set" plus the capitalised name, e.g. "setCount"; null for final attributes, matching guessCode,
 * which emits no mutator for them.
 */
public final String getMutatorName(Element[] sElements)
{
	String s = guessName(sElements);
	if (s == null || s.length() == 0)
		return null;
	if ((guessModifiers(sElements) & Modifier.FINAL) != 0)
		return null;
	return "set" + Character.toUpperCase(s.charAt(0)) + s.substring(1);

	}

/**
 * An explicit exception name wins; otherwise AssertionError, which guessCode turns into an assert
 * statement instead of an if-throw.
 */
public final String guessMutationException(Element[] sElements)
{
	if (isExplicitValAvailable(OoAttributeMgr.PROPERTY_MUTATION_EXCEPTION, sElements))
		return (String) getCalculatedPropertyVal(OoAttributeMgr.PROPERTY_MUTATION_EXCEPTION, sElements);

	if (assertionErrorClass == null)
		assertionErrorClass = loadClass("java.lang.AssertionError");
	return assertionErrorClass.getName();
}

/**
 * Used only when neither an explicit value nor a sibling manager supplies modifiers.
 */
public int getDefaultModifiers()
{
	return Modifier.PUBLIC;
}

/**
 * Explicit modifiers win. Otherwise the default is adjusted from the first sibling manager with
 * explicit modifiers: its access, static, abstract and final flags replace those bits, while any
 * other default bits stay. For example, a sibling that is not fully but namespace accessible
 * clears all three access bits, giving package access.
 */
public final int guessModifiers(Element[] sElements)
{
	if (isExplicitValAvailable(ModifierQuery.modifiersProperty, sElements))
		return ((Integer) getCalculatedPropertyVal(ModifierQuery.modifiersProperty, sElements)).intValue();
	int modifiers = getDefaultModifiers();
	OoAttributeMgr[] siblingMgrs = getOoSiblingMgrs();
	// the first sibling with explicit modifiers determines access, static, abstract and final
	for (int j = 0; j < siblingMgrs.length; j++)
		if (siblingMgrs[j].isExplicitValAvailable(ModifierQuery.modifiersProperty, sElements))
		{
			// Checks run from widest to narrowest access and the first that holds decides, so a
			// sibling that is both fully and subclass accessible becomes PUBLIC.
			if (siblingMgrs[j].isFullyAccessible(sElements))
				modifiers = (modifiers | Modifier.PUBLIC) & ~(Modifier.PRIVATE | Modifier.PROTECTED);
			else if (siblingMgrs[j].isNamespaceAccessible(sElements))
				modifiers = modifiers & ~(Modifier.PUBLIC | Modifier.PRIVATE | Modifier.PROTECTED);
			else
				if (siblingMgrs[j].isSubclassAccessible(sElements))
					modifiers = (modifiers | Modifier.PROTECTED) & ~(Modifier.PRIVATE | Modifier.PUBLIC);
				else
					modifiers = (modifiers | Modifier.PRIVATE) & ~(Modifier.PUBLIC | Modifier.PROTECTED);

			if (siblingMgrs[j].isShared(sElements))
				modifiers |= Modifier.STATIC;
			else
				modifiers &= modifiers & ~Modifier.STATIC;
			if (siblingMgrs[j].isAbstract(sElements))
				modifiers |= Modifier.ABSTRACT;
			else
				modifiers &= modifiers & ~Modifier.ABSTRACT;
			if (siblingMgrs[j].isFinal(sElements))
				modifiers |= Modifier.FINAL;
			else
				modifiers &= modifiers & ~Modifier.FINAL;
			// Only one sibling is consulted; later siblings cannot override it.
			break;
		}

	return modifiers;
}

/**
 * Only when nullability is unset but the type is explicit: a non-array primitive such as int
 * cannot be null, so false is returned; int[] and object types fall through to the base guess.
 */
public final boolean guessNullable(Element[] sElements)
{
	if (!isExplicitValAvailable(PROPERTY_NULLABLE, sElements) && isExplicitValAvailable(PROPERTY_TYPE, sElements))
	{
		CcuType type = getInternalType(sElements);
		if (type != null && type.getVal() instanceof Class)
		{
			Class valClass = (Class) type.getVal();
			if (valClass.isPrimitive() && type.getArrayDepth() == 0)
				return false;
		}
	}
	return super.guessNullable(sElements);
}

/**
 * An explicit type wins. A guessed Entity is kept. Primitive names such as "int" are mapped by
 * hand because Class.forName cannot load them; other names are resolved, e.g. "java.lang.String"
 * becomes String.class. An unresolvable name is returned as the string type, which getClassStr
 * prints verbatim. The array depth is carried over in every case.
 */
public CcuType guessType(Element[] sElements)
{
	if (isExplicitValAvailable(PROPERTY_TYPE, sElements))
		return (CcuType) getCalculatedPropertyVal(PROPERTY_TYPE, sElements);
	CcuType type = super.guessType(sElements);
	if (type == null || type.getVal() instanceof Entity)
		return type;
	if (type.getVal().equals(boolean.class.getName()))
		return new CcuType(boolean.class, type.getArrayDepth());
	if (type.getVal().equals(char.class.getName()))
		return new CcuType(char.class, type.getArrayDepth());
	if (type.getVal().equals(byte.class.getName()))
		return new CcuType(byte.class, type.getArrayDepth());
	if (type.getVal().equals(short.class.getName()))
		return new CcuType(short.class, type.getArrayDepth());
	if (type.getVal().equals(int.class.getName()))
		return new CcuType(int.class, type.getArrayDepth());
	if (type.getVal().equals(long.class.getName()))
		return new CcuType(long.class, type.getArrayDepth());
	if (type.getVal().equals(float.class.getName()))
		return new CcuType(float.class, type.getArrayDepth());
	if (type.getVal().equals(double.class.getName()))
		return new CcuType(double.class, type.getArrayDepth());
	try
	{
		return new CcuType(Class.forName((String) type.getVal()), type.getArrayDepth());
	}
	catch (ClassNotFoundException e)
	{
		return type;
	}
}

/**
 * The attribute comment becomes the accessor's javadoc; the mutator and member variable return
 * null here, so guessCode emits javadoc above the accessor only.
 */
public String getAccessorComment(Element[] sElements)
{
	return guessComment(sElements);
	}

public String getMutatorComment(Element[] sElements)
{
	return null;
	}

public final String getMemberVarComment(Element[] sElements)
{
	return null;
	}

/**
 * Explicit code wins; no type gives null. Otherwise it appends, in order: the member variable (not
 * for abstract or native), the accessor, an indexed accessor for arrays (not for abstract), the
 * mutator (not for final), and an indexed mutator for arrays (not for abstract or final). Each
 * piece ends with the guessed line separator.
 */
public final String guessCode(Element[] sElements)
{
	if (isExplicitValAvailable(PROPERTY_CODE, sElements))
		return (String) getCalculatedPropertyVal(PROPERTY_CODE, sElements);
	CcuType type = getInternalType(sElements);
	if (type == null)
		return null;
	String lineSep = guessLineSeparator(sElements);
	String indentStr = guessIndentStr(sElements);
	String memberVarName = getMemberVarName(sElements);
	String paramName = getParameterName(sElements);
	String classStr = getClassStr(type, sElements);
	int modifiers = guessModifiers(sElements);
	// & binds tighter than |, so this is (modifiers & mask) | PRIVATE; e.g. PUBLIC|STATIC gives
	// PRIVATE|STATIC, printed "private static".
	int memberVarModifiers = modifiers & MEMBER_VAR_MODIFIERS | Modifier.PRIVATE;
	// The XOR clears ABSTRACT and FINAL only when both are set, since Java forbids abstract final;
	// if either is missing the ternary yields 0 and nothing changes. For example
	// PUBLIC|ABSTRACT|FINAL gives PUBLIC.
	int accessorModifiers = (modifiers & ACCESSOR_MODIFIERS) ^ ((modifiers & (Modifier.ABSTRACT)) == 0 || (modifiers & Modifier.FINAL) == 0 ? 0 : Modifier.ABSTRACT | Modifier.FINAL);
	int mutatorModifiers = modifiers & (MUTATOR_MODIFIERS);
	String code = "";
	// Abstract or native attributes have no storage, so no member variable is written and the
	// accessor below ends in ";" instead of a body.
	if ((modifiers & (Modifier.ABSTRACT | Modifier.NATIVE)) == 0)
	{
		if (getMemberVarComment(sElements) != null)
			code = code + "/**" + lineSep + TextIndenter.indent(getMemberVarComment(sElements) + lineSep, " * ", lineSep) + " */" + lineSep;
		code = code + Modifier.toString(memberVarModifiers) + ' ' + classStr + ' ' + memberVarName;
		// The default value is wrapped into a literal for its type: char 'x' gives 'x', String abc
		// gives "abc", Float 1.5 gives new Float(1.5f), float 1.5 gives 1.5f. Types that match no
		// branch, such as int or boolean, are printed unchanged through toString.
		Object defaultVal = guessDefaultVal(sElements);
		if (defaultVal != null)
		{
			String prefix = "";
			String suffix = "";
			if (char.class.equals(type.getVal()))
			{
				prefix = "'";
				suffix = "'";
			}
			else
				if ((characterClass != null ? characterClass : (characterClass = loadClass("java.lang.Character"))).equals(type.getVal()))
				{
					prefix = "new Character('";
					suffix = "')";
				}
				else
					if ((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))).equals(type.getVal()))
					{
						prefix = "\"";
						suffix = "\"";
					}
					else
						if ((dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date"))).equals(type.getVal()))
						{
							prefix = "new Date(\"";
							suffix = "\")";
						}
						else
							if ((byteClass != null ? byteClass : (byteClass = loadClass("java.lang.Byte"))).equals(type.getVal()))
							{
								prefix = "new Byte((byte) ";
								suffix = ")";
							}
							else
								if ((integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))).equals(type.getVal()))
								{
									prefix = "new Integer(";
									suffix = ")";
								}
								else
									if ((longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))).equals(type.getVal()))
									{
										prefix = "new Long(";
										suffix = ")";
									}
									else
										if ((floatClass != null ? floatClass : (floatClass = loadClass("java.lang.Float"))).equals(type.getVal()))
										{
											prefix = "new Float(";
											suffix = "f)";
										}
										else
											if (float.class.equals(type.getVal()))
											{
												suffix = "f";
											}
											else
												if ((doubleClass != null ? doubleClass : (doubleClass = loadClass("java.lang.Double"))).equals(type.getVal()))
												{
													prefix = "new Double(";
													suffix = ")";
												}
			code = code + " = " + prefix + defaultVal + suffix;
		}
		code = code + ';' + lineSep;
	}
	// The comment text is prefixed with " * " on every line to form a javadoc block.
	if (getAccessorComment(sElements) != null)
		code = code + "/**" + lineSep + TextIndenter.indent(getAccessorComment(sElements) + lineSep, " * ", lineSep) + " */" + lineSep;
	// With package access the modifiers are 0 and the leading space is dropped. For a PUBLIC int
	// "count" this yields "public int getCount() {return mCount;}".
	code = code
		+ Modifier.toString(accessorModifiers)
		+ ((accessorModifiers == 0) ? "" : " ")
		+ classStr
		+ ' '
		+ getAccessorName(sElements)
		+ "()"
		+ (((modifiers & (Modifier.ABSTRACT | Modifier.NATIVE)) == 0) ? " {return " + memberVarName + ";}" : ";")
		+ lineSep;
	// Returns one element of the array; the element type is one depth lower, e.g. int[][] gives an
	// int[] element.
	if (type.getArrayDepth() > 0 && (modifiers & Modifier.ABSTRACT) == 0)
		code = code
			+ Modifier.toString(accessorModifiers)
			+ ((accessorModifiers == 0) ? "" : " ")
			+ getClassStr(new CcuType(type.getVal(), type.getArrayDepth() - 1), sElements)
			+ ' '
			+ getIndexedAccessorName(sElements)
			+ "(int pIdx)"
			+ " {return "
			+ memberVarName
			+ "[pIdx];"
			+ "}"
			+ lineSep;
	// mutatorCode starts from all code so far, and the assignment to code at the end of this block
	// replaces code with it, so nothing earlier is lost.
	if ((modifiers & Modifier.FINAL) == 0)
	{
		if (getMutatorComment(sElements) != null)
			code = code + "/**" + lineSep + TextIndenter.indent(getMutatorComment(sElements) + lineSep, " * ", lineSep) + " */" + lineSep;
		// E.g. "public void setCount(int pCount)" before the body or the closing ";" is added.
		String mutatorCode = code + Modifier.toString(mutatorModifiers) + ((mutatorModifiers == 0) ? "" : " ") + "void " + getMutatorName(sElements) + "(" + classStr + ' ' + paramName + ")";
		if ((modifiers & (Modifier.ABSTRACT | Modifier.NATIVE)) != 0)
			mutatorCode = mutatorCode + ';';
		else
		{
			String body = mutatorCode + " {";
			// For AssertionError the condition becomes "assert(cond);"; for any other exception it
			// becomes "if (!(cond)) throw new X(...)" with a message naming the attribute as the
			// master-language manager names it. With an empty exception name only a warning is
			// logged and the condition text is left unchanged.
			String validationCode = getValidationCode(sElements);
			if (validationCode != null)
			{
				String exceptionName = guessMutationException(sElements);
				if (exceptionName == null || exceptionName.equals(""))
				{
					// The level check skips the warn call when WARN is disabled.
					if (Level.WARN.isGreaterOrEqual(LOGGER.getEffectiveLevel()))
						LOGGER.warn("No exception type specified.");
				}
				else
					if ((assertionErrorClass != null ? assertionErrorClass : (assertionErrorClass = loadClass("java.lang.AssertionError"))).getName().equals(exceptionName))
						validationCode = "assert(" + validationCode + ");";
					else
						validationCode = "if (!(" + validationCode + ")) throw new " + exceptionName + "(\"Invalid value for " + getAttribute().getMgr(UiUtils.master).guessName(sElements) + "\");";
			}
			String assignment = memberVarName + " = " + paramName + ';';
			// Without validation the body stays on one line, "{mCount = pCount;}"; with it, the
			// check and the assignment go on separate lines indented by indentStr.
			if (validationCode == null)
				body = body + assignment;
			else
				body = body + lineSep + TextIndenter.indent(validationCode + lineSep + assignment + lineSep, indentStr, lineSep);
			mutatorCode = body + '}';
		}
		code = mutatorCode + lineSep;
	}
	// E.g. for int[] "values": "public void setValues(int pIdx, int pValues) {mValues[pIdx] =
	// pValues;}".
	if ((modifiers & (Modifier.ABSTRACT | Modifier.FINAL)) == 0 && type.getArrayDepth() > 0)
		code = code
			+ Modifier.toString(mutatorModifiers)
			+ ((mutatorModifiers == 0) ? "" : " ")
			+ "void "
			+ getMutatorName(sElements)
			+ "("
			+ "int pIdx, "
			+ getClassStr(new CcuType(type.getVal(), type.getArrayDepth() - 1), sElements)
			+ ' '
			+ paramName
			+ ") {"
			+ memberVarName
			+ "[pIdx] = "
			+ paramName
			+ ";}" + lineSep;
	return code;
}

/**
 * Builds one boolean expression over the mutator parameter, or null when nothing is to be checked.
 */
private final String getValidationCode(Element[] sElements)
{
	Vector conditions = new Vector();
	String nullCheck = null;
	CcuType type = getInternalType(sElements);
	String paramName = getParameterName(sElements);
	// Stays null when the type value is not a Class (an Entity or an unresolved name); the
	// ClassCastException is swallowed for that case.
	Class valClass = null;
	try
	{
		valClass = (Class) type.getVal();
	}
	catch (ClassCastException e)
	{
	}
	// A "!= null" check is added only for non-nullable, non-primitive Class types.
	if (!guessNullable(sElements) && valClass != null && !valClass.isPrimitive())
		nullCheck = paramName + " != null";
	Object min = guessMin(sElements);
	Object max = guessMax(sElements);
	// Range checks apply to arrays deeper than one level or to any non-char Class type. The
	// compared value is .length for arrays, the xxxValue() call for numeric wrappers, .length()
	// for String, and the parameter itself otherwise; a Date bound is written as new Date("...").
	if (!(min == null && max == null))
	{
		if (type.getArrayDepth() > 1
			|| valClass != null && !valClass.equals(characterClass != null ? characterClass : (characterClass = loadClass("java.lang.Character"))) && !valClass.equals(char.class))
			if (minMaxEqualAndNotNull(sElements))
				conditions
					.add(paramName
						+ ((type.getArrayDepth() > 0) ? ".length" : ((byteClass != null ? byteClass : (byteClass = loadClass("java.lang.Byte"))).equals(valClass) ? ".byteValue()" : ((shortClass != null ? shortClass : (shortClass = loadClass("java.lang.Short"))).equals(valClass) ? ".shortValue()" : ((integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))).equals(valClass) ? ".intValue()" : ((longClass != null ? longClass : (longClass = loadClass("java.lang.Long")))
							.equals(valClass) ? ".longValue()" : ((floatClass != null ? floatClass : (floatClass = loadClass("java.lang.Float"))).equals(valClass) ? ".floatValue()" : ((doubleClass != null ? doubleClass : (doubleClass = loadClass("java.lang.Double"))).equals(valClass) ? ".doubleValue()" : ((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))).equals(valClass) ? ".length()" : "")))))))) + " == " + ((min instanceof Date) ? ("new Date(\"" + min + "\")") : min));
			else
			{
				// The inclusive flag picks ">=" over ">", e.g. an Integer with inclusive min 0
				// gives "pCount.intValue() >= 0".
				if (min != null)
					conditions
						.add(paramName
							+ ((type.getArrayDepth() > 0) ? ".length" : ((byteClass != null ? byteClass : (byteClass = loadClass("java.lang.Byte"))).equals(valClass) ? ".byteValue()" : ((shortClass != null ? shortClass : (shortClass = loadClass("java.lang.Short"))).equals(valClass) ? ".shortValue()" : ((integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))).equals(valClass) ? ".intValue()" : ((longClass != null ? longClass : (longClass = loadClass("java.lang.Long")))
								.equals(valClass) ? ".longValue()" : ((floatClass != null ? floatClass : (floatClass = loadClass("java.lang.Float"))).equals(valClass) ? ".floatValue()" : ((doubleClass != null ? doubleClass : (doubleClass = loadClass("java.lang.Double"))).equals(valClass) ? ".doubleValue()" : ((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))).equals(valClass) ? ".length()" : "")))))))) + " >" + (guessInclusiveMin(sElements) ? "=" : "") + " " + ((min instanceof Date) ? ("new Date(\"" + min + "\")") : min));
				if (guessMax(sElements) != null)
					conditions
						.add(paramName
							+ ((type.getArrayDepth() > 0) ? ".length" : ((byteClass != null ? byteClass : (byteClass = loadClass("java.lang.Byte"))).equals(valClass) ? ".byteValue()" : ((shortClass != null ? shortClass : (shortClass = loadClass("java.lang.Short"))).equals(valClass) ? ".shortValue()" : ((integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))).equals(valClass) ? ".intValue()" : ((longClass != null ? longClass : (longClass = loadClass("java.lang.Long")))
								.equals(valClass) ? ".longValue()" : ((floatClass != null ? floatClass : (floatClass = loadClass("java.lang.Float"))).equals(valClass) ? ".floatValue()" : ((doubleClass != null ? doubleClass : (doubleClass = loadClass("java.lang.Double"))).equals(valClass) ? ".doubleValue()" : ((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))).equals(valClass) ? ".length()" : "")))))))) + " <" + (guessInclusiveMax(sElements) ? "=" : "") + ' ' + ((max instanceof Date) ? ("new Date(\"" + max + "\")") : max));
			}
	}
	// Only for non-array Strings. Backslashes are doubled before quotes are escaped; in the other
	// order the backslashes added for quotes would be doubled again. E.g. the pattern \d+ is
	// written as "\\d+".
	if (guessFormat(sElements) != null && (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))).equals(valClass) && type.getArrayDepth() == 0)
		conditions.add("java.util.regex.Pattern.matches(\"" + ((Pattern) guessFormat(sElements)).pattern().replace("\\", "\\\\").replace("\"", "\\\"") + '"' + ", " + paramName + ')');
	String result = "";
	// A byte index is enough: at most three conditions can be collected above (bounds and format).
	for (byte idx = 0; idx < conditions.size(); idx++)
	{
		if (idx != 0)
			result = result + " && ";
		result = result + conditions.elementAt(idx);
	}

	// Without a null check and for a value that may be null, null passes: "pCount == null ||
	// pCount.intValue() >= 0", with parentheses only around two or more conditions. With a null
	// check it is prepended with &&, e.g. "pCount != null && pCount.intValue() >= 0"; a lone null
	// check is returned as it is.
	if (nullCheck == null && (type.getArrayDepth() > 0 || valClass == null || !valClass.isPrimitive()) && !result.equals(""))
		result = paramName + " == null || " + ((conditions.size() > 1) ? "(" : "") + result + ((conditions.size() > 1) ? ")" : "");
	else
		if (nullCheck != null && result.equals(""))
			result = nullCheck;
		else
			if (nullCheck != null && !result.equals(""))
				result = nullCheck + " && " + result;
	return ("".equals(result)) ? null : result;
}

/**
 * Gives a numeric expression over the member variable: wrapper xxxValue(), doubleValue() for
 * Number, length() for String. For arrays only the suffix ".length" is returned; primitives and
 * other types give null.
 */
public final String getNumericallyComparableName(Element[] sElements)
{
	CcuType type = getInternalType(sElements);
	if (type == null)
		return null;
	if (type.getArrayDepth() > 0)
		return ".length";
	if ((byteClass != null ? byteClass : (byteClass = loadClass("java.lang.Byte"))).equals(type.getVal()))
		return getMemberVarName(sElements) + ".byteValue()";
	if ((shortClass != null ? shortClass : (shortClass = loadClass("java.lang.Short"))).equals(type.getVal()))
		return getMemberVarName(sElements) + ".shortValue()";
	if ((integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))).equals(type.getVal()))
		return getMemberVarName(sElements) + ".intValue()";
	if ((longClass != null ? longClass : (longClass = loadClass("java.lang.Long"))).equals(type.getVal()))
		return getMemberVarName(sElements) + ".longValue()";
	if ((floatClass != null ? floatClass : (floatClass = loadClass("java.lang.Float"))).equals(type.getVal()))
		return getMemberVarName(sElements) + ".floatValue()";
	if ((doubleClass != null ? doubleClass : (doubleClass = loadClass("java.lang.Double"))).equals(type.getVal()))
		return getMemberVarName(sElements) + ".doubleValue()";
	if ((numberClass != null ? numberClass : (numberClass = loadClass("java.lang.Number"))).equals(type.getVal()))
		return getMemberVarName(sElements) + ".doubleValue()";
	if ((stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))).equals(type.getVal()))
		return getMemberVarName(sElements) + ".length()";
	else
		return null;
}

/**
 * The set comes from JavaEntityMgr.STANDARD_CLASSES.
 */
public final Set getClassesUseableForEquals()
{
	return JavaEntityMgr.STANDARD_CLASSES;
}

/**
 * Abstract and native attributes have no member variable, so they never take part in equals.
 */
public final boolean guessUseableForEqualsMethod(Element[] sElements)
{
	return super.guessUseableForEqualsMethod(sElements) && (guessModifiers(sElements) & (Modifier.ABSTRACT | Modifier.NATIVE)) == 0;
}

/**
 * Compares the member variable with the same one on "testVal", the name the generated equals must
 * use for the other object. Non-array primitives use == and return before the usability check, so
 * they are never commented out. Others use equals, guarded when needsNullCheck holds, e.g. "(mName
 * == null ? testVal.mName == null : mName.equals(testVal.mName))"; unusable attributes get a "// "
 * prefix.
 */
final String getEqualsCode(Element[] sElements)
{
	String memberVarName = getMemberVarName(sElements);
	CcuType type = getInternalType(sElements);
	if (type == null)
		return null;
	if (type.getVal() instanceof Class && ((Class) type.getVal()).isPrimitive() && type.getArrayDepth() == 0)
		return memberVarName + " == " + "testVal" + '.' + memberVarName;
	String prefix = "";
	if (!guessUseableForEqualsMethod(sElements))
		prefix = "// ";
	String equalsCall = memberVarName + ".equals(" + "testVal" + '.' + memberVarName + ")";

	return prefix + (needsNullCheck(sElements) ? "(" + memberVarName + " == null ? " + "testVal" + '.' + memberVarName + " == null : " + equalsCall + ')' : equalsCall);
}

/**
 * Nullable attributes need a guard; otherwise the guard is needed only when the default is missing
 * or is the text "null", since the field may then start as null.
 */
private boolean needsNullCheck(Element[] sElements)
{
	// A primitive non-array field can never hold null, even when the attribute is nullable.
	CcuType type = guessType(sElements);
	if (type != null && type.getVal() instanceof Class && ((Class) type.getVal()).isPrimitive() && type.getArrayDepth() == 0)
		return false;
	if (guessNullable(sElements))
		return true;
	Object defaultVal = guessDefaultVal(sElements);
	return defaultVal == null || defaultVal.equals("null");
}

/**
 * Emits two statements: multiply retVal by the hash multiplier of the owning entity, looked up
 * through this language's manager of the last entity on the path with its parent path, then add
 * the field's hash, or 0 when it is null. An int "count" gives "retVal += ((new
 * Integer(mCount)).hashCode());". Unusable attributes have each line prefixed with "// ".
 */
final String getHashingCode(Element[] sElements)
{
	String lineSep = guessLineSeparator(sElements);
	String memberVarName = getMemberVarName(sElements);
	Element[] entityPath = getEntityPath(sElements);
	OoEntityMgr entityMgr = (OoEntityMgr) entityPath[entityPath.length - 1].getManager(getLang());

	Element[] parentPath = Element.discardLastElement(entityPath);
	String code = "retVal *= " + entityMgr.guessHashMultiplier(parentPath) + ';' + lineSep;
	code =
		code
			+ "retVal += ("
			+ (needsNullCheck(sElements) ? (memberVarName + " == null ? 0 : ") : "")
			+ getObjectForm(sElements)
			+ ".hashCode()"
			+ ");"
			+ lineSep;
	if (!guessUseableForEqualsMethod(sElements))
		code = TextIndenter.indent(code, "// ", lineSep);
	return code;
}

/**
 * Abstract and native attributes have no member variable to copy.
 */
public final boolean isUseableForCopyToMethod(Element[] sElements)
{
	return super.isUseableForCopyToMethod(sElements) && (guessModifiers(sElements) & (Modifier.ABSTRACT | Modifier.NATIVE)) == 0;
}

/**
 * Non-array primitives are boxed so hashCode can be called, e.g. "(new Integer(mCount))"; a
 * non-Class type falls into the catch and the bare member name is returned.
 */
private final String getObjectForm(Element[] sElements)
{
	try
	{
		CcuType type = getInternalType(sElements);
		if (type == null)
			return null;
		Class valClass = (Class) type.getVal();
		if (valClass.isPrimitive() && type.getArrayDepth() == 0)
			return "(new " + primitiveToObject(valClass).getName().substring("java.lang.".length()) + '(' + getMemberVarName(sElements) + "))";
	}
	catch (ClassCastException e)
	{
	}
	return getMemberVarName(sElements);
}

/**
 * Maps each primitive to its wrapper, e.g. int.class to Integer.class, caching the result in the
 * shared static fields; any other class, including void, is returned unchanged.
 */
public static final Class primitiveToObject(Class primitive)
{
	Class wrapper;
	if (primitive.equals(boolean.class))
	{
		if (booleanClass == null)
		{
			wrapper = loadClass("java.lang.Boolean");
			booleanClass = wrapper;
		}
		else
			wrapper = booleanClass;
	}
	else
		if (primitive.equals(byte.class))
		{
			if (byteClass == null)
			{
				wrapper = loadClass("java.lang.Byte");
				byteClass = wrapper;
			}
			else
				wrapper = byteClass;
		}
		else
			if (primitive.equals(char.class))
			{
				if (characterClass == null)
				{
					wrapper = loadClass("java.lang.Character");
					characterClass = wrapper;
				}
				else
					wrapper = characterClass;
			}
			else
				if (primitive.equals(short.class))
				{
					if (shortClass == null)
					{
						wrapper = loadClass("java.lang.Short");
						shortClass = wrapper;
					}
					else
						wrapper = shortClass;
				}
				else
					if (primitive.equals(int.class))
					{
						if (integerClass == null)
						{
							wrapper = loadClass("java.lang.Integer");
							integerClass = wrapper;
						}
						else
							wrapper = integerClass;
					}
					else
						if (primitive.equals(long.class))
						{
							if (longClass == null)
							{
								wrapper = loadClass("java.lang.Long");
								longClass = wrapper;
							}
							else
								wrapper = longClass;
						}
						else
							if (primitive.equals(float.class))
							{
								if (floatClass == null)
								{
									wrapper = loadClass("java.lang.Float");
									floatClass = wrapper;
								}
								else
									wrapper = floatClass;
							}
							else
								if (primitive.equals(double.class))
								{
									if (doubleClass == null)
									{
										wrapper = loadClass("java.lang.Double");
										doubleClass = wrapper;
									}
									else
										wrapper = doubleClass;
								}
								else
									wrapper = primitive;
	return wrapper;
}

/**
 * Wraps the accessor call of a non-array primitive in its wrapper constructor, e.g. "new
 * Boolean(isActive())"; the final "Double" branch covers double and any other primitive. Other
 * types give the plain call, e.g. "getName()".
 */
public final String getAccessorObjectForm(Element[] sElements)
{
	CcuType type = getInternalType(sElements);
	if (type == null)
		return null;
	String accessor = getAccessorName(sElements) + "()";
	if (type.getVal() != null
		&& type.getVal().getClass().equals(classClass != null ? classClass : (classClass = loadClass("java.lang.Class")))
		&& type.getArrayDepth() == 0
		&& ((Class) type.getVal()).isPrimitive())
	{
		Class valClass = (Class) getInternalType(sElements).getVal();
		accessor =
			"new "
				+ (valClass.equals(boolean.class) ? "Boolean"
					: valClass.equals(byte.class) ? "Byte"
						: valClass.equals(char.class) ? "Character"
							: valClass.equals(short.class) ? "Short"
								: valClass.equals(int.class) ? "Integer"
									: valClass.equals(long.class) ? "Long" : valClass.equals(float.class) ? "Float" : "Double") + '(' + accessor + ')';
	}
	return accessor;
}

/**
 * Entities are named by their Java manager, classes by Class.getName (e.g. "int",
 * "java.lang.String"), and anything else by its string value; each gets the type's array suffix.
 */
public static final String getClassStr(CcuType sCcuType, Element[] sElements)
{
	if (sCcuType == null)
		return null;
	if (sCcuType.getVal() instanceof Entity)
		return ((Entity) sCcuType.getVal()).getMgr(UiUtils.java).guessName(sElements) + sCcuType.arraySuffix();
	else
		if (sCcuType.getVal() instanceof Class)
			return ((Class) sCcuType.getVal()).getName() + sCcuType.arraySuffix();
		else
			return ((String) sCcuType.getVal()) + sCcuType.arraySuffix();
	}

/**
 * These predicates are what guessModifiers asks of sibling managers. Namespace and subclass access
 * both hold for every non-private attribute; full access requires PUBLIC.
 */
public boolean isSubclassAccessible(Element[] sElements)
{
	return (guessModifiers(sElements) & Modifier.PRIVATE) == 0;
}

public boolean isFullyAccessible(Element[] sElements)
{
	return (guessModifiers(sElements) & Modifier.PUBLIC) != 0;
}

public boolean isNamespaceAccessible(Element[] sElements)
{
	return (guessModifiers(sElements) & Modifier.PRIVATE) == 0;
}

public boolean isShared(Element[] sElements)
{
	return (guessModifiers(sElements) & Modifier.STATIC) != 0;
}

public boolean isAbstract(Element[] sElements)
{
	return (guessModifiers(sElements) & Modifier.ABSTRACT) != 0;
}

public boolean isFinal(Element[] sElements)
{
	return (guessModifiers(sElements) & Modifier.FINAL) != 0;
}

/**
 * Read-only means final, which is also what suppresses the mutator; attributes are never
 * write-only.
 */
public final boolean isReadOnly(Element[] sElements)
{
	return (guessModifiers(sElements) & Modifier.FINAL) != 0;
}

public final boolean isWriteOnly(Element[] sElements)
{
	return false;
}

// lazily loaded class references
static Class assertionErrorClass;
/**
 * Null until first use; callers fill them through loadClass, often inline as "x != null ? x : (x =
 * loadClass(...))".
 */
static Class characterClass;
static Class stringClass;
static Class dateClass;
static Class byteClass;
static Class integerClass;
static Class longClass;
static Class floatClass;
static Class doubleClass;
static Class shortClass;
static Class numberClass;
static Class booleanClass;
static Class classClass;

/**
 * A missing class becomes a NoClassDefFoundError with the original exception as cause, so callers
 * need no checked-exception handling.
 */
static Class loadClass(String sClassName)
{
	Class clazz;

	try
	{
		clazz = Class.forName(sClassName);
		return clazz;
	}
	catch (ClassNotFoundException e)
	{
		throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
	}
}
}
