package com.weltevia.ccu.gui;

import com.weltevia.ccu.util.I_2;
import com.weltevia.util.M;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JPanel;

public class WorkAreaWindowStdToolBar
    extends NF
{
    public WorkAreaWindowStdToolBar(final OF window) {
        super();
        // The window must be stored before any button is built, because each button takes its
        // action from it.
        I((WorkAreaWindow) window);


        M b;


        // Each button is centred, added in order and hooked to the status bar; separators split
        // the buttons into groups.
        b = new M(I().D());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        I().getStatusBar().addStatusListener(b);

        b = new M(I().F());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        I().getStatusBar().addStatusListener(b);

        b = new M(I().J());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        I().getStatusBar().addStatusListener(b);

        addSeparator();

        b = new M(I().G());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        I().getStatusBar().addStatusListener(b);

        b = new M(I().E());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        I().getStatusBar().addStatusListener(b);

        addSeparator();

        b = new M(I().L());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        I().getStatusBar().addStatusListener(b);

        b = new M(I().Y());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        I().getStatusBar().addStatusListener(b);

        addSeparator();

        b = new M(I().i());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        I().getStatusBar().addStatusListener(b);

        b = new M(I().z());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        I().getStatusBar().addStatusListener(b);

        addSeparator();

        b = new M(I().N());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        I().getStatusBar().addStatusListener(b);

        b = new M(I().O());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        I().getStatusBar().addStatusListener(b);

        addSeparator();

        b = new M(I().P());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        I().getStatusBar().addStatusListener(b);

        b = new M(I().Q());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        I().getStatusBar().addStatusListener(b);

        addSeparator();

        b = new M(I().R());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        I().getStatusBar().addStatusListener(b);

        b = new M(I().T());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        I().getStatusBar().addStatusListener(b);

        b = new M(I().U());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        I().getStatusBar().addStatusListener(b);

        b = new M(I().V());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        I().getStatusBar().addStatusListener(b);

        addSeparator();

        b = new M(I().W());
        b.setAlignmentX(Component.CENTER_ALIGNMENT);
        add(b);
        I().getStatusBar().addStatusListener(b);

        /*
             * Make the combo box editable
             */
        Z().setEditable(true);

        final GridBagLayout layout = new GridBagLayout();
        final GridBagConstraints constraints = new GridBagConstraints();
        final JPanel searchPanel = new JPanel(layout);

        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.WEST;
        layout.setConstraints(Z(), constraints);
        // The editable combo box is wrapped in a GridBag panel filling horizontally with weight
        // 1.0, so it takes the toolbar's spare width.
        searchPanel.add(Z());

        Z().addActionListener(new LF(this));

        setRollover(true);
        add(searchPanel);

        // The listener fires on orientation changes so the toolbar can react when docked
        // vertically or horizontally.
        addPropertyChangeListener("orientation",
                new MF(this));
    }

    public final JF getMenuBar() {
        return (JF) I().getJMenuBar();
    }

    public final AbstractButton getButton(final Action action) {
        AbstractButton button;
        final Component[] buttons = getComponents();

        // Components that are not buttons fail the cast and are skipped; the first button with the
        // same Action instance is returned.
        for (int i = 0; i < buttons.length; i++) {
            try {
                button = (AbstractButton) buttons[i];
                if (button.getAction() != action) {
                    continue;
                }

                return (AbstractButton) buttons[i];
            } catch (ClassCastException e) {
            }
        }

        // Null means no button on this toolbar uses that action.
        return null;
    }

    public final Point getButtonLocation(final Action action) {
        try {
            // A missing button shows up as a NullPointerException; it is logged and null is
            // returned instead of a location.
            return getButton(action).getLocationOnScreen();
        } catch (NullPointerException e) {
            I_2.log(this, (byte) 2,
                    new StringBuffer("No button for action: ")
                        .append(action.getValue(Action.NAME))
                        .toString()
            );

            return null;
        }
    }

}
