/*
 * Torque view panel that adds only its title and a logger named after the class to the property
 * table model base.
 */
package com.weltevia.ccu.torque;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/**
 * TorqueViewPanel.java
 *
 */
public class TorqueViewPanel extends TorqueAbstractPanel {
    static Class loadedClass;
    /**
     * Caches this class for the logger category, resolved by name on first use; a missing class
     * becomes NoClassDefFoundError during class initialization.
     */
    private static final Logger logger =
            Logger.getLogger(  (loadedClass==null) ? (loadedClass = loadClass("com.weltevia.ccu.torque.TorqueViewPanel")) : loadedClass );

    public TorqueViewPanel(PropertyPanel propertyPanel) {
        super(propertyPanel);
    }


    /** @inheritDoc */
    public final String getTitle() {
        return UiUtils.torque;
    }


    static final Class loadClass(String className) {
        try { return Class.forName(className); }
        catch (ClassNotFoundException e) { throw (NoClassDefFoundError) (new NoClassDefFoundError().initCause(e)); }
    }


}
