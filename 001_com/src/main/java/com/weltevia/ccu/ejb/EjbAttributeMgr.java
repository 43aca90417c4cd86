/*
 * Adapts the Java attribute manager to EJB entity beans. An attribute whose guessed modifiers are
 * exactly public abstract becomes a CMP field when its inherited type is a non-array, non-Entity
 * value, or a CMR field when that type is an Entity or a one-dimensional Entity array. guessType
 * replaces the scalar Class type of a CMP field with the result of primitiveToObject.
 * getInternalType retypes a CMR field to the target's local interface name or to
 * java.util.Collection. The accessor and mutator comment methods append ejb tags chosen from these
 * two classifications.
 */
package com.weltevia.ccu.ejb;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.Project;
import com.weltevia.editor.UiUtils;

import java.lang.reflect.Modifier;
import java.util.Vector;

import org.apache.log4j.Logger;

public class EjbAttributeMgr extends EjbAttributeMgrStruct {

	static Class EJBATTRIBUTEMGR_CLASS;

	/**
	 * The class is looked up once during static initialisation and cached in
	 * EJBATTRIBUTEMGR_CLASS.
	 */
	private static final Logger logger = Logger.getLogger(EJBATTRIBUTEMGR_CLASS == null ? EJBATTRIBUTEMGR_CLASS = loadClass("com.weltevia.ccu.ejb.EjbAttributeMgr") : EJBATTRIBUTEMGR_CLASS);

	public EjbAttributeMgr(Attribute p_self) {
		super(p_self);
	}


	public final String getLang() {
		return UiUtils.ejb;
	}

	protected final boolean isDefaultReverseCaseFirstLetterOfName() {
		return true;
	}

	protected final boolean isDefaultSeparateNameWithCase() {
		return true;
	}

	/**
	 * Here we replace the initial 'is' that is used by boolean appropriately by
	 * 'get', as EJB does not deal with boolean but Object Booleans.
	 */
	public final String getAccessorName(Element[] eree ) {
		String temp = super.getAccessorName(eree);
		// Because the name starts with "is", replaceFirst swaps exactly that prefix, so isActive
		// becomes getActive.
		if(temp.startsWith("is")){
			return temp.replaceFirst("is", "get");
		}
		return temp;
	}

	public final int getDefaultModifiers() {
		return Modifier.PUBLIC | Modifier.ABSTRACT;
	}

	/**
	 * Determines whether an attribute will be considered a cmp field.
	 */
	public final boolean isCmpField(Element[] eree){
		// The whole modifier bit set is compared, so an extra STATIC or a missing ABSTRACT
		// disqualifies the attribute.
		if(guessModifiers(eree) != (Modifier.PUBLIC | Modifier.ABSTRACT)){
			return false;
		}
		CcuType type = super.guessType(eree);
		// Only scalar non-Entity types qualify: an int or String attribute passes, an int[] or an
		// Entity reference does not.
		if(!(type.getArrayDepth() == 0 && !(type.getVal() instanceof Entity))){
			return false;
		}

		return true;
	}

	/**
	 * Determines whether an attribute will be considered a cmr field.
	 */
	public final boolean isCmrField(Element[] eree) {
		if (guessModifiers(eree) != (Modifier.PUBLIC | Modifier.ABSTRACT)) {
			return false;
		}
		CcuType type = super.guessType(eree);
		// A single Entity (depth 0) or an Entity array (depth 1) qualifies, but deeper arrays do
		// not. Since CMP excludes Entity types, no attribute can be both CMP and CMR.
		if (!(type.getArrayDepth() <= 1 && type
				.getVal() instanceof Entity)) {
			return false;
		}

		return true;
	}

	/**
	 * A cmr field is typed with the target's local interface, or with a
	 * Collection when it holds several targets.
	 */
	protected final CcuType getInternalType(Element[] eree) {
		CcuType type = super.getInternalType(eree);

		if (!isCmrField(eree)) {
			return type;
		}

		Object val = null;

		// Depth 0 is a single target, so the type becomes the local interface name reported by the
		// target entity's EJB manager. Depth 1 becomes the Collection class, loaded once and
		// cached in COLLECTION_CLASS.
		if (type.getArrayDepth() == 0) {
			EjbEntityMgr mgr = (EjbEntityMgr) ((Entity) type.getVal())
					.getMgr(getLang());
			val = mgr.getLocalInterfaceName(eree);
		} else {
			if (COLLECTION_CLASS == null) {
				val = COLLECTION_CLASS = loadClass("java.util.Collection");
			} else {
				val = COLLECTION_CLASS;
			}
		}

		// The array depth is reset to 0 in both cases, because the collection stands in for the
		// array.
		return new CcuType(val, 0);
	}

