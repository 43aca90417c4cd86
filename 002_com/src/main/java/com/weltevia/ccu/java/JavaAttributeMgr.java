/*
 * Derives Java-specific names, modifiers and types for one model attribute, then generates that
 * attribute's Java source: a private field with an optional default value, a get or is accessor, a
 * set mutator with validation, and indexed variants for arrays. getCode reads the resolved type
 * from getType through getInternalType, the modifier mask from getModifiers and the naming
 * helpers, then joins text with the line separator and indent taken from the parameters.
 * getValidationCode turns nullability, min/max bounds and a regex format into one boolean
 * expression, which the mutator asserts or checks with a throw according to the "Mutation Error"
 * preference. getEqualsCode and getHashingCode emit per-attribute fragments that refer to a
 * testVal object and a retVal accumulator supplied by the surrounding generated method. Wrapper
 * and standard Class objects are resolved lazily into shared static fields through classForName.
 */
package com.weltevia.ccu.java;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.W;
import com.weltevia.ccu.util.LinePrefixer;

import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Pattern;

/**
 * @see             W
 */
public class JavaAttributeMgr extends JavaAttributeMgrStruct {
	/**
	 * Maps preference names to default preference types. The static block below seeds "Mutation
	 * Error" with the AssertionError class name, and getCode compares the preference against that
	 * name to choose between an assert and a thrown exception.
	 */
	public static final Hashtable PREFERENCE_HASH = new Hashtable();

	// Lazily resolved class references.
	static Class assertionErrorClass;
	/**
	 * Each cache starts null and is filled the first time an expression of the form x == null ? x
	 * = classForName(...) : x runs, so later uses skip the lookup.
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

	static {
		// Runs once at class load and stores the name string rather than the Class, since
		// preference values may be either.
		PREFERENCE_HASH.put("Mutation Error",
			(assertionErrorClass == null ?
			assertionErrorClass = classForName("java.lang.AssertionError") :
			assertionErrorClass).getName());
	}


	/**
	 * Field-only subset of the attribute mask: public, protected, final and abstract are dropped,
	 * and getCode then forces PRIVATE on. For example, PUBLIC|STATIC (9) masks to STATIC (8), and
	 * adding PRIVATE gives 10, which Modifier.toString prints as "private static".
	 */
	public static final int MEMBER_VAR_MODIFIERS = 	Modifier.PRIVATE |
									Modifier.STATIC |
									Modifier.TRANSIENT |
									Modifier.VOLATILE;
	/**
	 * Bits allowed on the generated accessor; transient and volatile are left out because Java
	 * does not permit them on methods.
	 */
	public static final int ACCESSOR_MODIFIERS =	Modifier.PUBLIC |
									Modifier.PRIVATE |
									Modifier.PROTECTED |
									Modifier.STATIC |
									Modifier.FINAL |
									Modifier.SYNCHRONIZED |
									Modifier.NATIVE |
									Modifier.ABSTRACT;
	/**
	 * Same bits as the accessor mask. getCode emits a mutator only when FINAL is clear, so that
	 * bit never appears on one.
	 */
	public static final int MUTATOR_MODIFIERS =		ACCESSOR_MODIFIERS;
	/**
	 * Every bit an attribute mask may carry here: the accessor bits plus the field-only transient
	 * and volatile.
	 */
	public static final int ATTRIBUTE_MODIFIERS =	ACCESSOR_MODIFIERS |
									Modifier.TRANSIENT |
									Modifier.VOLATILE;


	/**
	 * Registers conditional-value handlers, each built with this manager, under
	 * "explicitModifiers" and "modifiers", and appends one to "explicitCode".
	 */
	public JavaAttributeMgr(Attribute pAttrib) {
		super(pAttrib);

		getConditionalValues().put("explicitModifiers", new I_2(this));

		getConditionalValues().put("modifiers", new Z(this));


		appendConditionalVal("explicitCode", new C(this));
	}


	/**
	 * Language key; getHashingCode uses it to fetch the entity's manager for this same language.
	 */
	public String getLang() {
		return CcuUtils.JAVA_STR;
	}


	/**
	 * Bit mask containing the name conversion options.
	 */
	public final byte getNameConversionOptions() {
		// Sets bits 2 and 4, so the method returns 6; the code that reads the options decides what
		// those bits mean.
		int retVal = 0;
		retVal |= 2;
		retVal |= 4;

		return((byte)retVal);
	}


	/**
	 * @return		A Map containing preference names as keys, with preference types (may be Class objects or Strings that are the
	 * 				fully qualified names of a Class) as values.
	 */
	public static final Map getDefaultPreferenceHash() {
		// Returns the shared static table itself, so changes made through the returned Map affect
		// every instance.
		return(PREFERENCE_HASH);
	}


	/**
	 * Every type-dependent method here reads the resolved type through this hook, which delegates
	 * to getType(pParams).
	 */
	protected CcuType getInternalType(ExtrapolationParameters pParams) {
		return(getType(pParams));
	}


	/**
	 * To get the member variable name.
	 */
	public final String getMemberVarName(ExtrapolationParameters pParams) {
		String retVal;
		String attribName = getName(pParams);

		// Abstract attributes get no backing field, so null is returned and getCode skips the
		// declaration. Otherwise the first letter is capitalised and "m" is added in front:
		// "count" gives "mCount". An empty name makes charAt(0) throw.
		if((getModifiers(pParams) & Modifier.ABSTRACT) != 0) {
			retVal = null;
		} else {
			retVal = "m" + Character.toUpperCase(attribName.charAt(0)) + attribName.substring(1);
		}

		return(retVal);
	}


	/**
	 * To get the parameter name for this attribute.
	 */
	public final String getParameterName(ExtrapolationParameters pParams) {
		String retVal;
		String attribName = getName(pParams);

		// Final attributes get no mutator, so no parameter name is needed and null is returned.
		// Otherwise "count" becomes "pCount".
		if((getModifiers(pParams) & Modifier.FINAL) != 0) {
			retVal = null;
		} else {
			retVal = "p" + Character.toUpperCase(attribName.charAt(0)) + attribName.substring(1);
		}

		return(retVal);
	}


