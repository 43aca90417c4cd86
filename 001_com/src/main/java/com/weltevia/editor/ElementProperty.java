/*
 * Declares named element-manager properties and works out, for each manager class, which of them
 * apply. Each constructor call records the new property in a global name table and in a per-class
 * 'added' table, and registerRemovedProperty fills a matching 'removed' table. getPropertySet
 * walks a manager class's ancestry from the most basic ElementMgr type down to the class itself.
 * At each step it applies the added and removed tables of each class and its newly seen
 * interfaces, then caches the sorted result for that class. Three sentinel values mark property
 * values that are unspecified or nil, and isExplicit tells them apart from real values.
 */
package com.weltevia.editor;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Defines an enumerated type for properties of element managers. These
 * properties are sorted by name.
 *
 */
public class ElementProperty extends ElementPropertyStruct {
    /**
     * Sentinel for a value that was never given; isExplicit matches it by identity.
     */
    public static final Object UNSPECIFIED;

    /**
     * Sentinel for a value explicitly set to nil; isExplicit matches it with equals, so any
     * instance of its anonymous class counts, such as one rebuilt by deserialization.
     */
    public static final Object EXPLICIT_NIL;

    /**
     * Sentinel for nil that was not set explicitly; it prints the same as EXPLICIT_NIL, so
     * toString cannot tell the two apart.
     */
    public static final Object IMPLICIT_NIL;
    private static final Logger logger;
    private final String mName;
    private final String mDescription;
    private final Class mValClass;
    private final boolean mApplicableToAttribute;
    /**
     * Maps a manager class to its computed TreeSet of properties; getPropertySet fills it lazily
     * and nothing here clears it.
     */
    private static final Map propertySetCache = new HashMap();
    /**
     * Maps a target class or interface to a TreeSet of the properties it adds; TreeSet membership
     * uses compareTo, so two properties with the same name collapse to the first one added.
     */
    private static final Map addedProperties = new HashMap();
    /**
     * Maps a target class or interface to a TreeSet of properties it takes away from those added
     * by more basic types.
     */
    private static final Map removedProperties = new HashMap();

    static {
        logger = Logger.getLogger(ElementMgr.class);
        UNSPECIFIED = new Serializable() {
                public String toString() {
                    return "Unspecified";
                }

                // Equal only to an object of this same anonymous class, so each of the three
                // sentinels equals itself and not the other two.
                public boolean equals(Object that) {
                    return that != null &&
                            that.getClass().equals(this.getClass());
                }
            };
        EXPLICIT_NIL = new Serializable() {
                public String toString() {
                    return "Nil";
                }

                public boolean equals(Object that) {
                    return that != null &&
                            that.getClass().equals(this.getClass());
                }
            };
        IMPLICIT_NIL = new Serializable() {
                public String toString() {
                    return "Nil";
                }

                public boolean equals(Object that) {
                    return that != null &&
                            that.getClass().equals(this.getClass());
                }
            };
    }

    public final String getName() {
        return mName;
    }

    public final String getDescription() {
        return mDescription;
    }

    public final Class getValClass() {
        return mValClass;
    }

    public final boolean isApplicableToAttribute() {
        return mApplicableToAttribute;
    }

    public ElementProperty(String name, String description) {
        // With no target classes the property is recorded by name only and is added to no class's
        // set.
        this(name, description, new Class[0]);
    }

    public ElementProperty(String name,
                                   String description,
                                   Class targetClass) {
        this(name, description, new Class[] {targetClass});
    }

    public ElementProperty(String name,
                                   String description,
                                   Class targetClass,
                                   boolean applicableToAttribute) {
        this(name, description, new Class[] {targetClass},
                applicableToAttribute);
    }

    public ElementProperty(String name,
                                   String description,
                                   Class targetClass,
                                   Class valClass) {
        this(name, description, new Class[] {targetClass}, valClass);
    }

    public ElementProperty(String name,
                                   String description,
                                   Class targetClass,
                                   Class valClass,
                                   boolean applicableToAttribute) {
        this(name, description, new Class[] {targetClass}, valClass,
                applicableToAttribute);
    }

    public ElementProperty(String name,
                                   String description,
                                   Class[] targetClasses) {
        this(name, description, targetClasses, true);
    }

