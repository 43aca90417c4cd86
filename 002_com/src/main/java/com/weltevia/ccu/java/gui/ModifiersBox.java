package com.weltevia.ccu.java.gui;

import com.weltevia.ccu.gui.PropertyCheckBox;
import com.weltevia.ccu.gui.PropertyTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The modifiers box of a Java attribute panel: an Explicit check box bound to
 * "explicitModifiers" over a field bound to "modifiers", which shows the modifiers by name (as in
 * "private static") and reads them back by name. Both controls are refreshed with the panel; the
 * panel holding the box decides where it is shown.
 */
public class ModifiersBox extends JPanel {

    public ModifiersBox(JavaAttributePanel panel) {
        super(new GridBagLayout());
        GridBagLayout gbl = (GridBagLayout) getLayout();
        GridBagConstraints c = new GridBagConstraints();

        PropertyCheckBox explicitModifiers = new PropertyCheckBox(panel, "explicitModifiers");
        PropertyTextField modifiers = new PropertyTextField(panel, "modifiers");
        // The two mappers must stay inverse: 10 (PRIVATE 2 plus STATIC 8) shows as "private
        // static" and reads back as 10.
        modifiers.setValToTextMapper(new ModifiersToTextMapper());
        modifiers.setTextToValMapper(new TextToModifiersMapper());

        c.gridx = 0;
        c.gridy = 0;
        gbl.setConstraints(explicitModifiers, c);
        add(explicitModifiers);

        JLabel explicitLabel = new JLabel("Explicit");
        explicitLabel.setLabelFor(explicitModifiers);
        // setLabelFor makes Alt+L focus the check box; the label underlines the l in "Explicit".
        explicitLabel.setDisplayedMnemonic(KeyEvent.VK_L);
        c.gridx++;
        c.weightx = 1;
        c.anchor = GridBagConstraints.WEST;
        gbl.setConstraints(explicitLabel, c);
        add(explicitLabel);

        // The constraints object is reused: gridx goes back to 0 and anchor back to CENTER, while
        // weightx 1 carries over from the label.
        c.gridx = 0;
        c.gridy++;
        c.gridwidth = 2;
        c.anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(modifiers, c);
        add(modifiers);

        setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Modifiers"));

        panel.getExtrapolatableFields().add(explicitModifiers);
        panel.getExtrapolatableFields().add(modifiers);
    }
}
