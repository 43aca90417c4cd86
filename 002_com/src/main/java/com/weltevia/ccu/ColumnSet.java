/*
 * Named set of attribute columns tagged with a type code. TYPE_LABELS is indexed by that code, so
 * TYPE_LABELS[PRIMARY_KEY] is "PK". clone copies the type, the name and the column array
 * reference, and equals extends the struct's type and name check with a column-by-column identity
 * comparison.
 */
package com.weltevia.ccu;

//=========================================================================
//=== members
//=========================================================================

/**
 * Description: named set of columns for primary, alternate, or any index
 */
public class ColumnSet extends ColumnSetStruct {
//=========================================================================
//= class schema
//=========================================================================
    public static final byte PRIMARY_KEY = 0;
    public static final String PRIMARY_KEY_STR = "PK";
    public static final byte ALTERNATE_KEY = 1;
    public static final String ALTERNATE_KEY_STR = "AK";
    public static final byte INDEX = 2;
    public static final String INDEX_STR = "Idx";

    public static final String[] TYPE_LABELS = new String[] {PRIMARY_KEY_STR, ALTERNATE_KEY_STR, INDEX_STR};

//=========================================================================
//= public methods
//=========================================================================
    public final Object clone () {
        // The clone shares the same Attribute array, so changing an element through one set shows
        // in the other.
        ColumnSet retVal = new ColumnSet();
        retVal.setType(this.getType());
        retVal.setName(this.getName());
        retVal.setColumns(this.getColumns());
        return retVal;
    }

    public final boolean equals (Object obj) {
        if (!super.equals(obj)) return false;
        ColumnSet that;
        try {
            that = (ColumnSet) obj;
        } catch (ClassCastException e) {
            return false;
        }
        // Two null column arrays count as equal; one null and one non-null do not.
        if (this.getColumns() == null) {
            return that.getColumns() == null ? true : false;
        } else if (that.getColumns() == null) {
            return false;
        }
        if (this.getColumns().length != that.getColumns().length)
            return false;
        for (int ix = 0; ix < this.getColumns().length; ix++) {
            // Columns match only when the same Attribute object sits at the same position, so
            // order matters.
            if (this.getColumns()[ix] != that.getColumns()[ix])
                return false;
        }
        return true;
    }
    public final int hashCode () {
        // Uses the array's contents, not its identity, so two equal sets hash alike.
        return super.hashCode() + java.util.Arrays.hashCode(getColumns());
    }
}
