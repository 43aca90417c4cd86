/*
 * Shows the top of a message stack in a label, so temporary messages can be pushed and then popped
 * back to the earlier text. It also ties menu items to the bar through change listeners on their
 * models, which feed either a fixed message or one taken from the item.
 */
package com.weltevia.ccu.gui;

import com.weltevia.util.ValueCommand;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.event.ChangeListener;

public class WorkAreaWindowStatusBar
    extends StackBox
{
    public WorkAreaWindowStatusBar() {
        super(0);
        // The stack starts with Ready, so the label has text and peek has a message before any
        // caller pushes.
        pushMsg("Ready");
        add(getLabel());
    }

    private void updateLabel() {
        getLabel().setText((String) getStack().peek());
    }

    public final void pushMsg(final String msg) {
        getStack().push(msg);
        updateLabel();
    }

    /**
     * The label is refreshed in finally, after the pop, so it shows the new top while the popped
     * message is still returned.
     */
    public final String popMsg() {
        try {
            return (String) getStack().pop();
        } finally {
            updateLabel();
        }
    }

    public final void setText(final String msg) {
        // Replaces the top entry and keeps the depth: a stack holding only Ready becomes one
        // holding only the new text.
        getStack().pop();
        pushMsg(msg);
    }

    public final String getText() {
        // + Data Consistency Validation.
        assert getLabel().getText().equals(getStack().peek());
        // - Data Consistency Validation.
        // =====================================================================
        return getLabel().getText();
    }

    public final ChangeListener addStatusListener(final JMenuItem item,
                                                  final String message) {
        return addListener(item, new StatusBarTextSource(this, message));
    }

    public final ChangeListener addStatusListener(final JMenuItem item) {
        return addListener(item, new ShortDescriptionMapper(this, item));
    }

    private ChangeListener addListener(final JMenuItem item,
                                       final ValueCommand statusHandle) {
        final ChangeListener listener = new StatusMessageListener(this, item, statusHandle);
        // The listener goes on the item's button model and is returned so the caller can remove it
        // later.
        item.getModel().addChangeListener(listener);
        return listener;
    }

    public final void addStatusListener(final JButton b) {
        // buttons get no status listener
    }

}
