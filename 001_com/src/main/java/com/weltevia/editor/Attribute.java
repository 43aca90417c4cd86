/*
 * Represents an attribute element of the project tree: a concrete project component built from an
 * id and a context element path, whose managers are handed out as AttributeMgr instances.
 */
package com.weltevia.editor;

import org.apache.log4j.Logger;

public class Attribute
    extends AttributeStruct
{
    public Attribute(final String id, final Element[] contextElements)
    {
        super(id, contextElements);
        // With assertions enabled, the context path must include an entity and must not already
        // include an attribute.
        assert ProjectTree.containsEntity(contextElements) && !ProjectTree.containsAttribute(contextElements);
    }


    /**
     * The class object is resolved by name on first use and kept in attributeClass.
     */
    private static final Logger logger = Logger.getLogger(Attribute.attributeClass == null ? (Attribute.attributeClass = loadClass("com.weltevia.editor.Attribute")) : Attribute.attributeClass);

    public Attribute()
    {
    }

    /**
     * Attributes are always concrete.
     */
    public final boolean isConcrete()
    {
        return true;
    }

    public final AttributeMgr[] getMgrs()
    {
        final ElementMgr[] elementMgr = getManagers();
        final AttributeMgr[] attrMgr = new AttributeMgr[elementMgr.length];
        // System.arraycopy checks each element's type, so a manager that is not an AttributeMgr
        // makes it throw ArrayStoreException.
        System.arraycopy(elementMgr, 0, attrMgr, 0, elementMgr.length);
        return attrMgr;
    }

    public final AttributeMgr getMgr(final String userName)
    {
        return (AttributeMgr)getManager(userName);
    }

    static final Class loadClass(final String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(final ClassNotFoundException ex2)
        {
            // The missing class is reported as an Error that keeps the original exception as its
            // cause.
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(ex2);
        }
    }

    static Class attributeClass;
    
}
