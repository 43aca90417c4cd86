/*
 * Toggles and applies user preferences for the conversion toolbar, its lock, and the value stack's
 * visibility. The preferences are stored in AppPreferences, and the components come from the work
 * area's settings. Each toggle flips the stored preference first and then pushes the new value to
 * its component. refreshToolBar applies all three stored preferences at once, and both the
 * floating and the visibility callbacks delegate to reset.
 */
package com.weltevia.editor;

import javax.swing.plaf.basic.BasicToolBarUI;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import com.weltevia.ccu.util.AppPreferences;

public class ToolBarController
    extends WorkAreaAwareBase
{
    private static final Logger logger = Logger.getLogger(ToolBarController.cachedClass == null ? (ToolBarController.cachedClass = loadClass("com.weltevia.editor.ToolBarController")) : ToolBarController.cachedClass);

    public ToolBarController(final WorkAreaController owner)
    {
        super(owner);
    }

    final void toggleStandardToolBar()
    {
        // The preference is flipped first, so the checks below read the new value.
        AppPreferences.setStdToolbarDisplayed(!AppPreferences.isStdToolbarDisplayed());
        BasicToolBarUI basictoolbarui = null;
        try
        {
            basictoolbarui = (BasicToolBarUI)getSettings().getConversionToolBar().getUI();
            // Hiding a floating toolbar docks it first. The bar is made floatable for the docking
            // call, and its floatability is then restored from the lock setting.
            if (basictoolbarui.isFloating() && !AppPreferences.isStdToolbarDisplayed())
            {
                getSettings().getConversionToolBar().setFloatable(true);
                basictoolbarui.setFloating(false, null);
                getSettings().getConversionToolBar().setFloatable(!AppPreferences.isToolbarsLocked());
            }
        }
        catch(final ClassCastException ex2)
        {
            // A toolbar whose UI is not a BasicToolBarUI is only logged and left as it is, but its
            // visibility is still set below.
            if (Level.WARN.isGreaterOrEqual(logger.getEffectiveLevel()))
                logger.warn("Non-standard toolbar", ex2);
        }
        getSettings().getConversionToolBar().setVisible(AppPreferences.isStdToolbarDisplayed());
    }

    final void toggleToolBarsLocked()
    {
        AppPreferences.setToolbarsLocked(!AppPreferences.isToolbarsLocked());
        // A locked toolbar cannot float, and an unlocked one can.
        getSettings().getConversionToolBar().setFloatable(!AppPreferences.isToolbarsLocked());
    }

    /**
     * Toggles the status bar.
     */
    final void toggleStatusBar()
    {
        AppPreferences.setStatusBarDisplayed(!AppPreferences.isStatusBarDisplayed());
        getSettings().getValueStack().setVisible(AppPreferences.isStatusBarDisplayed());
    }

    final void onFloatingChanged()
    {
        reset();
    }

    final void onVisibilityChanged()
    {
        reset();
    }

    /**
     * Applies the stored toolbar and status bar preferences.
     */
    final void refreshToolBar()
    {
        getSettings().getConversionToolBar().setVisible(AppPreferences.isStdToolbarDisplayed());
        getSettings().getConversionToolBar().setFloatable(!AppPreferences.isToolbarsLocked());
        getSettings().getValueStack().setVisible(AppPreferences.isStatusBarDisplayed());
    }

    static final Class loadClass(final String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(final ClassNotFoundException ex2)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(ex2);
        }
    }

    static Class cachedClass;
    
}
