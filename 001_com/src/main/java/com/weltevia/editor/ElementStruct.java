/*
 * Holds the stored state of an element: a creation time fixed at construction, an optional
 * modification time, an undoable list model of children and a map, the last two reachable only
 * inside the package. It declares TreeModel but implements none of its methods, leaving them to
 * subclasses. The tree-model and undoable-edit listener sets are transient, so they are not
 * serialized and read as null after deserialization until set again. Equality and hashing depend
 * on the two dates alone.
 */
package com.weltevia.editor;

import com.weltevia.ccu.util.CcuUndoableListModel;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.tree.TreeModel;

abstract class ElementStruct implements Serializable, TreeModel {

    public static final String REVISION = "85";

    public static final String DATE_MODIFIED = "11/24/03 12:21a";

    private transient Set treeModelListeners;

    private transient Set undoableEditListeners;

    // ElementStruct fields
    // --------------------------------------------------------------------------
    private final Date mCreateDate = new Date();

    private Date mModifyDate;

    private final CcuUndoableListModel mChildElements = new CcuUndoableListModel();

    private final Map mManagerMap = new HashMap();

    // Accessors for transient cache fields
    // --------------------------------------------------------------------------
    Set getTreeModelListeners() {
        return treeModelListeners;
    } // getTreeModelListeners()

    void setTreeModelListeners(Set treeModelListeners) {
        this.treeModelListeners = treeModelListeners;
    } // setTreeModelListeners()

    Set getUndoableEditListeners() {
        return undoableEditListeners;
    } // getUndoableEditListeners()

    void setUndoableEditListeners(Set undoableEditListeners) {
        this.undoableEditListeners = undoableEditListeners;
    } // setUndoableEditListeners()

    // ElementStruct methods
    // --------------------------------------------------------------------------
    public final Date getCreateDate() {
        return mCreateDate;
    }

    public Date getModifyDate() {
        return mModifyDate;
    }

    public void setModifyDate(Date pModifyDate) {
        mModifyDate = pModifyDate;
    }

    /**
     * Returns the live list model, not a copy, so edits made through it change this element's
     * children.
     */
    final CcuUndoableListModel getChildElements() {
        return mChildElements;
    }

    final Map getManagerMap() {
        return mManagerMap;
    }

    // Object methods
    // --------------------------------------------------------------------------
    public boolean equals(Object o) {
        if (this == o)
            return true;
        ElementStruct that;
        try {
            // A null argument passes the cast, so equals(null) is made false by the o != null test
            // below.
            that = (ElementStruct) o;
        } catch (ClassCastException cce) {
            return false;
        }
        return (o != null) &&
                // ElementStruct fields
                ((this.mCreateDate == null) ? that.mCreateDate == null :
                        this.mCreateDate.equals(that.mCreateDate)) &&
                ((this.mModifyDate == null) ? that.mModifyDate == null :
                        this.mModifyDate.equals(that.mModifyDate));
    }

    /**
     * Only the two dates feed the hash: with create hash c and modify hash m (0 when null) the
     * result is 841 * (29 * c + m), wrapping in int arithmetic.
     */
    public int hashCode() {
        int result = 0;
        result = 29 * result;
        result += 0;
        result = 29 * result;
        result += 0;
        result = 29 * result +
                // ElementStruct fields
                ((mCreateDate == null) ? 0 : mCreateDate.hashCode());
        result = 29 * result +
                ((mModifyDate == null) ? 0 : mModifyDate.hashCode());
        result = 29 * result;
        result += 0;
        result = 29 * result;
        result += 0;
        return result;
    }

}
