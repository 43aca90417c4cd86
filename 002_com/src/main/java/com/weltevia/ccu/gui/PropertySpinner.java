/*
 * Binds a spinner to one property of the element selected in a PropertyPanel. The constructors
 * store the enabling condition, the panel and the property name, then register a change listener
 * that carries spinner edits to an update handler. refresh reads the property back from the
 * selected element through the panel's language and parameters and shows it. Errors during refresh
 * are reported to the user instead of being thrown.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.Verifiable;
import com.weltevia.util.ValueCommand;

public class PropertySpinner extends AbstractPropertySpinner {

    // =========================================================================//
    //                                                                          //
    //                     Constructors and Related Methods                     //
    //                                                                          //
    // =========================================================================//

    public PropertySpinner(PropertyPanel propertyPanel, String propertyName) {
        // By default the enabling condition is a PropertyVerifier for the same panel and property.
        this(propertyPanel, new PropertyVerifier(propertyPanel, propertyName), propertyName);
    }

    public PropertySpinner(PropertyPanel propertyPanel,
                           Verifiable verifiable, String propertyName) {

        // Condition, panel and name are stored before the listener is attached, so the handler
        // built on the next line already sees a fully set spinner.
        setRequiredForEnabledState(verifiable);
        setPropPanel(propertyPanel);
        setPropertyName(propertyName);

        // In this form the update handler is a SelectionPropertyEdit for this spinner's own
        // property.
        setUpdateHandler(new SelectionPropertyEdit(this, propertyPanel, propertyName),
                propertyPanel);
    }

    /**
     * This form does not set the property name, so refresh and toString see it as
     * null unless set later.
     */
    public PropertySpinner(PropertyPanel propertyPanel,
                           Verifiable verifiable, ValueCommand updateHandler) {
        setRequiredForEnabledState(verifiable);
        setPropPanel(propertyPanel);
        setUpdateHandler(updateHandler, propertyPanel);
    }

// =========================================================================//
//                                                                          //
//                         PropertyControl Methods                          //
//                                                                          //
// =========================================================================//

    public final void refresh() {
        try {
            // The value is fetched through the selected element's manager for the panel's
            // language, with fresh parameters from newParams, and passed through
            // valToSelectionMapper before setValue.
            setValue(getValToSelectionMapper().execute(getPropPanel().
                    getSelectedElement().getElementMgr(getPropPanel().getLang()).
                    getPropertyVal(getPropertyName(),getPropPanel().newParams())));
        } catch (Exception e) {
            // Any failure, including a null selected element, is shown through
            // CcuUtils.showErrorMsg with the panel as parent, and the spinner keeps its previous
            // value.
            CcuUtils.showErrorMsg(getPropPanel(), e);
        }
    }

    public final void setUpdateHandler(final ValueCommand updateHandler, 
                                       final PropertyPanel propertyPanel) {
        // Each call adds one more PanelStateListener, so calling this twice makes two handlers run
        // on every change.
        addChangeListener(new PanelStateListener(this, propertyPanel, updateHandler));
    }

    public final String toString() {
        return new StringBuffer().append(super.toString())
            .append('(').append("Property: ").append(getPropertyName())
            .append(')').toString();
    }

}