	/**
	 * Only a scalar CMP field typed by a Class is replaced; isCmpField reads the superclass type,
	 * so this override never feeds back into the classification.
	 */
	public final CcuType guessType(Element[] eree){
		CcuType type = super.guessType(eree);
		if(
				type.getArrayDepth() == 0 &&
				type.getVal() instanceof Class){

			if(isCmpField(eree)){
				return new CcuType(primitiveToObject((Class)type.getVal()));
			}
		}

		return type;
	}

	public final String getAccessorComment(final Element[] eree) {
		String original = super.getAccessorComment(eree);

		Vector v = new Vector();

		// Every CMP or CMR field gets interface-method; CMP fields also get persistent-field, plus
		// pk-field when partOfPk holds.
		boolean isCmp = isCmpField(eree);
		boolean isCmr = isCmrField(eree);

		if (isCmp || isCmr) {

			v.add(new Tag("ejb", "interface-method"));

			if (isCmp) {
				v.add(new Tag("ejb", "persistent-field"));

				if (partOfPk(eree)) {
					v.add(new Tag("ejb", "pk-field"));
				}

			}

			if (isCmr) {
				Tag relation = new Tag("ejb", "relation");
				CcuType type = guessType(eree);
				// The own name root comes from the entity path without its last element, and the
				// target's from the project's entity path to the target, also without its last
				// element. For roots Order and Item this gives relation Order-Item, role-name
				// Order-has-Item and target-role-name Item-has-Order.
				Element[] treePath = getEntityPath(eree);

				EjbEntityMgr ownEntityMgr = (EjbEntityMgr) treePath[treePath.length - 1]
						.getManager(getLang());

				Element[] packageageName = Element.discardLastElement(treePath);

				EjbEntityMgr targetEntityMgr = (EjbEntityMgr) ((Entity) type
						.getVal()).getMgr(getLang());

				treePath = getProjectPath(eree);

				treePath = Element.discardLastElement(((Project) treePath[treePath.length - 1])
						.getEntityPath(treePath, (Entity) type.getVal()));

				relation.getAttributes().put(
						"name",
						ownEntityMgr.getNameRoot(packageageName) + "-"
								+ targetEntityMgr.getNameRoot(treePath));

				relation.getAttributes().put(
						"target-ejb",
						targetEntityMgr.getNameRoot(treePath));
				relation.getAttributes()
						.put(
								"role-name",
								ownEntityMgr.getNameRoot(packageageName)
										+ "-has-"
										+ targetEntityMgr
												.getNameRoot(treePath));
				relation.getAttributes().put(
						"target-role-name",
						targetEntityMgr.getNameRoot(treePath) + "-has-"
								+ ownEntityMgr.getNameRoot(packageageName));

				// Only a multi-valued relation (an Entity array) gets target-cascade-delete.
				if (type.getArrayDepth() == 1) {
					relation.getAttributes().put("target-cascade-delete", "yes");
				}
				v.add(relation);
			}

		}

		// The tags are merged into the inherited comment using the line separator guessed for this
		// element.
		return Tag.joinTags(original, (Tag[])v.toArray(new Tag[0]),
				guessLineSeparator(eree));
	}

	/**
	 * Setters of CMP and CMR fields are tagged as interface methods unless the field is part of
	 * the primary key.
	 */
	public final String getMutatorComment(final Element[] eree) {
		String original = super.getAccessorComment(eree);

		Vector v = new Vector();

		boolean isCmp = isCmpField(eree);
		boolean isCmr = isCmrField(eree);

		if ((isCmp || isCmr)) {
			if(!partOfPk(eree)){
			v.add(new Tag("ejb", "interface-method"));
			}
		}

		return Tag.joinTags(original, (Tag[])v.toArray(new Tag[0]),
				guessLineSeparator(eree));
	}

	/**
	 * Resolves a class by name, failing the same way a missing class literal would.
	 */
	static final Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

	/**
	 * Cache for the Collection class, filled on first use by getInternalType.
	 */
	static Class COLLECTION_CLASS;

}
