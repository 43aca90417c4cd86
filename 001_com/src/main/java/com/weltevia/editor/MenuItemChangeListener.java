/*
 * Mirrors a menu item's state on a value stack panel: when the item becomes active it pushes the
 * converter's value, and when it stops being active it pops that value again.
 */
package com.weltevia.editor;

import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class MenuItemChangeListener implements ChangeListener {

    ActionListener actionListener;
    private final JMenuItem menuItem;

    private final ValueStackPanel stackPanel;
    private final app.desktop.Converter converter;

    MenuItemChangeListener(final ValueStackPanel stackPanel, final JMenuItem menuItem, final app.desktop.Converter converter) {
        this.stackPanel = stackPanel;
        this.menuItem = menuItem;
        this.converter = converter;
    }

    public final void stateChanged(@SuppressWarnings("unused") final ChangeEvent e) {
        // A JMenu counts as active when selected and any other item when armed; plain items also
        // get a DeselectActionListener, so clicking them pops the pushed value.
        if (menuItem instanceof JMenu ? menuItem.isSelected() : menuItem.isArmed()) {
            stackPanel.push2(converter.convert(null));
            if (!(menuItem instanceof JMenu)) {
                actionListener = new DeselectActionListener(this);
                menuItem.addActionListener(actionListener);
            }
        } else {
            // Pops only if the top of the history is the very object the converter returns for
            // null, compared by identity, so an unrelated value on top is left alone.
            if (stackPanel.getHistory().peek() == converter.convert(null)) {
                stackPanel.pop2();
                if (!(menuItem instanceof JMenu)) {
                    menuItem.removeActionListener(actionListener);
                }
            }
        }
    }
    
    static final ValueStackPanel getStackPanel(MenuItemChangeListener listener) {
        return listener.stackPanel;
    }
    
    static final JMenuItem getMenuItem(MenuItemChangeListener listener) {
        return listener.menuItem;
    }
    
}