    public ElementProperty(String name,
                                   String description,
                                   Class[] targetClasses,
                                   boolean applicableToAttribute) {
        // The value class defaults to Object.class, and the overloads without a flag default
        // applicableToAttribute to true.
        this(name, description, targetClasses, Object.class, applicableToAttribute);
    }

    public ElementProperty(String name,
                                   String description,
                                   Class[] targetClasses,
                                   Class valClass) {
        this(name, description, targetClasses, valClass, true);
    }

    public ElementProperty(String pName,
                                   String pDescription,
                                   Class[] pTargetClasses,
                                   Class pValClass,
                                   boolean pApplicableToAttribute) {
        this.mName = pName;
        this.mDescription = pDescription;

        this.mValClass = pValClass;
        this.mApplicableToAttribute = pApplicableToAttribute;

        // Registration happens before the duplicate check, so a duplicate name is still offered to
        // each target class's set, where a set already holding that name keeps the earlier
        // property.
        registerAddedProperty(pTargetClasses, this);
        // This log4j test is true when ERROR messages are enabled for the logger, so the message
        // is built only when it would be written.
        if (getAllProperties().get(pName) != null &&
                Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
            logger.error(new StringBuffer().append("Duplicate property " +
                    "for '").append(pName).append("'.").toString());
        }
        // A duplicate name replaces the earlier entry in the global table after the error is
        // logged.
        getAllProperties().put(pName, this);
    } // ElementProperty()

    private static final Map getPropertySetCache() {
        return propertySetCache;
    }

    private static final Map getAddedProperties() {
        return addedProperties;
    }

    private static final Map getRemovedProperties() {
        return removedProperties;
    }

    /**
     * Returns true for any value other than the three sentinels, null included.
     */
    public static final boolean isExplicit(Object val) {
        return val != UNSPECIFIED && !EXPLICIT_NIL.equals(val) &&
                val != IMPLICIT_NIL;
    } // isExplicit()

    /**
     * Orders by name only and throws ClassCastException for anything that is not an
     * ElementProperty; the TreeSets in this class rely on this order for sorting and membership.
     */
    public final int compareTo(Object o) {
        return this.getName().compareTo(((ElementProperty) o).getName());
    }

    public static final void registerAddedProperty(Class[] targetClasses,
                                                           ElementProperty elementProperty) {
        for (int i = 0; i < targetClasses.length; i++)
            registerAddedProperty(targetClasses[i], elementProperty);
    } // registerAddedProperty()

    /**
     * Adds the property to the class's set, creating the set on first use; a property whose name
     * is already in that set is ignored.
     */
    public static final void registerAddedProperty(Class targetClass,
                                                           ElementProperty elementProperty) {
        Set possibleProperties = (Set) getAddedProperties().get(targetClass);
        if (possibleProperties == null) {
            // Sorted by property name
            possibleProperties = new TreeSet();
            getAddedProperties().put(targetClass, possibleProperties);
        }
        possibleProperties.add(elementProperty);
    } // registerAddedProperty()

    public static final void registerRemovedProperty(Class[] targetClasses,
                                                             ElementProperty elementProperty) {
        for (int i = 0; i < targetClasses.length; i++)
            registerRemovedProperty(targetClasses[i], elementProperty);
    } // registerRemovedProperty()

    /**
     * Works like registerAddedProperty but fills the removed table; both must run before the first
     * getPropertySet call for an affected class, because that result is cached and not rebuilt.
     */
    public static final void registerRemovedProperty(Class targetClass,
                                                             ElementProperty elementProperty) {
        Set possibleProperties = (Set) getRemovedProperties().get(targetClass);
        if (possibleProperties == null) {
            // Sorted by property name
            possibleProperties = new TreeSet();
            getRemovedProperties().put(targetClass, possibleProperties);
        }
        possibleProperties.add(elementProperty);
    } // registerRemovedProperty()

