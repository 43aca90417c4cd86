package com.weltevia.editor;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Arrays;

import org.apache.log4j.Logger;

/**
 * Defines an entity, which has a name, attributes and managers.
 *
 */
public class Entity extends EntityStruct {
    private static final Logger logger;

    static {
        logger = Logger.getLogger(Entity.class);
    }

    // Constructors
    // --------------------------------------------------------------------------
    public Entity() {
        initNextNumber();
    }

    public Entity(String elementName, Element[] children) {
        super(elementName, children);

        initNextNumber();

        // Entities may not contain entities or attributes as direct children; this is checked only
        // when assertions are enabled.
        assert !ProjectTree.containsEntity(children) &&
                !ProjectTree.containsAttribute(children);
    } // Entity()

    // Methods for Serializable
    // --------------------------------------------------------------------------
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        // The next attribute number is not restored from the stream; it is always reset to 1 after
        // reading.
        in.defaultReadObject();

        initNextNumber();
    } // readObject()

    // Entity methods
    // --------------------------------------------------------------------------
    private void initNextNumber() {
        setNextAttributeNumber(1);
    }

    /**
     * Entities are always concrete.
     */
    public final boolean isConcrete() {
        return true;
    }

    /**
     * @return The managers of this entity as {@link EntityMgr} objects.
     */
    public final EntityMgr[] getMgrs() {
        // Throws ArrayStoreException if any manager is not an EntityMgr.
        ElementMgr[] elementMgrs = getManagers();
        EntityMgr[] mgrs = new EntityMgr[elementMgrs.length];
        System.arraycopy(elementMgrs, 0, mgrs, 0, elementMgrs.length);
        return mgrs;
    }

    /**
     * @return The manager for <code>mgrName</code>, as an {@link EntityMgr}.
     */
    public final EntityMgr getMgr(String mgrName) {
        return (EntityMgr) getManager(mgrName);
    }

    public final Attribute[] getAttributes() {
        // Takes the last element of each depth-first path to the attributes, so the order follows
        // the search order.
        return (Attribute[])
                Arrays.asList(lastElements(getAttributePaths(new Element[0]))).toArray(
                new Attribute[0]);
    }

    /**
     * Returns the paths from <code>startPath</code> to the attributes found by
     * a depth-first search.
     */
    public final Element[][] getAttributePaths(Element[] startPath) {
        return depthFirstSearch(new AttributeFilter(this), startPath);
    }

    public final Element[] getAttributePath(Element[] startPath,
                                                    Attribute attribute) {
        // Matches the attribute by identity, not equals; returns null if it is not found under
        // startPath.
        Element[][] attributePaths = getAttributePaths(startPath);
        for (int i = 0; i < attributePaths.length; i++) {
            if (attributePaths[i][attributePaths[i].length - 1] == attribute)
                return attributePaths[i];
        }
        return null;
    }
}
