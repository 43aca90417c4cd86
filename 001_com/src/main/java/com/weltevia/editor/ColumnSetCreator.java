package com.weltevia.editor;

/**
 * Converts an array of column sets into a table model.
 * 
 */
class ColumnSetCreator extends app.desktop.Converter {

    /**
     * <p/>ModelTable object.
     */
    private final ModelTable factory;

    /**
     * <p/>Constructor with desired implementation.
     * 
     * @param owner ModelTable object.
     */
    ColumnSetCreator(ModelTable owner) {
        // The table model is built from the owner of this ModelTable, not from the ModelTable
        // itself.
        factory = owner;
    }
    
    /**
     * <p/>Method to convert column sets into a table model.
     * 
     */
    public final Object convert(Object sourceObject) {
        // The source must be a ColumnSet array, or the cast throws ClassCastException.
        return new ColumnSetTableModel(ModelTable.getOwner(factory), (ColumnSet[]) sourceObject);
    }

}