	/**
	 * @return			The name of the accessor (get) method for this attribute.
	 */
	public String getAccessorName(ExtrapolationParameters pParams) {
		String attribName = getName(pParams);
		CcuType attribType = getInternalType(pParams);


		// "is" is used only for a scalar primitive boolean, so a boolean[] or a Boolean wrapper
		// still gets "get". For example, "active" of type boolean gives "isActive", and of type
		// boolean[] gives "getActive". A null type throws here.
		String retVal = ((attribType.getArrayDepth() == 0) &&
			(boolean.class.equals(attribType.getVal())) ? "is" : "get")
			 + Character.toUpperCase(attribName.charAt(0)) + attribName.substring(1);

		return(retVal);
	}


	/**
	 * To get the name of the method that retrieves the attribute at an index.
	 */
	public final String getIndexedAccessorName(ExtrapolationParameters pParams) {
		String attribName = getName(pParams);
		String retVal;

		getInternalType(pParams);

		String prefix = "get";

		// Uses the same "get" prefix as the scalar accessor. getCode tells the two apart by the
		// extra int pIdx parameter, as in "getCount(int pIdx)".
		retVal = prefix + Character.toUpperCase(attribName.charAt(0)) +
			attribName.substring(1);

		return(retVal);
	}


	/**
	 * To get the name of the mutator(set) method.
	 */
	public final String getMutatorName(ExtrapolationParameters pParams) {
		String attribName = getName(pParams);
		String retVal;

		// Returns null for final attributes, which matches getCode emitting no mutator when FINAL
		// is set. Otherwise "count" becomes "setCount".
		if((getModifiers(pParams) & Modifier.FINAL) != 0) {
			retVal = null;
		} else {
			retVal = "set" + Character.toUpperCase(attribName.charAt(0)) +
						attribName.substring(1);
		}

		return(retVal);
	}


	/**
	 * Unless an attribute is explicitly modified (see {@link #isExplicitModifiers() isExplicitModifiers}),
	 * this is the default modification mask.
	 *
	 * @return		The default modification (access and visibility) mask for this attribute.
	 */
	public int getDefaultModifiers() {
		int retVal = 0;

		// The default is PUBLIC alone (value 1). getModifiers starts from this value when the
		// attribute's own modifiers are not explicit.
		retVal |= Modifier.PUBLIC;

		return(retVal);
	}


	/**
	 * Unless the modifiers are explicit, starts from the default modifiers and applies the
	 * explicit settings of the first manager with explicit modifiers.
	 *
	 * @return			This attribute's access and visibility mask.
	 */
	public final int getModifiers(ExtrapolationParameters pParams) {
		int retVal;

		// Explicit modifiers on this attribute decide the result outright, and no other manager is
		// consulted.
		if(isExplicitModifiers()) {
			retVal = getModifiers();
		} else {
			retVal = getDefaultModifiers();

			// Walks the element's managers in order. The first one that reports explicit modifiers
			// adjusts the default mask, and the loop then ends.
			java.util.Enumeration managerEnum = getElement().getManagers().elements();
			while(managerEnum.hasMoreElements()) {
				W curMgr = null;

				try {
					// A manager that is not a W fails this cast and is skipped by continue.
					curMgr = (W) managerEnum.nextElement();
				} catch(ClassCastException cce) {
					continue;
				}

				if(curMgr.isExplicitModifiers()) {
					// Establish the access level.
					if(	curMgr.isExplicitFullyAccessible() ||
						curMgr.isExplicitNamespaceAccessible() ||
						curMgr.isExplicitSubclassAccessible()) {

						// The access bits exclude one another: each branch sets one of PUBLIC,
						// PROTECTED or PRIVATE and clears the other two. For example, default 1
						// with a manager that is subclass-accessible but not fully accessible
						// gives (1|4) & ~(1|2) = 4, which is protected.
						if(curMgr.isFullyAccessible(pParams)) {
							retVal = (retVal | Modifier.PUBLIC) &
								~(Modifier.PRIVATE | Modifier.PROTECTED);

						} else if(
							curMgr.isSubclassAccessible(pParams) ||
							curMgr.isNamespaceAccessible(pParams)) {

								retVal = (retVal | Modifier.PROTECTED) &
									~(Modifier.PUBLIC | Modifier.PRIVATE);

						} else {
							// Neither subclass- nor namespace-accessible.
							retVal = (retVal | Modifier.PRIVATE) &
								~(Modifier.PUBLIC | Modifier.PROTECTED);
						}
					}

					// Each remaining flag changes only when the manager marks it explicit;
					// otherwise the bit from the default mask is left as it is.
					if(curMgr.isExplicitShared()) {
						if(curMgr.isShared(pParams)) {
							retVal |= Modifier.STATIC;
						} else {
							retVal &= ~Modifier.STATIC;
						}
					}

					if(curMgr.isExplicitAbstract()) {
						if(curMgr.isAbstract(pParams)) {
							retVal |= Modifier.ABSTRACT;
						} else {
							retVal &= ~Modifier.ABSTRACT;
						}
					}

					if(curMgr.isExplicitFinal()) {
						if(curMgr.isFinal(pParams)) {
							retVal |= Modifier.FINAL;
						} else {
							retVal &= ~Modifier.FINAL;
						}
					}

					// Read-only is encoded as ABSTRACT and FINAL together. A manager that is not
					// read-only clears both bits only when both are set, so a lone abstract or
					// final bit set just above survives.
					if(curMgr.isExplicitReadOnly()) {
						if(curMgr.isReadOnly(pParams)) {
							retVal |= Modifier.ABSTRACT | Modifier.FINAL;
						} else if(
							((retVal & Modifier.ABSTRACT) != 0) &&
							((retVal & Modifier.FINAL) != 0)
						) {
							retVal &= ~(Modifier.ABSTRACT | Modifier.FINAL);
						}
					}


					break; // The first manager with explicit modifiers decides.
				}
			}

		}

		return(retVal);
	}


