/*
 * Contract for components that supply column sets for an element context: guessed sets, the
 * primary key, attribute lookup by name and setting property values. COLUMN_SETS names the
 * property.
 */
package com.weltevia.editor;

public interface ColumnSetProvider {
        final ElementProperty COLUMN_SETS = new ElementProperty("Column Sets", "Column sets used for keys and indexes.");
    
        boolean isExplicitValAvailable(
            ElementProperty property, Element[] context
        );
    
        ColumnSet[] guessColSets(Element[] context);
    
        ColumnSet getPrimaryKey(Element[] context);
    
        Attribute getAttribute(String name, Element[] context);
    
        Object setPropertyVal(
            ElementProperty property, Object value, Element[] context
        );
}
