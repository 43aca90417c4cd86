package com.weltevia.ccu.gui;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Listens on the entities pane: the language of the selected tab becomes the project's active
 * language, the attributes pane follows to the same tab, and the shown panel is refreshed.
 */
class EntitiesTabChangeListener implements ChangeListener {

   private final ProjectWindowPropertiesBox propertiesBox;

   EntitiesTabChangeListener(ProjectWindowPropertiesBox parent) {
      propertiesBox = parent;
   }

   public final void stateChanged(ChangeEvent e) {
      // The source must be a JTabbedPane whose selected tab is a PropertyPanel, or the casts
      // throw.
      JTabbedPane tabPane = (JTabbedPane) e.getSource();
      // The language is set first, so the refresh below works in the new language.
      propertiesBox.getProjWin().getProj().setActiveLang(
         ((PropertyPanel) tabPane.getSelectedComponent()).getLang());
      // Assumes the attributes pane has a tab at every index the entities pane can select.
      propertiesBox.getAttributesPane().setSelectedIndex(tabPane.getSelectedIndex());
      propertiesBox.refreshActivePropertiesPanel();
   }
}