	public final boolean isNullable(ExtrapolationParameters pParams) {
		boolean retVal;

		// Overrides the inherited answer only when nullability is not explicit but the type is. A
		// scalar primitive such as int cannot hold null, so false is returned. Arrays of
		// primitives, wrapper classes, unresolved names and a null type all fall back to
		// super.isNullable.
		if(!isExplicitNullable() &&
			isExplicitType()	) {
			
			CcuType attribType = getInternalType(pParams);

			if(
				(attribType == null) ||
				(!(attribType.getVal() instanceof Class)) ||
				(!((Class) attribType.getVal()).isPrimitive()) ||
				 (attribType.getArrayDepth() != 0) ) {

				retVal = super.isNullable(pParams);
			} else {
				retVal = false;
			}
		} else {
			retVal = super.isNullable(pParams);
		}

		return(retVal);
	}


	/**
	 * @return			Like {@link com.weltevia.ccu.Attribute#getType() Attribute.getType}, but if the type is not explicit, type names are resolved to primitive classes (e.g. &quot;int&quot;) or to loadable classes where possible.
	 */
	public CcuType getType(ExtrapolationParameters pParams) {
		CcuType attribType;

		// An explicit type is returned as stored, without the name resolution below.
		if(isExplicitType()) {
			attribType = getType();
		} else {
			attribType = super.getType(pParams);

			// Entity-valued and null types are returned unchanged. Any other value is treated as a
			// type name string from here on.
			if((attribType == null) || (attribType.getVal() instanceof Entity)) {
				// Do nothing.
			} else if(attribType.getVal().equals(boolean.class.getName())) {
				// Class.forName cannot load primitive keywords, so each keyword is mapped to its
				// primitive Class by hand, keeping the array depth: "int" with depth 1 becomes
				// int.class with depth 1.
				attribType = new CcuType(boolean.class, attribType.getArrayDepth());
			} else if(attribType.getVal().equals(byte.class.getName())) {
				attribType = new CcuType(byte.class, attribType.getArrayDepth());
			} else if(attribType.getVal().equals(short.class.getName())) {
				attribType = new CcuType(short.class, attribType.getArrayDepth());
			} else if(attribType.getVal().equals(int.class.getName())) {
				attribType = new CcuType(int.class, attribType.getArrayDepth());
			} else if(attribType.getVal().equals(long.class.getName())) {
				attribType = new CcuType(long.class, attribType.getArrayDepth());
			} else if(attribType.getVal().equals(float.class.getName())) {
				attribType = new CcuType(float.class, attribType.getArrayDepth());
			} else if(attribType.getVal().equals(double.class.getName())) {
				attribType = new CcuType(double.class, attribType.getArrayDepth());
			} else if(attribType.getVal().equals(char.class.getName())) {
				attribType = new CcuType(char.class, attribType.getArrayDepth());
			} else {
				try {
					// Any other name is loaded by its fully qualified name, so "java.lang.String"
					// becomes String.class. If loading fails, the name string is kept so that
					// getClassStr can still print it.
					Class newType =	Class.forName((String) attribType.getVal());

					attribType = new CcuType(newType, attribType.getArrayDepth());
				} catch(ClassNotFoundException cnfe) {
					// Keep the unresolved type name.
				}
			}
		}


		return(attribType);
	}


	/**
	 * @return			The comment to be attached to this variable's accessor (get) method.
	 */
	public String getAccessorComment(ExtrapolationParameters pParams) {
		// Reuses the attribute's general comment for the accessor; getCode puts " * " before each
		// of its lines inside a doc comment.
		return(getComment(pParams));
	}


	/**
	 * @return			The comment to be attached to this variable's mutator (set) method.
	 */
	public String getMutatorComment(ExtrapolationParameters pParams) {
		// Returning null suppresses the doc comment that getCode would otherwise write above the
		// mutator.
		return(null);
	}


	/**
	 * @return			The comment to be attached to this attribute's member variable.
	 */
	public final String getMemberVarComment(ExtrapolationParameters pParams) {
		// Returning null suppresses the doc comment above the member variable in getCode.
		return(null);
	}




