package com.weltevia.editor;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * OO Entity type manager.
 */
public abstract class OoEntityMgr extends OoEntityMgrStruct {
    /**
     * Logger for this class
     */
    private static final Logger logger = Logger.getLogger(OoEntityMgr.class);

    /** General Entity property: Amount to multiply member vars. total hash by each iteration */
    public static final ElementProperty PROPERTY_HASH_MULTIPLIER =
            new ElementProperty(
                    "Hash Multiplier",
                    "When iterating through member variables to generate a hash code, multiply running total by this number before summing with each member var. hash.",
                    OoEntityMgr.class,
                    Integer.class,
                    false);

    /** OO Entity property: Imports (in lang-specific format) */
    public static final ElementProperty PROPERTY_IMPORTS =
            new ElementProperty(
                    "Imports",
                    "Imported namespaces and/or classes",
                    OoEntityMgr.class,
                    String[].class,
                    false);

    /** OO Entity property: Interfaces (lang dependent). */
    public static final ElementProperty PROPERTY_INTERFACES =
            new ElementProperty(
                    "Interfaces",
                    "Implemented Interfaces",
                    OoEntityMgr.class,
                    String[].class,
                    false);

    /** OO Entity property: Namespace (in lang-specific format) */
    public static final ElementProperty PROPERTY_NAMESPACE =
            new ElementProperty(
                    "Namespace",
                    "Namespace (package)",
                    OoEntityMgr.class,
                    String[].class,
                    false);

    /**
     * Entries may be Entities or class-name strings, so the value type is Object[] rather than
     * String[].
     */
    public static final ElementProperty PROPERTY_SUPERCLASSES =
            new ElementProperty(
                    "Superclasses",
                    "Superclasses",
                    OoEntityMgr.class,
                    Object[].class,
                    false);

    public static final String FINAL_KEYWORD = "final";

    /**
     * Constructor, builds common set of requirements for OoEntity items.
     */
    public OoEntityMgr(Entity entity) {
        super(entity);

        // Each listed property is enabled only while CodeExplicitVerifier2 passes for the given
        // path.
        appendFieldEnablementRequirement(new ElementProperty[] { PROPERTY_HASH_MULTIPLIER,
                PROPERTY_IMPORTS, PROPERTY_INTERFACES, ModifierQuery.modifiersProperty,
                PROPERTY_NAMESPACE, PROPERTY_SUPERCLASSES }, new CodeExplicitVerifier2(this));

        // The code property is enabled only while all six verifiers below pass.
        // ModifiersExplicitVerifier, for example, passes only when modifiers are not explicit.
        appendFieldEnablementRequirement(PROPERTY_CODE, new HashMultiplierVerifier(this));
        appendFieldEnablementRequirement(PROPERTY_CODE, new ImportsExplicitVerifier(this));
        appendFieldEnablementRequirement(PROPERTY_CODE, new ExplicitInterfacesVerifier(this));
        appendFieldEnablementRequirement(PROPERTY_CODE, new ModifiersExplicitVerifier(this));
        appendFieldEnablementRequirement(PROPERTY_CODE, new NamespaceExplicitVerifier(this));
        appendFieldEnablementRequirement(PROPERTY_CODE, new SuperclassesExplicitVerifier(this));
    }

    /*
     * Utility Methods
     ==============================================================================================
     */

    /**
     * Get attribute paths to be used for the <code>Equals</code> method.
     */
    protected final Element[][] getAttributePathsForEqualsMethod(Element[] codePath) {
        // Each path ends at an attribute element. The prefix before that element is what the
        // attribute's manager judges.
        Element[][] rawAttrPaths = this.getIncludedAttributePaths(codePath);
        Vector guessedPaths = new Vector(rawAttrPaths.length);

        for (int i = 0; i < rawAttrPaths.length; i++) {
            // The last element of a path is the attribute itself, so an empty path would throw
            // here.
            Element attribute = rawAttrPaths[i][rawAttrPaths[i].length - 1];

            // The cast requires every attribute manager in this language to be an OoAttributeMgr;
            // any other type throws ClassCastException.
            OoAttributeMgr mgr = (OoAttributeMgr) attribute.getManager(this.getLang());
            if (mgr
                    .guessUseableForEqualsMethod(Element
                            .discardLastElement(rawAttrPaths[i]))) {
                guessedPaths.add(rawAttrPaths[i]);
            }
        }

        // Returns an empty array, never null, when no attribute qualifies. Order follows
        // getAttributePaths.
        return (Element[][]) guessedPaths.toArray(new Element[0][]);
    }

