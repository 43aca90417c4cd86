/*
 * Converts an Attribute into a guessed name in the column set's active language, based on the
 * attribute's path from the entity that ends the first column path.
 */
package com.weltevia.editor;

class AttributeNameFunction extends app.desktop.Converter {

    private final ColumnSetTableModel tableModel;

    AttributeNameFunction(final ColumnSetTableModel tableModel) {
        this.tableModel = tableModel;
    }

    public final Object convert(final Object obj) {
        // The last element of this path must be an Entity, or the cast below throws
        // ClassCastException.
        final Element[] columnPath = ColumnSetTableModel.getOwner(tableModel).getColumnSet().getElements(2)[0];

        return ((Attribute) obj).getMgr(ColumnSetTableModel.getOwner(tableModel).getColumnSet().getActiveLang()).guessName(
            Element.discardLastElement(((Entity) columnPath[columnPath.length - 1]).getAttributePath(Element.discardLastElement(columnPath), (Attribute) obj)));
    }

}
