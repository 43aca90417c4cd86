package com.weltevia.ccu.gui;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class EntityPanel extends BasePropertyPanel {

   /* ---------------------------------------
      CONSTRUCTOR / LIFECYCLE
      ---------------------------------------
    */

   public EntityPanel(ProjectWindowPropertiesBox parent) {
      super(parent);
      // Assumes the superclass set a GridBagLayout; otherwise this cast fails.
      GridBagLayout gbl = (GridBagLayout) getLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      JPanel excludeFlagPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      JLabel excludeLabel = new JLabel(ProjectWindowPropertiesBoxBundle.EXCLUDE_BEAN_STR);
      excludeLabel.setLabelFor(getExcludeCheckBox());
      excludeLabel.setDisplayedMnemonic(ProjectWindowPropertiesBoxBundle.EXCLUDE_MNEMONIC);
      excludeFlagPanel.add(excludeLabel);
      excludeFlagPanel.add(getExcludeCheckBox());
      gbc.gridx = 1;
      gbc.gridy = 0;
      // A gridwidth of 99 lets the exclude row span every column that subclasses add below it.
      gbc.gridwidth = 99;
      // East anchoring keeps the exclude flag on the right, matching the right-aligned FlowLayout.
      gbc.anchor = GridBagConstraints.EAST;
      gbl.setConstraints(excludeFlagPanel, gbc);
      add(excludeFlagPanel);
   }
}