    public static final Set getPropertySet(Class elementMgrClass) {
        // A cached set is returned as is, so later registrations do not reach a class already
        // computed, and all callers share the same set object.
        Set ret = (Set) getPropertySetCache().get(elementMgrClass);
        if (ret != null) {
            return ret;
        }

        if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel()))
            logger.info(new StringBuffer().append("Creating property set for " +
                    "").append(elementMgrClass).toString());

        // Create vector of elementMgrClass and all of its superclasses that are
        // element managers, with the most basic one as element 0
        Vector classes = new Vector();
        // Climbs superclasses while they are still ElementMgr types, inserting each at index 0;
        // for C extends B extends A, with A an ElementMgr type, the vector ends as [A, B, C]. A
        // class that is not an ElementMgr type yields an empty vector and so an empty set.
        for (Class curElementMgrClass = elementMgrClass;
             ElementMgr.class.isAssignableFrom(curElementMgrClass);
             curElementMgrClass = curElementMgrClass.getSuperclass())
            classes.insertElementAt(curElementMgrClass, 0);

        // Create a HashSet of the interfaces already examined, and a TreeSet
        // to hold the properties to be returned
        Set interfaces = new HashSet();
        Set allElementProperties = new TreeSet();

        // Add properties from most basic class to most specific class
        for (Enumeration curClasses = classes.elements(); curClasses.hasMoreElements();) {
            // Get the current class and those of its interfaces that were not
            // already examined for a more basic class
            Vector curClassInterfaces = new Vector();
            Class superClass = (Class) curClasses.nextElement();
            curClassInterfaces.add(superClass);
            // getInterfaces returns only the interfaces this class declares directly, not those of
            // its superclasses or superinterfaces.
            List subClassInterfaces = Arrays.asList(superClass.getInterfaces());
            curClassInterfaces.addAll(subClassInterfaces);
            // Drops interfaces already handled for a more basic class, so an interface declared
            // again lower down is not applied twice; the seen set holds only interfaces, so the
            // class itself always stays.
            curClassInterfaces.removeAll(interfaces);

            // Remember the interfaces of the current class for the subclasses
            // examined later
            interfaces.addAll(subClassInterfaces);
            for (Enumeration curClassInterfaceEnum = curClassInterfaces.elements(); curClassInterfaceEnum.hasMoreElements();) {
                Class curClassInterface = (Class) curClassInterfaceEnum.
                        nextElement();

                // A type's additions are applied before its removals, so a type that both adds and
                // removes a property ends up without it.
                Collection addedProperties = (Collection) getAddedProperties().get(curClassInterface);
                if (addedProperties != null) {
                    allElementProperties.addAll(addedProperties);
                }

                if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel()))
                    logger.debug(new StringBuffer().append("From ").append(curClassInterface).append(", adding ").append(addedProperties == null ? "nothing" : addedProperties.toString()).toString());

                // Note that this is done as the interfaces are examined, not
                // separately at the end. This allows a property defined at a
                // more basic level to be removed at a more specific level
                Collection removedProperties = (Collection) getRemovedProperties().get(curClassInterface);
                // Removal on these TreeSets matches by name; for example, a property added by A
                // and removed by C appears in the sets of A and B but not in C's.
                if (removedProperties != null) {
                    allElementProperties.removeAll(removedProperties);
                    if (Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel()))
                        logger.debug(new StringBuffer().append("From ").append(curClassInterface).append(", removing ").append(removedProperties).toString());
                }
            } // for (Enumeration curClassInterfaceEnum = curClassInterfaces.elements(); curClassInterfaceEnum.hasMoreElements();)
        } // for (Enumeration curClasses = classes.elements(); curClasses.hasMoreElements();)

        // Cache the result
        getPropertySetCache().put(elementMgrClass, allElementProperties);

        if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel()))
            logger.info(
                    new StringBuffer().append("Finished creating property set for " +
                    "").append(elementMgrClass).toString());

        return allElementProperties;
    } // getPropertySet()

    // Object methods
    // --------------------------------------------------------------------------
    public final boolean equals(Object o) {
        // Equal when names and descriptions match, with null matching null; compareTo looks at
        // names alone, so two properties can compare as 0 yet be unequal.
        if (!(o instanceof ElementProperty))
            return false;
        ElementProperty that = (ElementProperty) o;
        return // ElementProperty fields
                (that.getName() == null ? this.getName() == null :
                        that.getName().equals(this.getName())) &&
                        (that.getDescription() == null ? this.getDescription() == null :
                                that.getDescription().equals(this.
                                        getDescription()));
    }

    /**
     * Sums the name and description hashes, each 0 when null, so equal properties get equal
     * hashes.
     */
    public final int hashCode() {
        int result = 0;
        result =
                // ElementProperty fields
                result + (getName() == null ? 0 : getName().hashCode());
        result += getDescription() == null ? 0 : getDescription().hashCode();
        return result;
    }

    public final String toString() {
        return this.getName();
    }

}
