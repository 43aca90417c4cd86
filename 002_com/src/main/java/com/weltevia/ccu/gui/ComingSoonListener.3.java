package com.weltevia.ccu.gui;

import com.weltevia.ccu.IZ;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ComingSoonListener
    implements ActionListener
{
    private final CC menu;

    ComingSoonListener(final CC menu) {
        this.menu = menu;
    }

    public final void actionPerformed(final ActionEvent e) {
        // The coming-soon message appears relative to the component reached through the menu.
        IZ.showComingSoonMsg(menu.I().Z());
    }

}
