/*
 * Holds, for an entity properties panel, the editors for a form's action and method plus GET and
 * POST radio buttons. All of them are built once, as the panel is constructed, and handed out
 * through final getters. Both check-box group editors are built over the form action editor, so
 * the order of the fields matters. Equality defers to the superclass once the type check passes.
 */
package com.weltevia.ccu.html;

import app.editors.PropertyCheckBoxGroupEditor;
import app.editors.PropertyTextFieldEditor;
import app.editors.RadioGroupEditor;

import com.weltevia.editor.EntityPropertiesPanel;
import com.weltevia.editor.PropertyPanel;

import javax.swing.JRadioButton;

/**
 * Class AbstractFormPanel.
 */

abstract class AbstractFormPanel
extends EntityPropertiesPanel {

    /**
     * This must stay above the two check-box group editors, because their initializers call
     * getFormAction(). Fields are set in order of declaration, so moved lower, that call would
     * return null.
     */
    private final PropertyTextFieldEditor formActionEditor = new GuessFormActionProperty(this, HtmlEntityMgr.PROPERTY_FORM_ACTION);
    private final PropertyCheckBoxGroupEditor formMethodEditor = new PropertyCheckBoxGroupEditor(this, getFormAction());
    private final RadioGroupEditor formMethodMapper = new GuessFormMethodProperty(this, HtmlEntityMgr.PROPERTY_FORM_METHOD);
    private final PropertyCheckBoxGroupEditor methodSelector = new PropertyCheckBoxGroupEditor(this, getFormAction());
    private final JRadioButton getGetButton = new JRadioButton("GET");
    private final JRadioButton getPostButton = new JRadioButton("POST");

    protected AbstractFormPanel(PropertyPanel PropertyPanel) {
        super(PropertyPanel);
    }


    final PropertyTextFieldEditor getFormAction() {
        return formActionEditor;
    }


    final PropertyCheckBoxGroupEditor getFormMethod() {
        return this.formMethodEditor;
    }


    final RadioGroupEditor getFormMethodMapper() {
        return formMethodMapper;
    }


    final PropertyCheckBoxGroupEditor getMethodSelector() {
        return methodSelector;
    }


    final JRadioButton getGetRadioButton() {
        return getGetButton;
    }


    final JRadioButton getPostRadioButton() {
        return getPostButton;
    }


    /**
     * An object that is not an AbstractFormPanel fails the cast and gives false. Any other
     * argument goes to the superclass comparison.
     */
    public final boolean equals(Object object) {
        if(this==object) {
            return true;
        } else {
            try {
                AbstractFormPanel object1 = (AbstractFormPanel) object;
            }//end try
            catch (ClassCastException classCastException) {
                return false;
            }//end catch

        }//end else

        return super.equals(object);
    }//end equals

    public final int hashCode() {
        // the fields add nothing to the hash, only the factor per field
        int result = super.hashCode();
        // Six multiplications give super.hashCode() times 29 to the sixth power. A super hash of 1
        // yields 594823321; larger values wrap on int overflow. Equal objects still share a hash,
        // since the superclass hash is the only input.
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        return result;
    }//end hashCode

    //end AbstractFormPanel
}