	/**
	 * @return			The code (typically declaration, accessor methods and mutator method) for this attribute.
	 */
	public final String getCode(ExtrapolationParameters pParams) {
		// Explicit code replaces everything generated below.
		if(isExplicitCode()) {
			return(getCode());
		} else {
			String retVal = "";

			CcuType attribType = getInternalType(pParams);

			// Without a resolved type nothing is generated, and null is returned rather than an
			// empty string.
			if(attribType == null) {
				return(null);
			}

			String lineSeparator = getLineSeparator(pParams);
			String indentStr = getIndentStr(pParams);

			String attribName = getName(pParams);
			String memberVarName = getMemberVarName(pParams);
			String parameterName = getParameterName(pParams);

			String attribClassString = getClassStr(attribType, pParams);
			Class attribClass = null;
			try {
				attribClass = (Class) attribType.getVal();
			} catch(ClassCastException e) {
				// Not a class.
			}


			// The field, accessor and mutator masks below all derive from this one mask, so
			// getModifiers' inheritance rules apply to all three.
			int modifiers = getModifiers(pParams);
			

			// The member variable is always private.
				int memberVarModifiers = (modifiers & MEMBER_VAR_MODIFIERS) | Modifier.PRIVATE;

				// Abstract and final together mark a read-only attribute; neither applies to the accessor then.
				int accessorModifiers =
					((modifiers & ACCESSOR_MODIFIERS) ^
								(((modifiers & Modifier.ABSTRACT) != 0) &&
								 ((modifiers & Modifier.FINAL) != 0) ?
								 	(Modifier.ABSTRACT | Modifier.FINAL) : 0));

				// The XOR above clears ABSTRACT and FINAL only when both are set. For example,
				// 0x411 (public, abstract, final) becomes 1, a plain public accessor with a body.
				// The mutator mask keeps its bits unchanged.
				int mutatorModifiers =
					(modifiers & MUTATOR_MODIFIERS);


			// Member variable declaration.
			if((modifiers & Modifier.ABSTRACT) == 0) {
				// Abstract attributes get no field. When a field comment exists, LinePrefixer puts
				// " * " before each of its lines inside a doc comment.
				if(getMemberVarComment(pParams) != null) {
					retVal +=	"/**" + lineSeparator +
							LinePrefixer.prefix(
								getMemberVarComment(pParams) + lineSeparator,
								" * ",
								lineSeparator)
							+ " */" + lineSeparator;
				}

				retVal +=	Modifier.toString(memberVarModifiers) + ' ' +
							attribClassString + ' ' + memberVarName;

				// The default value is written through its toString, wrapped in text chosen by the
				// attribute's type.
				Object defaultVal = getDefaultVal(pParams);

				if(defaultVal != null) {
					String preTypeCast = "";
					String postTypeCast = "";

					// The checks run in order and the first match wins. A char gets single quotes,
					// a String gets double quotes (default hello gives = "hello"), wrapper classes
					// get a constructor call, and a primitive float gets an f suffix. Any other
					// type, such as int, is written bare: default 5 gives " = 5".
					if(char.class.equals(attribType.getVal())) {
						preTypeCast = "'";
						postTypeCast = "'";
					} else
					if((characterClass == null ? (characterClass = classForName("java.lang.Character")) : characterClass).equals(attribType.getVal())) {
						preTypeCast = "new Character('";
						postTypeCast = "')";
					} else
					if((stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass).equals(attribType.getVal())) {
						preTypeCast = "\"";
						postTypeCast = "\"";
					} else
					if((dateClass == null ? (dateClass = classForName("java.util.Date")) : dateClass).equals(attribType.getVal())) {
						preTypeCast = "new Date(\"";
						postTypeCast = "\")";
					} else
					if((byteClass == null ? (byteClass = classForName("java.lang.Byte")) : byteClass).equals(attribType.getVal())) {
						preTypeCast = "new Byte((byte) ";
						postTypeCast = ")";
					} else
					if((integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass).equals(attribType.getVal())) {
						preTypeCast = "new Integer(";
						postTypeCast = ")";
					} else
					if((longClass == null ? (longClass = classForName("java.lang.Long")) : longClass).equals(attribType.getVal())) {
						preTypeCast = "new Long(";
						postTypeCast = ")";
					} else
					if((floatClass == null ? (floatClass = classForName("java.lang.Float")) : floatClass).equals(attribType.getVal())) {
						// The Float wrapper gets the f inside the constructor, so 1.5 gives new
						// Float(1.5f).
						preTypeCast = "new Float(";
						postTypeCast = "f)";
					} else
					if(float.class.equals(attribType.getVal())) {
						postTypeCast = "f";
					} else
					if((doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass).equals(attribType.getVal())) {
						preTypeCast = "new Double(";
						postTypeCast = ")";
					}

					retVal += " = " +
						preTypeCast +
						defaultVal +
						postTypeCast;
				}

				// The semicolon and line break close the declaration, and only when a field was
				// written.
				retVal += ';' + lineSeparator;
			}



			if(getAccessorComment(pParams) != null) {
				retVal +=	"/**" + lineSeparator +
						LinePrefixer.prefix(
							getAccessorComment(pParams) + lineSeparator,
							" * ",
							lineSeparator)
							+ " */" + lineSeparator;
			}

			// Implement accessor.
			retVal +=
				Modifier.toString(accessorModifiers) + (accessorModifiers == 0 ? "" : " ") + attribClassString + ' ' +
				getAccessorName(pParams) + "()" + ((modifiers & Modifier.ABSTRACT) == 0 ? " {" +
				"return " + memberVarName + ";}" : ";") +
				lineSeparator;


			// Arrays also get an element accessor that returns the type one level shallower. For
			// example, an int array values gives "public int getValues(int pIdx) {return
			// mValues[pIdx];}". It is left out for abstract attributes, which have no field to
			// index.
			if(attribType.getArrayDepth() > 0) {
				if((modifiers & Modifier.ABSTRACT) == 0) {
					retVal +=
						Modifier.toString(accessorModifiers) + (accessorModifiers == 0 ? "" : " ") +
						getClassStr(new CcuType(attribType.getVal(), attribType.getArrayDepth() - 1), pParams)
						+ ' ' +	getIndexedAccessorName(pParams) + "(int pIdx)" +
						" {return " + memberVarName + "[pIdx];}" + lineSeparator;
				}
			}


			// Implement getting the comment for mutators.
			if((modifiers & Modifier.FINAL) == 0) {
				// Final attributes get no setter; the mutator's comment and its declaration are
				// emitted together.
				if(getMutatorComment(pParams) != null) {
					retVal +=	"/**" + lineSeparator +
							LinePrefixer.prefix(
								getMutatorComment(pParams) + lineSeparator,
								" * ",
								lineSeparator)
							+ " */" + lineSeparator;
				}

				// Implement mutator.
				retVal +=
					Modifier.toString(mutatorModifiers) + (mutatorModifiers == 0 ? "" : " ") + "void " +
					getMutatorName(pParams) + "(" + attribClassString + ' ' +
					parameterName + ")";

				// Abstract mutators end with a semicolon; concrete ones get a body that validates
				// and then assigns.
				if((modifiers & Modifier.ABSTRACT) != 0) {
					retVal += ';';
				} else {
					retVal += " {";

					// Null means there are no constraints, and the body is then the bare
					// assignment on one line.
					String validationCode = getValidationCode(pParams);
					if(validationCode != null) {
						// The preference decides the form of the check. The AssertionError class
						// name gives an assert statement. Any other non-empty name gives an if
						// that throws that exception, with a message naming the attribute's master
						// name. A missing or empty name only logs at level 2 when logging is on.
						String mutationException = (String) getPreference("Mutation Error", pParams);

						if((assertionErrorClass == null ?
							(assertionErrorClass = classForName("java.lang.AssertionError")) :
							assertionErrorClass
							).getName().equals(mutationException)) {
							// Validation assertion.
							validationCode = "assert(" + validationCode + ");";
						} else if(mutationException != null && !mutationException.equals("")) {
							// Throw the configured exception type.

							validationCode =
								"if (!(" + validationCode + ")) " +
								"throw new " + mutationException + "(" + "\"Invalid value for " +
								getAttrib().getMgr(CcuUtils.MASTER_STR).getName(pParams) + "\");";
						} else {
							if(com.weltevia.ccu.util.Log.isLogging()) {
								com.weltevia.ccu.util.Log.log(this,	
									(byte) 2, 
									"No exception type specified.");
							}
						}

					} 
					
					// Copies the parameter into the field, as in "mCount = pCount;".
					String mutation = memberVarName + " = " + parameterName + ';';

					if(validationCode == null) {
						retVal +=	mutation;
					} else {
						// With validation the body spans several lines: the check and the
						// assignment each get indentStr in front, so "assert(pCount >= 0);" comes
						// before "mCount = pCount;".
						retVal +=	lineSeparator;

						retVal +=	LinePrefixer.prefix(
										validationCode +
										lineSeparator +
										mutation + lineSeparator,
										indentStr, lineSeparator);

					}

					retVal +=	'}';
				}

				// This line break is emitted only when a mutator was.
				retVal += lineSeparator;
			}


			// Element mutator for arrays, emitted only when the attribute is neither abstract nor
			// final. For example: "public void setValues(int pIdx, int pValues) {mValues[pIdx] =
			// pValues;}".
			if(((modifiers & (Modifier.ABSTRACT | Modifier.FINAL)) == 0)) {
				if(attribType.getArrayDepth() > 0) {
					retVal +=
						Modifier.toString(mutatorModifiers) + (mutatorModifiers == 0 ? "" : " ") + "void " +
						getMutatorName(pParams) + "(" + "int pIdx, " +
						getClassStr(new CcuType(attribType.getVal(), attribType.getArrayDepth() - 1), pParams)
						+ ' ' + parameterName + ") {" +
						memberVarName + "[pIdx]" + " = " +
						parameterName + ";}" + lineSeparator;
				}
			}


			return(retVal);
		}
	}


