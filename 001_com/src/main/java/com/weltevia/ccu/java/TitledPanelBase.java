/*
 * Abstract attribute panel that creates one modifier selection panel per instance, passing itself
 * in during field initialization, before any subclass constructor body runs. Equality and hashing
 * wrap the superclass's.
 */
package com.weltevia.ccu.java;

import com.weltevia.editor.AbstractAttributePanel;
import com.weltevia.editor.PropertyPanel;

abstract class TitledPanelBase extends AbstractAttributePanel
{
    private final ModifierSelectionPanel panel = new ModifierSelectionPanel(this);

    protected TitledPanelBase(PropertyPanel propertyPanel)
    {
        super(propertyPanel);
    }

    protected final ModifierSelectionPanel getPanel()
    {
        return panel;
    }

    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        try
        {
            TitledPanelBase that = (TitledPanelBase) o;
        }
        catch (ClassCastException ex)
        {
            return false;
        }
        return super.equals(o);
    }

    public final int hashCode()
    {
        // Gives the superclass hash times 29; adding zero changes nothing.
        int result = super.hashCode();
        result *= 29;
        result += 0;
        return result;
    }
}
