/*
 * Adds object-oriented attribute behavior on top of AttributeMgr. The constructor ties field
 * enablement to three verifiers, and three ElementProperty constants describe mutation-exception,
 * equals and copy settings. Subclasses must say whether an attribute is read-only and which type
 * names equals may compare. getOoSiblingMgrs narrows the inherited sibling managers to this kind.
 */
package com.weltevia.editor;

import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class OoAttributeMgr extends OoAttributeMgrStruct
{
	private static final Logger logger = Logger.getLogger(OoAttributeMgr.class);
	protected OoAttributeMgr(Attribute pAttribute)
	{
		super(pAttribute);
		// The modifiers and mutation-exception properties share one CodeExplicitVerifier, while
		// PROPERTY_CODE gets two requirements, a ModifiersVerifier and a
		// MutationExceptionVerifier.
		appendFieldEnablementRequirement(new ElementProperty[] {ModifierQuery.modifiersProperty, PROPERTY_MUTATION_EXCEPTION}, new CodeExplicitVerifier(this));
		appendFieldEnablementRequirement(PROPERTY_CODE, new ModifiersVerifier(this));
		appendFieldEnablementRequirement(PROPERTY_CODE, new MutationExceptionVerifier(this));
	}
	/**
	 * The type of exception thrown when an illegal value is passed to the mutator.
	 */
	public final static ElementProperty PROPERTY_MUTATION_EXCEPTION = new ElementProperty("Mutation Exception", "Type of exception thrown if illegal value passed to mutator.", new Class[] { com.weltevia.editor.OoAttributeMgr.class, com.weltevia.editor.OoPropertyBagMgr.class }, String.class);
	/**
	 * Whether the attribute is tested in the equals method.
	 */
	public final static ElementProperty PROPERTY_USEABLE_FOR_EQUALS_METHOD = new ElementProperty("Useable For Equals", "Should this variable be tested in the equals method.", com.weltevia.editor.OoAttributeMgr.class, Boolean.class);
	/**
	 * A toggle that allows atttributes to participate in the copy method.
	 */
	public final static ElementProperty PROPERTY_USEABLE_FOR_COPY_TO_METHOD = new ElementProperty("Useable For Copy To", "Should this variable be tested in the copy method.", com.weltevia.editor.OoAttributeMgr.class, Boolean.class);
	public abstract boolean isReadOnly(Element[] pLogicalAttributeSelection);
	public boolean isWriteOnly(Element[] pLogicalAttributeSelection)
	{
		return false;
	}
	public boolean isUseableForCopyToMethod(Element[] pLogicalAttributeSelection)
	{
		return !isShared(pLogicalAttributeSelection) && !isFinal(pLogicalAttributeSelection);
	}
	/**
	 * @return Strings.
	 */
	public abstract Set getClassesUseableForEquals();
	public boolean guessUseableForEqualsMethod(Element[] pAttrSelection)
	{
		// An explicitly set value always wins over the guess.
		if (isExplicitValAvailable(PROPERTY_USEABLE_FOR_EQUALS_METHOD, pAttrSelection))
		{
			return ((Boolean)getCalculatedPropertyVal(PROPERTY_USEABLE_FOR_EQUALS_METHOD, pAttrSelection)).booleanValue();
		}
		else
		{
			// Otherwise the result is true only if a type with a non-null value is guessed, and
			// that value is in getClassesUseableForEquals, and the attribute is not shared. Before
			// the lookup a Class is reduced to its name, so String.class is looked up as
			// "java.lang.String".
			CcuType guessedType = guessType(pAttrSelection);
			return guessedType != null && guessedType.getVal() != null &&
				getClassesUseableForEquals().contains(guessedType.getVal() instanceof Class ? ((Class)guessedType.getVal()).getName() :
						guessedType.getVal()) &&
					!isShared(pAttrSelection);
		}
	}
	/**
	 * @return <code>OoAttributeMgr</code>s if available,
	 * 		otherwise an empty array will be returned.
	 */
	public final OoAttributeMgr[] getOoSiblingMgrs()
	{
		AttributeMgr[] siblingMgrs = getSiblingMgrs();
		Vector useableSiblings = new Vector(siblingMgrs.length);
		for (int i = 0; i < siblingMgrs.length; i++)
		{
			if (siblingMgrs[i] instanceof OoAttributeMgr)
			{
				useableSiblings.add(siblingMgrs[i]);
			}
		}
		// Sibling order is kept; the zero-length array only fixes the result type, and an empty
		// array comes back when no sibling qualifies.
		return (OoAttributeMgr[])useableSiblings.toArray(new OoAttributeMgr[0]);
	}
}
