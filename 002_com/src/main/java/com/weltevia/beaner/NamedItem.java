/*
 * Named subclass whose string form is its name; it also defines byte codes for how size and
 * precision overflow are handled.
 */
package com.weltevia.beaner;

/**
 * Identifies a generic item with a name attribute.
 */
public class NamedItem extends Named {
    //~ Static Fields =========================================================
    
    public static final byte WARN_ON_SIZE_OVERFLOW=0,
        TRUNCATE_ON_SIZE_OVERFLOW=1, WARN_ON_PRECISION_OVERFLOW=2,
        ROUND_ON_PRECISION_OVERFLOW=3, TRUNCATE_ON_PRECISION_OVERFLOW=4;
    
    //~ Constructors ==========================================================
    
    public NamedItem(){}
    
    /**
     * Both arguments are ignored and no name is set.
     */
    public NamedItem(Object value,boolean truncate)
    {}
    
    public NamedItem(String name){
        setName(name);
    }
    
    //~ Methods ===============================================================
    
    public final String toString()
    {return getName();}
}
