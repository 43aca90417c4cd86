/*
 * Holds the six Swing-specific editing controls that SwingAttributePanel lays out: a check box and
 * a text area each for property, updateView and updateModel code. Each control is created with
 * this panel and a property name string. Equality and hashing defer to the base class, with the
 * extra fields contributing nothing.
 */
package com.weltevia.ccu.swing.gui;

import com.weltevia.ccu.gui.AttributePanel;
import com.weltevia.ccu.gui.PropertyTextArea;
import com.weltevia.ccu.gui.PropertyCheckBox;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

abstract class SwingAttributePanelStruct extends AttributePanel {

    public static final String DATE_MODIFIED = "2/04/03 9:10p";
    public static final String REVISION = "77";

    public SwingAttributePanelStruct(ProjectWindowPropertiesBox pPropBox) {super(pPropBox);}


    final PropertyCheckBox getExplicitPropertyCode() {return explicitPropertyCodeField;}
    /**
     * The property name string given here differs for each of the six controls.
     */
    private final PropertyCheckBox explicitPropertyCodeField = new PropertyCheckBox(this, "explicitPropertyCode");

    final PropertyTextArea getPropertyCode() {return propertyCodeField;}
    private final PropertyTextArea propertyCodeField = new PropertyTextArea(this, "propertyCode");


    final PropertyCheckBox getExplicitUpdateViewCode() {return explicitUpdateViewCodeField;}
    private final PropertyCheckBox explicitUpdateViewCodeField = new PropertyCheckBox(this, "explicitUpdateViewCode");

    final PropertyTextArea getUpdateViewCode() {return updateViewCodeField;}
    private final PropertyTextArea updateViewCodeField = new PropertyTextArea(this, "updateViewCode");


    final PropertyCheckBox getExplicitUpdateModelCode() {return explicitUpdateModelCodeField;}
    private final PropertyCheckBox explicitUpdateModelCodeField = new PropertyCheckBox(this, "explicitUpdateModelCode");

    final PropertyTextArea getUpdateModelCode() {return updateModelCodeField;}
    private final PropertyTextArea updateModelCodeField = new PropertyTextArea(this, "updateModelCode");


    public final boolean equals(Object that) {
        if (this == that) return true;
        SwingAttributePanelStruct swingAttributePanel;
        // The cast acts as a type test, so another type gives false. A null argument passes the
        // cast and reaches super.equals.
        try {swingAttributePanel=(SwingAttributePanelStruct)that;}
        catch (ClassCastException e) {return false;}
        // The six controls are not compared; only the base class decides equality.
        return super.equals(that);
    }


    public final int hashCode() {
        int h = super.hashCode();
        // Each step multiplies by 29 and adds 0, so the result is the base hash times 29 to the
        // sixth power, with int wrapping. For example, a base hash of 1 gives 594823321.
        h = h * 29 + 0;
        h = h * 29 + 0;
        h = h * 29 + 0;
        h = h * 29 + 0;
        h = h * 29 + 0;
        h = h * 29 + 0;
        return h;
    }
}