	/**
	 * Builds the boolean expression that a new value must satisfy, written in terms of the mutator
	 * parameter, or returns null when there is nothing to check.
	 */
	private final String getValidationCode(ExtrapolationParameters pParams) {
		Vector components = new Vector();

		String nullComponent = null;

		CcuType attribType = getInternalType(pParams);
		String parameterName = getParameterName(pParams);
		String memberVarName = getMemberVarName(pParams);

		String attribTypeStr = getClassStr(attribType, pParams);
		Class attribClass = null;
		try {
			// An Entity type value fails this cast, and an unloaded name is a String that fails it
			// too. Both leave attribClass null, which turns off the null and format checks and,
			// unless the array depth is over 1, the bound checks.
			attribClass = (Class) attribType.getVal();
		} catch(ClassCastException cce) {
			// Not a class.
		}


		// A non-nullable object parameter must be non-null. Primitives cannot be null, so no such
		// check is made for them.
		if(!isNullable(pParams) && (attribClass != null) && !attribClass.isPrimitive()) {
			nullComponent = parameterName + " != null";
		}

		Object min = getMin(pParams);
		Object max = getMax(pParams);


		// Bounds apply when a min or max exists and the type is either an array of depth 2 or
		// more, or a resolved class other than char or Character. Each bound compares a numeric
		// form of the parameter picked by the suffix chain: .length for arrays, the matching
		// xxxValue() for wrappers, .length() for String, and nothing for other classes such as
		// primitive int.
		if((((min != null) || (max != null)))
			&&
			((attribType.getArrayDepth() > 1) ||
			(attribClass != null) &&
		(!attribClass.equals((characterClass == null ? (characterClass = classForName("java.lang.Character")) : characterClass)) && !attribClass.equals(char.class))))
		{

			// Optimize if an exact value.
			if(minMaxEqualAndNotNull(pParams)) {
				// Equal min and max collapse into one equality test: a String with min and max 5
				// gives "pCode.length() == 5". A Date bound is written as new Date(...) of its
				// string form.
				components.add(parameterName +

					// Determine the length method (or the like) of the object.
					(attribType.getArrayDepth() > 0 ? ".length" :
					((byteClass == null ? (byteClass = classForName("java.lang.Byte")) : byteClass).equals(attribClass) ? ".byteValue()" :
					((shortClass == null ? (shortClass = classForName("java.lang.Short")) : shortClass).equals(attribClass) ? ".shortValue()" :
					((integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass).equals(attribClass) ? ".intValue()" :
					((longClass == null ? (longClass = classForName("java.lang.Long")) : longClass).equals(attribClass) ? ".longValue()" :
					((floatClass == null ? (floatClass = classForName("java.lang.Float")) : floatClass).equals(attribClass) ? ".floatValue()" :
					((doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass).equals(attribClass) ? ".doubleValue()" :
					((stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass).equals(attribClass) ? ".length()" : "")
					))))))) +

					" == " + (((min instanceof Date) ? "new Date(\"" + min + "\")" : min)));
			} else {
				// Lower bound.
				if(min != null) {
					// Lower bound. For example, an Integer with inclusive min 0 gives
					// "pCount.intValue() >= 0"; an exclusive min drops the "=".
					components.add(parameterName +
						(attribType.getArrayDepth() > 0 ?
							".length" :

							// Determine the length method (or the like) of the object.
							((byteClass == null ? (byteClass = classForName("java.lang.Byte")) : byteClass).equals(attribClass) ? ".byteValue()" :
							((shortClass == null ? (shortClass = classForName("java.lang.Short")) : shortClass).equals(attribClass) ? ".shortValue()" :
							((integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass).equals(attribClass) ? ".intValue()" :
							((longClass == null ? (longClass = classForName("java.lang.Long")) : longClass).equals(attribClass) ? ".longValue()" :
							((floatClass == null ? (floatClass = classForName("java.lang.Float")) : floatClass).equals(attribClass) ? ".floatValue()" :
							((doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass).equals(attribClass) ? ".doubleValue()" :
							((stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass).equals(attribClass) ? ".length()" : "")))))))

							) +

							" >" +
								(isInclusiveMin(pParams) ? "=" : "") + " " +
								(((min instanceof Date) ? "new Date(\"" + min + "\")" : min)));
				}


				// Upper bound.
				if(getMax(pParams) != null) {
					// The upper bound mirrors the lower one using "<": an exclusive max of 10
					// gives "pCount.intValue() < 10".
					components.add(parameterName + (
									(attribType.getArrayDepth() > 0 ?
										".length" :
										// Determine the length method (or the like) of the object.
										((byteClass == null ? (byteClass = classForName("java.lang.Byte")) : byteClass).equals(attribClass) ? ".byteValue()" :
										((shortClass == null ? (shortClass = classForName("java.lang.Short")) : shortClass).equals(attribClass) ? ".shortValue()" :
										((integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass).equals(attribClass) ? ".intValue()" :
										((longClass == null ? (longClass = classForName("java.lang.Long")) : longClass).equals(attribClass) ? ".longValue()" :
										((floatClass == null ? (floatClass = classForName("java.lang.Float")) : floatClass).equals(attribClass) ? ".floatValue()" :
										((doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass).equals(attribClass) ? ".doubleValue()" :
										((stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass).equals(attribClass) ? ".length()" : "")))))))
									)

									 + " <" +

									(isInclusiveMax(pParams) ? "=" : "") + " " +
									((max instanceof Date) ? "new Date(\"" + max + "\")" : max)));
				}

			}
		}

		// A format applies only to a scalar String. The pattern is escaped for a Java string
		// literal by doubling each backslash and escaping each double quote, so a pattern written
		// \d+ appears in the generated call as the literal "\\d+".
		if(
			(getFormat(pParams) != null) &&
			((stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass).equals(attribClass)) &&
			(attribType.getArrayDepth() == 0)
		) {
			// Constraint is a pattern (regular expression (regex)).
			components.add("java.util.regex.Pattern.matches(" +
				"\"" + ((Pattern) getFormat(pParams)).pattern().replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "\\\\\"") + '\"' + ", " +
				parameterName + ')');
		}

