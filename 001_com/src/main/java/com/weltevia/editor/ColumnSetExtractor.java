package com.weltevia.editor;

/**
 * Extracts the column sets from a <code>ColumnSetTableModel</code>.
 * 
 */
class ColumnSetExtractor extends app.desktop.Converter {

    /**
     * <p/>ModelTable object.
     */
    private final ModelTable factory;

    /**
     * <p/>Constructor with default implementation.
     * 
     * @param owner ModelTable object to extract from.
     */
    ColumnSetExtractor(ModelTable owner) {
        factory = owner;
    }

    /**
     * <p/>Method to extract the column sets from a table model.
     * 
     * @return Extracted column sets.
     */
    public final Object convert(Object sourceObject) {
        // The source must be a ColumnSetTableModel, or the cast throws ClassCastException.
        return ((ColumnSetTableModel) sourceObject).getColumnSets();
    }

}
