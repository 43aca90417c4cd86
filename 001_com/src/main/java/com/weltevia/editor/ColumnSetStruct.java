/*
 * Serializable holder for a column set's type code, name and column array. Equality and hash use
 * only the type and the name; ColumnSet extends this class and adds the columns.
 */
package com.weltevia.editor;

import java.io.Serializable;

abstract class ColumnSetStruct implements Serializable {
    public static final String DATE_MODIFIED = "11/24/03 12:21a";
    public static final String REVISION = "85";
    
    private int mType;
    
    private String mName;
    
    /**
     * Stored exactly as passed to setColumns, with no copy, so callers share the array.
     */
    private Attribute[] mColumns;
    
    public int getType(){
        return this.mType;
    }
    public void setType(int type){
        this.mType = type;
    }
    
    public String getName(){
        return this.mName;
    }
    public void setName(String name){
        this.mName = name;
    }
    
    public Attribute[] getColumns(){
        return this.mColumns;
    }
    public void setColumns(Attribute[] columns){
        this.mColumns = columns;
    }
    
    /**
    	return true if this object and obj have identical type and name
    **/
    public boolean equals(Object obj) {
        if (this == obj) return true;
        
        ColumnSetStruct obj1;
        try {
            obj1 = (ColumnSetStruct) obj;
        } catch(ClassCastException ex) {
            return false;
        }
        
        // A null obj passes the cast but is rejected here. Names compare null-safely, so two
        // unnamed sets of the same type are equal.
        return obj != null &&
            this.mType == obj1.mType &&
            (mName == null ? obj1.mName == null : this.mName.equals(obj1.mName))
        ;
    }

    /**
     * Mirrors equals by mixing in the type, then the name, with multiplier 29. For example, type 1
     * with no name gives 1, then 29*1+0 = 29, then 29*29+0 = 841.
     */
    public int hashCode() {
        int hashMultiplier = 29;
        int result = 0;
        result = hashMultiplier * result + new Integer(this.mType).hashCode();
        result = hashMultiplier * result + (mName == null
            ? 0
            : this.mName.hashCode())
        ;
        result = hashMultiplier * result +  0;
        return result;
    }
}
