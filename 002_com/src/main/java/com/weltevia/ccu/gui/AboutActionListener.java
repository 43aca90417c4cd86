package com.weltevia.ccu.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Displays a modal information window with information about the CCU.
 */
class AboutActionListener implements ActionListener {

   private final HelpMenu owner;

   /**
    * Constructor.
    * 
    * @param owner
    *          The CC that owns this listener.
    */
   AboutActionListener(HelpMenu owner) {
      this.owner = owner;
   }

   public final void actionPerformed(ActionEvent evt) {
      // The about text is built from fixed literals and does not change at runtime.
      JOptionPane.showMessageDialog(owner.getMenuBar().getWindow(), "Component Conversion Utility" + " v" + "0.4"
               + " (Build " + "77" + ")\n" + "\nExample Tools Company" + "\n" + "http://www.exampletools.example"
               + "\n" + "info@exampletools.example", "About the CCU", JOptionPane.INFORMATION_MESSAGE);
   }
}
