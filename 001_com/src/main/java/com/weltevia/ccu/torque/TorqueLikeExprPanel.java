/*
 * Torque attribute panel that relabels the format of String-typed attributes as a like expression.
 * The constructor lays out the rows in a fixed order, setting up the format field and converter
 * list between row B and row C. It registers a converter that is offered for String master types.
 * On each selection change, the format label is renamed when the selected attribute's master type
 * is String.
 */
package com.weltevia.ccu.torque;

import app.highlight.XmlEditorKit;

import com.weltevia.editor.AttributeMgr;
import com.weltevia.editor.CcuType;
import com.weltevia.editor.Element;
import com.weltevia.editor.ProjectComponent;
import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;
import com.weltevia.ccu.util.Verifiable;

import java.awt.Component;

import org.apache.log4j.Logger;

public class TorqueLikeExprPanel extends TorqueBase {
    static Class loadedClass;
    /**
     * Caches this class for the logger category, resolved by name on first use.
     */
    private static final Logger logger =
            Logger.getLogger(  (loadedClass==null) ? (loadedClass = loadClass("com.weltevia.ccu.torque.TorqueLikeExprPanel")) : loadedClass );

    public TorqueLikeExprPanel(PropertyPanel parent) {
        super(parent);
        getCodeProperty().setEditorKit2(new XmlEditorKit());
        layoutFieldRows();
        layoutRowA();
        layoutRowB();
        getFormatField().setSecondaryValue(new TypeAwareConverter(this));

        // The converters list is a field initializer, which runs after super() returns, so the
        // list already exists here.
        getConverters().add(new Verifiable() {
            // Offered only when the selected path does not have exactly two elements and the
            // master type's value is "String". A null type is not offered.
            public boolean verify(Element[] path) {
                // The length test reads the panel's current element path rather than the path
                // argument, while the type test uses the argument.
                if (getElements(TorqueLikeExprPanel.this).length == 2) {
                    return false;
                }

                CcuType type =
                        getAttributeMgr(TorqueLikeExprPanel.this).getMasterEquivalentType(path);
                if (type == null) {
                    return false;
                }
                Object typeVal = type.getVal();

                if (typeVal.equals("String")) {
                    return true;
                }
                return false;
            }


            public String getDescription() {
                return "Convert to Like Expr";
            }
        });

        layoutRowC();
        layoutTypeRow();
    }


    /** @inheritDoc */
    public final String getTitle() {
        return UiUtils.torque;
    }

    /** @inheritDoc */
    public final void updateSelection(ProjectComponent currentObject, Component source) {
        super.updateSelection(currentObject, source);

        // The first path from getElements(2), minus its last element, is the context for the type
        // lookup. The manager comes from the first component of getComponents(2) for the active
        // language.
        Element[] entityPath = Element.discardLastElement(getElements(2)[0]);
        AttributeMgr attrMgr = (AttributeMgr) getComponents(2)[0].getManager(getActiveLang());
        CcuType type = attrMgr.getMasterEquivalentType(entityPath);

        // Putting the literal first keeps a null type value from throwing.
        if (type != null && "String".equals(type.getVal())) {
            getFormatLabel().setText("Like Expr.");
        }
    }

    
    static final Class loadClass(String className) {
        try { return Class.forName(className); }
        catch (ClassNotFoundException e) { throw (NoClassDefFoundError) (new NoClassDefFoundError().initCause(e)); }
    }

    private final java.util.List converters = new java.util.ArrayList();

    final java.util.List getConverters() {
        return converters;
    }

    /**
     * These static helpers give the anonymous converter access to the panel's element path and
     * active manager.
     */
    static final Element[] getElements(TorqueLikeExprPanel panel) {
        return panel.getElementPath();
    }

    static final AttributeMgr getAttributeMgr(TorqueLikeExprPanel panel) {
        return panel.getActiveManager();
    }
}
