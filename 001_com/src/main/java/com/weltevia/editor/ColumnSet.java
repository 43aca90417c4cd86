/*
 * A named key or index over attributes. Its type is PRIMARY_KEY, ALTERNATE_KEY or INDEX, and the
 * type's position in TYPE_LABELS gives the short label; for example, ALTERNATE_KEY (1) maps to
 * "AK". Equality takes the inherited type-and-name check and adds a same-length, same-order
 * comparison of the column arrays.
 */
package com.weltevia.editor;

import java.util.Arrays;

import org.apache.log4j.Logger;

/**
- type : PK | AK | Index  -  pk
- Name : name of key/index  -  pk
- Attribute[] : columns in primary key or index
**/
public class ColumnSet extends ColumnSetStruct {
    static private final Logger DEBUG = Logger.getLogger(ColumnSet.class);
    
    public static final int PRIMARY_KEY = 0;
    public static final String PRIMARY_KEY_STR = "PK";
    
    public static final int ALTERNATE_KEY = 1;
    public static final String ALTERNATE_KEY_STR = "AK";

    public static final int INDEX = 2;
    public static final String INDEX_STR = "Idx";
    
    /**
     * The array is indexed by the type constants, so their values must stay 0, 1 and 2, in this
     * order.
     */
    public static final String[] TYPE_LABELS = new String[] {PRIMARY_KEY_STR, ALTERNATE_KEY_STR, INDEX_STR};
    
    /**
     * Builds a fresh ColumnSet instead of using the inherited copy. The new set is handed the same
     * columns array, so changing an element of that array shows in both sets.
     */
    public final Object clone() {
        try {
            super.clone();
        } catch(CloneNotSupportedException ex) {
        }
         ColumnSet newVal = new ColumnSet();
        newVal.setType(this.getType());
        newVal.setName(this.getName());
        newVal.setColumns(this.getColumns());
        return newVal;
    }
    
    public final boolean equals(Object obj) {
        if (! super.equals(obj)) return false;
        
        ColumnSet obj1;
        try {
            obj1 = (ColumnSet)obj;
        } catch (ClassCastException ex) {
            return false;
        }
        
        if (this.getColumns() == null) return obj1.getColumns() == null;
        if (obj1.getColumns() == null) return false;
        if (this.getColumns().length != obj1.getColumns().length) return false;
        for (int i = 0; i<this.getColumns().length; i++) {
            // Columns compare by identity, not by equals, so two distinct Attribute objects never
            // match here.
            if (this.getColumns()[i] != obj1.getColumns()[i]) return false;
        }
        
        return true;
    }
    
    public final int hashCode() {
        int result = super.hashCode();
        // Hashes the column elements, so two sets equal by contents hash the same.
        result += (this.getColumns() == null) ? 0 : Arrays.hashCode(this.getColumns());
        return result;
    }
}
