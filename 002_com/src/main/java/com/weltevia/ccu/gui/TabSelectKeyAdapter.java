package com.weltevia.ccu.gui;

import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Listens for key events that select new properties tabs.
 */
class TabSelectKeyAdapter extends KeyAdapter {

   private final ProjectWindow window;

   /**
    * Constructor.
    */
   TabSelectKeyAdapter(ProjectWindow window) {
      this.window = window;
   }

   // Key pressed events carry the key code, key typed events don't
   public final void keyPressed(KeyEvent evt) {

      // The CTRL key must be pressed
      if(evt.getModifiers() != InputEvent.CTRL_MASK) return;

      int tabNum;

      // Must have a key pressed that is a number
      switch(evt.getKeyCode()) {
         case KeyEvent.VK_1:
            tabNum = 0;
            break;
         case KeyEvent.VK_2:
            tabNum = 1;
            break;
         case KeyEvent.VK_3:
            tabNum = 2;
            break;
         case KeyEvent.VK_4:
            tabNum = 3;
            break;
         case KeyEvent.VK_5:
            tabNum = 4;
            break;
         case KeyEvent.VK_6:
            tabNum = 5;
            break;
         case KeyEvent.VK_7:
            tabNum = 6;
            break;
         case KeyEvent.VK_8:
            tabNum = 7;
            break;
         case KeyEvent.VK_9:
            tabNum = 8;
            break;
         case KeyEvent.VK_0:
            tabNum = 9;
            break;
         default:
            return;
      }

      // Make sure the tab is within the range of available tabs
      if(tabNum < window.getPropertiesBox().getEntitiesPane().getTabCount()) {
         window.getPropertiesBox().getEntitiesPane().setSelectedIndex(tabNum);
      }
   }
}
