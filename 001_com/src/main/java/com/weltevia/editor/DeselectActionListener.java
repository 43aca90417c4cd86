/*
 * One-shot listener added by MenuItemChangeListener: when the menu item fires, it pops the value
 * stack panel and then removes itself from that item, so it runs only once.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeselectActionListener implements ActionListener {
    private final MenuItemChangeListener changeListener;

    DeselectActionListener(final MenuItemChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public final void actionPerformed(final ActionEvent evt) {
        MenuItemChangeListener.getStackPanel(changeListener).pop2();
        MenuItemChangeListener.getMenuItem(changeListener).removeActionListener(this);
    }
}
