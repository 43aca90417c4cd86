package com.weltevia.editor;

/**
 * Subclassed under: {@link Attribute}.
 */
abstract class AttributeStruct
    extends ConcreteProjectComponent
{
/* REVISION REGISTER */
    public static final String REVISION      = "85";
    /**
     * Same revision and date values as AttributeMgrStruct.
     */
    public static final String DATE_MODIFIED = "11/24/03 12:21a";
/* REVISION REGISTER */
    protected AttributeStruct(final String id, final Element[] contextElements)
    {
        super(id, contextElements);
    }

    
    /**
     * No initialization.
     */
    protected AttributeStruct()
    {
    }
}
