package com.weltevia.ccu.util;

import app.desktop.UndoableListModel;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;

import javax.swing.ListModel;

/** Structure for CcuUndoableListModel.
 */
 
abstract class CcuUndoableListModelStruct implements ListModel, Serializable
{
    public static final String REVISION = "85";
    public static final String DATE_MODIFIED = "11/24/03 12:21a";

    /**
     * Transient: rebuilt from the serializable list after deserialization.
     */
    private transient UndoableListModel model;
    private transient HashSet listDataListeners;
    /**
     * The only serialized state; it must hold serializable items for the model to be stored.
     */
    private Collection mSerializableList;

    CcuUndoableListModelStruct()
    {
    }

    /**
     * Getter for property 'model'
     *
     * @return <code>UndoableListModel</code>
     */
    UndoableListModel getModel()
    {
        return model;
    }

    /**
     * Setter for property 'model'
     *
     * @param model <code>UndoableListModel</code>
     */
    void setModel(UndoableListModel model)
    {
        this.model = model;
    }

    /**
     * Getter for property 'listDataListeners'
     *
     * @return <code>HashSet</code>
     */
    HashSet getListDataListeners()
    {
        return listDataListeners;
    }

    /**
     * Setter for property 'listDataListeners'
     *
     * @param listDataListeners <code>HashSet</code>
     */
    void setListDataListeners(HashSet listDataListeners)
    {
        this.listDataListeners = listDataListeners;
    }

    /**
     * Getter for property 'serializableList'
     *
     * @return <code>Collection</code>
     */
    Collection getSerializableList()
    {
        return mSerializableList;
    }

    /**
     * Setter for property 'serializableList'
     *
     * @param serializableList <code>Collection</code>
     */
    void setSerializableList(Collection serializableList)
    {
        mSerializableList = serializableList;
    }

    /**
     * Overrides method from class <code>Object</code>
     */
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        CcuUndoableListModelStruct e;
        try
        {
            e = (CcuUndoableListModelStruct) o;
        }
        catch (ClassCastException eh)
        {
            return false;
        } // end try

        // Any two instances of this hierarchy compare equal, and null gives false, matching the
        // constant hash.
        return (o != null);
    }

    /**
     * Overrides method from class <code>Object</code>
     *
     * @return <code>int</code>
     */
    public int hashCode()
    {
        // Always zero, so every instance hashes alike and each equals every other.
        int result = 0;
        result = 29 * result + 0;
        result = 29 * result + 0;
        result = 29 * result + 0;
        return result;
    }

}
