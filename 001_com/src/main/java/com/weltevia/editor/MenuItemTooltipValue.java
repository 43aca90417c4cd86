/*
 * Converter that supplies tooltip text for a menu item, ignoring its input.
 */
package com.weltevia.editor;

import javax.swing.JMenuItem;

class MenuItemTooltipValue extends app.desktop.Converter {
    private final ValueStackPanel valueStack;
    private final JMenuItem item;

    MenuItemTooltipValue(final ValueStackPanel valueStack, final JMenuItem menuItem) {
        this.valueStack = valueStack;
        this.item = menuItem;
    }

    /**
     * ToolMenu items give their menu key. Other items give their action's short description
     * (Action.SHORT_DESCRIPTION), so they must have an action set.
     */
    public final Object convert(final Object o) {
        if (this.item instanceof ToolMenu) {
            return ((ToolMenu) this.item).getMenuKey();
        }
        return this.item.getAction().getValue("ShortDescription");
    }
}
