package com.weltevia.ccu;

/**
 * Reads an entity's column sets, key and attributes; each lookup takes the extrapolation
 * parameters used when values are generated rather than set explicitly.
 */
public interface EntityAccessor {
    /**
     * accessor method which notifies the caller whether there is an explicit value
     * set for this column set, or whether one is generated.
     */
    boolean isExplicitColSets();

    /**
     * Column sets may be explicit or generated; isExplicitColSets tells which.
     */
    ColumnSet[] getColSets(ExtrapolationParameters params);

    ColumnSet getPrimaryKey(ExtrapolationParameters params);

    /**
     * Retrieves the named attribute in the context of an entity.
     */
    Attribute getAttribute(String attrName, ExtrapolationParameters params);

    /**
     * Sets the value of the named property.
     */
    boolean setPropertyVal(String propName,
                           Object obj,
                           ExtrapolationParameters params);
}
