package com.weltevia.ccu;

/** an attribute whose managers (instances of AttributeMgr) are
 * created on demand, one per strategy name. **/
public class Attribute
    extends AttributeStruct {

    public static final String DEFAULT_EXTENSION = "att";

    public Attribute() { super(); }

    public Attribute(final String name) { super(name); }

    /**
     * Creates and caches a manager the first time a strategy name is asked for; later calls with
     * that name return the same instance, and a null name is used as a key like any other.
     */
    public final AttributeMgr getMgr(final String strategyName) {
        if (!getManagers().containsKey(strategyName))
            getManagers().put(strategyName,
                    Element.constructMgr(this, strategyName));
        return (AttributeMgr)getManagers().get(strategyName);
    }

} // end class