		String retVal = "";


		// Piece together the components and return it.
		for(byte cIdx = 0; cIdx < components.size(); cIdx++) {
			if(cIdx != 0) {
				retVal +=	" && ";
			}

			retVal +=	components.elementAt(cIdx);
		}


		// Append nullComponent, if there is one.
		if(nullComponent == null &&
			((attribType.getArrayDepth() > 0) ||
				(!(attribClass instanceof Class)) ||
				!attribClass.isPrimitive()) &&
			!retVal.equals("")) {

			// A nullable object parameter skips the other checks when it is null, and two or more
			// components are put in parentheses: "pCount == null || (pCount.intValue() >= 0 &&
			// pCount.intValue() < 10)". A null attribClass also takes this branch, because
			// instanceof is false for null and short-circuits before isPrimitive.
			retVal =	parameterName + " == null || " +
						(components.size() > 1 ? "(" : "") + retVal +
						(components.size() > 1 ? ")" : "");
		} else if(nullComponent != null && retVal.equals("")) {
			// A non-nullable parameter with no other components yields only "pX != null".
			retVal =	nullComponent;
		} else if(nullComponent != null && !retVal.equals("")) {
			// The null test comes first, so in the generated code the later method calls are never
			// reached for a null parameter.
			retVal =	nullComponent + " && " + retVal;
		}

		// An empty result becomes null, so getCode emits the bare assignment.
		if("".equals(retVal)) {
			retVal = null;
		}