    /**
     * Get attribute paths to be used for the <code>CopyTo</code> method.
     */
    protected final Element[][] getAttributePathsForCopyToMethod(Element[] codePath) {
        // Same walk as the equals variant, but filtered by isUseableForCopyToMethod.
        Element[][] rawAttrPaths = this.getIncludedAttributePaths(codePath);
        Vector guessedPaths = new Vector(rawAttrPaths.length);

        for (int i = 0; i < rawAttrPaths.length; i++) {
            Element attribute = rawAttrPaths[i][rawAttrPaths[i].length - 1];

            OoAttributeMgr mgr = (OoAttributeMgr) attribute.getManager(this.getLang());
            if (mgr
                    .isUseableForCopyToMethod(Element.discardLastElement(rawAttrPaths[i]))) {
                guessedPaths.add(rawAttrPaths[i]);
            }
        }

        return (Element[][]) guessedPaths.toArray(new Element[0][]);
    }

    /*
     * Guess Methods
     ==============================================================================================
     */

    /**
     * Get array of imports for specified path (must be Entity element), or null if they are
     * not explicit.
     */
    public final String[] guessImports(Element[] codePath) {
        // Null means no explicit imports, so callers must handle it.
        if (this.isExplicitValAvailable(PROPERTY_IMPORTS, codePath)) {
            return (String[]) this.getCalculatedPropertyVal(PROPERTY_IMPORTS, codePath);
        } else {
            return null;
        }
    }

    /**
     * Get namespace for specified path (must be Entity element).
     */
    public final String guessNamespace(Element[] codePath) {
        // Only the first explicit namespace is used. Returns null when there is none.
        if (this.getEntity().explicitCount(PROPERTY_NAMESPACE, codePath) > 0) {
            Object namespace = this.getFirstExplicitVal(PROPERTY_NAMESPACE, codePath);
            if (namespace instanceof String[]) {
                String[] namespaces = (String[]) namespace;
                return namespaces.length > 0 ? namespaces[0] : null;
            }
            return (String) namespace;
        } else {
            return null;
        }
    }

    /**
     * Get hash multiplier for specified path (must be Entity element).
     */
    public final int guessHashMultiplier(Element[] codePath) {
        // Only the first explicit multiplier counts. Any Number is accepted and truncated by
        // intValue.
        if (this.getEntity().explicitCount(PROPERTY_HASH_MULTIPLIER, codePath) > 0) {
            return ((Number) this.getFirstExplicitVal(PROPERTY_HASH_MULTIPLIER, codePath))
                    .intValue();
        } else {
            // Default multiplier. For each member the running total h becomes h * 29 + memberHash,
            // so h = 1 followed by member hash 5 gives 34.
            return 29;
        }
    }

    /**
     * Guess superclass for this Entity.
     * @param codePath Path to this element.
     * @return Explicit superclasses, else an array holding the first remaining candidate, or null
     *         if there are no viable candidates.
     */
    protected Object[] guessSuperclasses(Element[] codePath) {
        // An explicit value wins outright and skips pruning.
        if (this.isExplicitValAvailable(PROPERTY_SUPERCLASSES, codePath)) {
            return (Object[]) this.getCalculatedPropertyVal(PROPERTY_SUPERCLASSES, codePath);
        } else {
            // Not explicit. Get candidates;
            Map candidates = this.getSuperclassOptions(codePath);

            // A sibling's Entity comes back alone and names no type in the database, so it is not
            // pruned.
            if (candidates.size() == 1 && candidates.keySet().iterator().next() instanceof Entity) {
                return candidates.keySet().toArray();
            }

            // Prune by "Has Final" property.
            this.pruneByFinal(candidates.keySet());

            // Prune by Distance
            OptionPruner.pruneByDepth(candidates);

            // Return the first remaining candidate.
            Iterator cItr = candidates.keySet().iterator();
            // HashMap key order is unspecified, so "first" means any candidate that survived
            // pruning.
            if (cItr.hasNext()) {
                return new String[] { (String) cItr.next() };
            } else {
                return null;
            }
        }
    }

