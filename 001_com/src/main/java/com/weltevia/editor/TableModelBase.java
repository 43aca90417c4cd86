/*
 * Abstract property-panel base that is also a TableModel. It holds a set of pending entries, a
 * text area, and an ElementPropertyTable built from the instance itself.
 */
package com.weltevia.editor;

import java.util.HashSet;
import java.util.Set;

import javax.swing.JTextArea;
import javax.swing.table.TableModel;

abstract class TableModelBase extends PropertyPanelBase
implements TableModel {

    private final Set pending = new HashSet();

    private final ElementPropertyTable rowModel;

    private final JTextArea textArea = new JTextArea();



    protected TableModelBase(
        PropertyPanel panel) {
        super(panel);
        // The cast requires every concrete subclass to be a PropertyTableModel, or construction
        // fails with a ClassCastException. The table receives this object before subclass
        // constructors have run.
        rowModel =
            new ElementPropertyTable((PropertyTableModel) this);
    }


    final Set getPending() {
        return pending;
    }


    final ElementPropertyTable getRowModel() {
        return rowModel;
    }


    final JTextArea getTextArea() {
        return textArea;
    }


    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        TableModelBase objTmp;
        try {
            objTmp = (TableModelBase) obj;
        } catch (ClassCastException e) {
            return false;
        }
        return (super.equals(obj));
    }


    /**
     * Multiplies the superclass hash by 29 three times, so a superclass hash of 2 gives 48778.
     */
    public final int hashCode() {
        int result = super.hashCode();
        result *= 29;
        result += 0;
        result = result * 29 + 0;
        result = result * 29 + 0;
        return result;
    }

}