		return(retVal);
	}


	/**
	 * Calculates the expression by which this attribute can be numerically compared.
	 *
	 * @return			An expression such as <code>mName.intValue()</code> or <code>mName.length()</code>; <code>.length</code> for arrays; <code>null</code> if no Java-standard numeric form can be ascertained.
	 */
	public final String getNumericallyComparableName(ExtrapolationParameters pParams) {
		// Unlike getValidationCode, this works on the member variable. An Integer attribute count
		// gives "mCount.intValue()", and Number gives doubleValue(). Arrays return ".length" with
		// no name in front. Any type outside the listed classes, including every primitive, gives
		// null.
		CcuType attribType = getInternalType(pParams);

		if(attribType == null) {
			return(null);
		}

		return(
			(attribType.getArrayDepth() > 0 ? ".length" :
				((byteClass == null ? (byteClass = classForName("java.lang.Byte")) : byteClass).equals(attribType.getVal()) ? getMemberVarName(pParams) + ".byteValue()" :
				((shortClass == null ? (shortClass = classForName("java.lang.Short")) : shortClass).equals(attribType.getVal()) ? getMemberVarName(pParams) + ".shortValue()" :
				((integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass).equals(attribType.getVal()) ? getMemberVarName(pParams) + ".intValue()" :
				((longClass == null ? (longClass = classForName("java.lang.Long")) : longClass).equals(attribType.getVal()) ? getMemberVarName(pParams) + ".longValue()" :
				((floatClass == null ? (floatClass = classForName("java.lang.Float")) : floatClass).equals(attribType.getVal()) ? getMemberVarName(pParams) + ".floatValue()" :
				((doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass).equals(attribType.getVal()) ? getMemberVarName(pParams) + ".doubleValue()" :
				((numberClass == null ? (numberClass = classForName("java.lang.Number")) : numberClass).equals(attribType.getVal()) ? getMemberVarName(pParams) + ".doubleValue()" :
				((stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass).equals(attribType.getVal()) ? getMemberVarName(pParams) + ".length()" : null)
				)))))))));
	}


	final boolean isUseableForEquals(ExtrapolationParameters pParams) {
		boolean retVal;

		try {
			// True only when the type value is a Class whose name is listed in
			// JavaEntityMgr.STANDARD_CLASSES. An Entity or an unresolved name fails the cast and
			// gives false.
			retVal = JavaEntityMgr.STANDARD_CLASSES.
				contains(((Class) getInternalType(pParams).getVal()).
				getName());
		} catch(ClassCastException cce) {
			retVal = false;
		}

		return(retVal);
	}


	/**
	 * @return			This attribute's code that tests for equality.
	 */
	final String getEqualsCode(ExtrapolationParameters pParams) {
		String memberVarName = getMemberVarName(pParams);

		String retVal = "";

		CcuType attribType = getInternalType(pParams);

		if(attribType == null) {
			return(null);
		}

		// Scalar primitives compare with ==, as in "mCount == testVal.mCount". Everything else
		// calls equals against the same field of testVal.
		if((attribType.getVal() instanceof Class) &&
			((Class) attribType.getVal()).isPrimitive() &&
			attribType.getArrayDepth() == 0) {

			retVal +=	memberVarName + " == " + "testVal" + '.' + memberVarName;
		} else {
			String matchAndEqualsStartSeq = "";

			// For types not usable for equals, the expression is still emitted but put behind "//
			// ", so it is commented out in the output.
			if(!isUseableForEquals(pParams)) {
				matchAndEqualsStartSeq = "// ";
			}


			String equalsExpression =	memberVarName + ".equals(" +
					"testVal" + '.' + memberVarName + ")";

			// When null is possible, the equals call is guarded: "(mName == null ? testVal.mName
			// == null : mName.equals(testVal.mName))".
			retVal +=	matchAndEqualsStartSeq +
						(isNullHandled(pParams) ? '(' + memberVarName + " == null ? " + "testVal" + '.' + memberVarName + " == null : " + equalsExpression + ')' :
						equalsExpression) ;
		}


		return(retVal);
	}


	/**
	 * @return			True if this attribute either accounts for <code>null</code> values; <code>false</code> if otherwise.
	 */
	private boolean isNullHandled(ExtrapolationParameters pParams) {
		Object defaultVal = getDefaultVal(pParams);

		// Null is treated as possible when the attribute is nullable, has no default, or has a
		// default equal to the string "null". Only a non-nullable attribute with some other
		// default gives false.
		return((isNullable(pParams) || (defaultVal == null)) || defaultVal.equals("null"));
	}


	/**
	 * @return			This attribute's formula for application to the hash and the hash value itself.
	 */
	final String getHashingCode(ExtrapolationParameters pParams) {
		String retVal;


		String lineSeparator = getLineSeparator(pParams);
		String indentStr = getIndentStr(pParams);

		String memberVarName = getMemberVarName(pParams);

		CcuType attribType = getInternalType(pParams);

		// Emits two statements that fold this attribute into a running retVal: multiply by the
		// entity's "Hash Multiplier" preference, then add the hash of the object form. An int
		// count gives "retVal += ((new Integer(mCount)).hashCode());". A nullable String name
		// gives "retVal += (mName == null ? 0 : mName.hashCode());". Scalar primitives never get
		// the null guard.
		retVal = 

			"retVal *= " + pParams.getEntity().getMgr(getLang()).getPreference("Hash Multiplier", pParams) + ';' + lineSeparator +
			
			"retVal += (" +

			// Handle null values.
			((isNullHandled(pParams) &&
				!((attribType != null) && (attribType.getVal() instanceof Class) &&
				((Class) attribType.getVal()).isPrimitive() && (attribType.getArrayDepth() == 0))) ?
				memberVarName + " == null ? 0 : " :
				"") + getObjectForm(pParams) + ".hashCode());" +

			lineSeparator;


		// When the type is not usable for equals (the same test getEqualsCode applies), both
		// statements are commented out together.
		if(!isUseableForEquals(pParams)) {
			retVal = LinePrefixer.prefix(retVal,
				"// ", lineSeparator);
		}

		return(retVal);
	}


	/**
	 * @return				True if this attribute is neither final nor static; false if otherwise.
	 */
	private final boolean isUseableForCopyTo(ExtrapolationParameters pParams) {
		boolean retVal;

		// True only when neither FINAL (0x10) nor STATIC (8) is set in the resolved mask.
		retVal =	(getModifiers(pParams) &
						(Modifier.FINAL | Modifier.STATIC)) == 0;

		return(retVal);
	}


	/**
	 * To get the code-sequence for the conversion to object form.
	 *
	 * @return			The expression that evaluates to the object representation of an instance of this attribute.
	 */
	private final String getObjectForm(ExtrapolationParameters pParams) {
		String retVal;

		try {
			CcuType attribType = getInternalType(pParams);

			if(attribType == null) {
				return(null);
			}

			// A scalar primitive is boxed through a wrapper constructor, with the "java.lang."
			// prefix cut from the wrapper name: an int count gives "(new Integer(mCount))".
			// Anything else, including a non-Class type value that fails this cast, ends in the
			// catch and returns the bare member name.
			Class attribClass = (Class) getInternalType(pParams).getVal();
			if(attribClass.isPrimitive() && (attribType.getArrayDepth() == 0)) {
				retVal =	"(new " +
							primitiveToObject(attribClass).getName().substring("java.lang.".length()) +
							'(' + getMemberVarName(pParams) + "))";
			} else {
				// Throwing here sends the non-primitive case into the same fallback as a failed
				// cast.
				throw new ClassCastException(); // Force default code.
			}
		} catch(ClassCastException cce) {
			retVal =	getMemberVarName(pParams);
		}

		return(retVal);
	}


	/**
	 * To convert a primitive type into object.
	 */
	public static final Class primitiveToObject(Class pClass) {
		Class retVal;


		// Maps each of the eight primitive classes to its wrapper; any other class, including a
		// wrapper already, is returned unchanged.
		if(pClass.equals(boolean.class)) {
			retVal = booleanClass == null ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass;
		} else if(pClass.equals(byte.class)) {
			retVal = byteClass == null ? (byteClass = classForName("java.lang.Byte")) : byteClass;
		} else if(pClass.equals(char.class)) {
			retVal = characterClass == null ? (characterClass = classForName("java.lang.Character")) : characterClass;
		} else if(pClass.equals(short.class)) {
			retVal = shortClass == null ? (shortClass = classForName("java.lang.Short")) : shortClass;
		} else if(pClass.equals(int.class)) {
			retVal = integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass;
		} else if(pClass.equals(long.class)) {
			retVal = longClass == null ? (longClass = classForName("java.lang.Long")) : longClass;
		} else if(pClass.equals(float.class)) {
			retVal = floatClass == null ? (floatClass = classForName("java.lang.Float")) : floatClass;
		} else if(pClass.equals(double.class)) {
			retVal = doubleClass == null ? (doubleClass = classForName("java.lang.Double")) : doubleClass;
		} else {
			retVal = pClass;
		}

		return(retVal);
	}


	/**
	 * @return			The accessor call expression, wrapped in its object type if this attribute is of a primitive (non-array) type.
	 */
	public final String getAccessorObjectForm(
		ExtrapolationParameters pParams) {

		CcuType attribType = getInternalType(pParams);

		if(attribType == null) {
			return(null);
		}

		String retVal = 
			getAccessorName(pParams) + "()";

		// Boxing applies only when the type value is itself a Class object, the depth is 0 and the
		// class is primitive. A long attribute total gives "new Long(getTotal())"; arrays and
		// object types return the bare call "getTotal()".
		if((attribType.getVal() != null) &&
			(attribType.getVal().getClass().equals(
				classClass == null ? classClass = classForName("java.lang.Class") : classClass)) &&
				(attribType.getArrayDepth() == 0) &&
			((Class) attribType.getVal()).isPrimitive()) {

			Class attrib_ARGH_Class = (Class) getInternalType(pParams).getVal();


			String netCcuTypeName;

			// Double is the last branch, which double reaches.
			netCcuTypeName =	(attrib_ARGH_Class.equals(boolean.class) ? "Boolean" :
								(attrib_ARGH_Class.equals(byte.class) ? "Byte" :
								(attrib_ARGH_Class.equals(char.class) ? "Character" :
								(attrib_ARGH_Class.equals(short.class) ? "Short" :
								(attrib_ARGH_Class.equals(int.class) ? "Integer" :
								(attrib_ARGH_Class.equals(long.class) ? "Long" :
								(attrib_ARGH_Class.equals(float.class) ? "Float" : "Double")))))));

			retVal =	"new " + netCcuTypeName + '(' +
				retVal + ')';
		}

		return(
			retVal
			);
	}


	/**
	 * @return				The Java class name of the given type, including its array suffix; <code>null</code> if the type is <code>null</code>.
	 */
	public static final String getClassStr(CcuType pCcuType, ExtrapolationParameters pParams) {
		String retVal;

		// Entity types take their name from the entity's Java manager, Class types use
		// Class.getName ("int" for int.class), and any other value is treated as a name string.
		// Each then gets the type's array suffix.
		if(pCcuType == null) {
			retVal = null;
		} else if(pCcuType.getVal() instanceof Entity) {

			retVal =	((Entity) pCcuType.getVal()).getMgr(CcuUtils.JAVA_STR).getName(pParams) +
						pCcuType.arraySuffix();
		} else if(pCcuType.getVal() instanceof Class) {
			retVal =	((Class) pCcuType.getVal()).getName() +
						pCcuType.arraySuffix();
		} else {
			retVal =	((String) pCcuType.getVal()) + pCcuType.arraySuffix();
		}

		return(retVal);
	}
	

	/**
	 * @return			Whether the modifiers are explicit.
	 */
	public final boolean isExplicitSubclassAccessible() {
		// Each explicit-flag query returns isExplicitModifiers, because all of these flags are
		// read from the one modifier mask.
		return(isExplicitModifiers());
	}


	/**
	 * @return			<code>true</code> normally; <code>false</code> if the attribute is &quot;private.&quot;
	 */
	public final boolean isSubclassAccessible(ExtrapolationParameters pParams) {
		// 0x0002 is the value of Modifier.PRIVATE, so any mask without it, including protected and
		// package access, counts as subclass-accessible.
		return(
			(getModifiers(pParams) & 0x0002) == 0);
	}


	/**
	 * @return			Whether the modifiers are explicit.
	 */
	public final boolean isExplicitFullyAccessible() {
		return(isExplicitModifiers());
	}


	/**
	 * @return			`true` if this attribute is `public` (accessible to all).
	 */
	public final boolean isFullyAccessible(ExtrapolationParameters pParams) {
		return((getModifiers(pParams) & Modifier.PUBLIC) != 0);
	}


	/**
	 * @return			Whether the modifiers are explicit.
	 */
	public final boolean isExplicitNamespaceAccessible() {
		return(isExplicitModifiers());
	}


	/**
	 * @return			<code>true</code> normally; <code>false</code> if the attribute is &quot;private.&quot;
	 */
	public final boolean isNamespaceAccessible(ExtrapolationParameters pParams) {
		// Same private test as isSubclassAccessible, so the two always agree.
		return((getModifiers(pParams) & 0x0002) == 0);
	}


	/**
	 * @return			Whether the modifiers are explicit.
	 */
	public final boolean isExplicitShared() {
		return(isExplicitModifiers());
	}


	/**
	 * @return			<code>true</code> if this attribute is static; <code>false</code> if otherwise.
	 */
	public final boolean isShared(ExtrapolationParameters pParams) {
		// Reads the STATIC bit (8) of the mask resolved by getModifiers.
		return(
			(getModifiers(pParams) & Modifier.STATIC) != 0);
	}


	/**
	 * @return			Whether the modifiers are explicit.
	 */
	public final boolean isExplicitAbstract() {
		return(isExplicitModifiers());
	}


	/**
	 * @return			<code>true</code> if this attribute is abstract; <code>false</code> if otherwise.
	 */
	public final boolean isAbstract(ExtrapolationParameters pParams) {
		// Reads the ABSTRACT bit of the resolved mask, which getModifiers also sets for read-only
		// managers.
		return(
			(getModifiers(pParams) & Modifier.ABSTRACT) != 0);
	}


	/**
	 * @return			Whether the modifiers are explicit.
	 */
	public final boolean isExplicitFinal() {
		return(isExplicitModifiers());
	}


	/**
	 * @return			`true` if this attribute is final; `false` if otherwise.
	 */
	public final boolean isFinal(ExtrapolationParameters pParams) {
		return(
			(getModifiers(pParams) & Modifier.FINAL) != 0);
	}


	/**
	 * @return			Whether the modifiers are explicit.
	 */
	public final boolean isExplicitReadOnly() {
		return(isExplicitModifiers());
	}


	/**
	 * @return				<code>true</code> if this attribute is final; <code>false</code> if otherwise.
	 */
	public final boolean isReadOnly(ExtrapolationParameters pParams) {
		// Tests only the FINAL bit, so a final attribute reports true whether or not ABSTRACT is
		// also set.
		return((getModifiers(pParams) & Modifier.FINAL) != 0);
	}


	/**
	 * @return			<code>false</code>.
	 */
	public final boolean isExplicitWriteOnly() {
		return(false);
	}


	/**
	 * @return			<code>false</code>; the &quot;writeOnly&quot; attribute is not implemented in Java.
	 */
	public final boolean isWriteOnly(ExtrapolationParameters pParams) {
		return(false);
	}
	
	
	/**
	 * Wraps Class.forName for the static caches. A missing class becomes a NoClassDefFoundError,
	 * which is unchecked, so the lookups can sit inside expressions and the static initializer
	 * without try blocks.
	 */
	static Class classForName(String pClassName) {
		Class retVal;
		
		try {
			retVal = Class.forName(pClassName);
		} catch(ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
		
		return(retVal);
	}
}