    /**
     * Similar to <code>getSiblingMgrs()</code>, but only returns
     * <code>OoEntityMgr</code> types.
     */
    public final OoEntityMgr[] getOoSiblingMgrs() {
        // Result keeps the order returned by getSiblingMgrs.
        EntityMgr[] nativeTypes = this.getSiblingMgrs();
        Vector ooTypes = new Vector(nativeTypes.length);

        for (int i = 0; i < nativeTypes.length; i++) {
            if (nativeTypes[i] instanceof OoEntityMgr) {
                ooTypes.add(nativeTypes[i]);
            }
        }

        return (OoEntityMgr[]) ooTypes.toArray(new OoEntityMgr[0]);
    }

    /**
     * Get candidate superclasses, which will be Strings (for foreign langs) or Entities (for
     * CCU entities).<br>
     * <br>
     * Uses the explicit value of this entity if available, otherwise searches the siblings for
     * an explicit superclass and converts it to this language.
     * @return Map of {identifier, depth}; identifier may be Entity (CCU Entity) or
     *         String (fully qualified class identifier).
     */
    public final Map getSuperclassOptions(Element[] codePath) {
        // Get candidates from local entity.
        if (this.isExplicitValAvailable(PROPERTY_SUPERCLASSES, codePath)) {
            // The whole explicit value becomes a single key at depth 0.
            Map candidates = new HashMap();
            candidates.put(this.getCalculatedPropertyVal(PROPERTY_SUPERCLASSES, codePath),
                    new Integer(0));
            return candidates;
        }

        // Search peers for superclass that "belongs" to this entity.
        OoEntityMgr[] siblings = this.getOoSiblingMgrs();

        for (int i = 0; i < siblings.length; i++) {
            // The first sibling whose superclass converts to something wins. Later siblings are
            // tried only when a conversion yields no candidates.
            if (siblings[i].isExplicitValAvailable(PROPERTY_SUPERCLASSES, codePath)) {
                // Found superclass from peer.
                Object guess = siblings[i].guessSuperclasses(codePath)[0];

                // Entities need no language conversion and are returned at depth 0.
                if (guess instanceof Entity) {
                    // CCU Entity.
                    Map candidate = new HashMap();
                    candidate.put(guess, new Integer(0));
                    return candidate;
                }

                if (guess instanceof Class) {
                    // A Class is reduced to its name so that TypeDatabase receives a string.
                    guess = ((Class) guess).getName();
                }

                // This guard skips building the message when debug output is off.
                if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) {
                    logger.debug("Looking to convert " + siblings[i].getLang() + ":" + guess + " to " + this.getLang());
                }

                // Copying into a new Hashtable lets later pruning change this map without touching
                // the one TypeDatabase returned. Hashtable rejects null keys and values.
                Map compatibleCandidates = new Hashtable(TypeDatabase.getReachableTypes(siblings[i]
                        .getLang(), (String) guess, this.getLang()));
                if (compatibleCandidates.size() > 0) {
                    return compatibleCandidates;
                }
            }
        }

        // No candidates available.
        return new HashMap(0);
    }

    /**
     * Prunes a list of potential supertypes by "Has Final" property.
     * @param supertypes List of Entities or class identifiers (must be same type elements).
     */
    protected final void pruneByFinal(Set supertypes) {
        // Candidates are grouped by their "final" property. The group under the key "true" holds
        // the final types.
        Map finalAndNonFinal =
                TypeDatabase.groupByProperty(this.getLang(), supertypes, FINAL_KEYWORD);

        // Remove all final types.
        if (finalAndNonFinal.containsKey("true")) {
            Iterator removes = ((Set) finalAndNonFinal.get("true")).iterator();
            while (removes.hasNext()) {
                // Removing from a keySet also removes the entry from its map, which
                // guessSuperclasses relies on.
                supertypes.remove(removes.next()); // propagates.
            }
        }
    }
}
