/*
 * Builds a properties area whose card panel switches between a blank card, an entity card ("bean")
 * and an attribute card ("property"). The entity and attribute cards each hold a tabbed pane with
 * one tab per entry in LANGUAGES, and every tab's panel is built by reflection through
 * PropertyPanel.constructPanel. refreshActivePropertiesPanel reads the project window's selection,
 * shows the matching card and refreshes only the selected tab of that card's pane. getEntityPanel
 * and getAttributePanel find a tab's panel by its language string.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.ProjectElement;
import com.weltevia.ccu.util.Log;

import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.JPanel;

public class ProjectWindowPropertiesBox extends ProjectBox {

   /**
    * Shared with PropertyPanel; the cast holds only if getBundle resolves this base name to the
    * ProjectWindowPropertiesBoxBundle class.
    */
   static final ProjectWindowPropertiesBoxBundle BUNDLE = (ProjectWindowPropertiesBoxBundle) ResourceBundle.getBundle("com.weltevia.ccu.gui.ProjectWindowPropertiesBoxBundle");

   /**
    * Order fixes tab indexes and digit mnemonics in both panes. Each entry is looked up in
    * TypeMapper.getLangMap() by constructPanel, and an entry with no dotted mapping makes
    * construction throw a RuntimeException.
    */
   private static final String[] LANGUAGES = new String[] {
      CcuUtils.MASTER_STR,
      CcuUtils.JAVA_STR, CcuUtils.EJB_STR,
      CcuUtils.ORACLE_SQL_STR, CcuUtils.MS_SQL_STR, CcuUtils.ANSI_SQL_STR, CcuUtils.TORQUE_STR,
      CcuUtils.C_STR,
      CcuUtils.HTML_STR,
      CcuUtils.SWING_STR,
      CcuUtils.VB_DOT_NET_STR, CcuUtils.ASP_DOT_NET_STR,
      CcuUtils.XML_STR
   };

   
   public ProjectWindowPropertiesBox(ProjectWindow projWin) {
      super(1);
      setProjWin(projWin);
      add(new JPanel(new FlowLayout(FlowLayout.LEFT)));
      // These card names must match the strings passed to show() in refreshActivePropertiesPanel.
      getCardPanel().add(new JPanel(), "blank");
      getCardPanel().add(getEntitiesPane(), "bean");
      getCardPanel().add(getAttributesPane(), "property");
      // Both panes receive their tabs in the same order, so tab i is the same language in each
      // pane.
      for (int i = 0; i < LANGUAGES.length; i++) {
         PropertyPanel panel = PropertyPanel.constructPanel(
            this, EntityPanel.class, LANGUAGES[i]);
         // Listening is turned on so that refresh(source) calls coming from the panel's own
         // controls are not dropped by its early return.
         panel.setListeningForUserInput(true);
         getEntitiesPane().addTab(LANGUAGES[i], panel);
         // Only the entity pane gets mnemonics, and only tabs 0 to 9, mapped to keys 1 through 9
         // and then 0; with thirteen languages, tab 9 (SWING_STR) gets 0 and the last three tabs
         // get none.
         if (i < 10) {
            getEntitiesPane().setMnemonicAt(i,
               (i == 0) ? KeyEvent.VK_1 : (i == 1) ? KeyEvent.VK_2 : (i == 2) ?
               KeyEvent.VK_3 : (i == 3) ? KeyEvent.VK_4 : (i == 4) ?
               KeyEvent.VK_5 : (i == 5) ? KeyEvent.VK_6 : (i == 6) ?
               KeyEvent.VK_7 : (i == 7) ? KeyEvent.VK_8 : (i == 8) ?
               KeyEvent.VK_9 : KeyEvent.VK_0);
         }
         panel = PropertyPanel.constructPanel(
            this, AttributePanel.class, LANGUAGES[i]);
         panel.setListeningForUserInput(true);
         getAttributesPane().addTab(LANGUAGES[i], panel);
      }
      add(getCardPanel());
      // The listeners are attached only after every tab exists, so events fired while the tabs
      // were being added never reach them.
      getEntitiesPane().addChangeListener(new EntitiesTabChangeListener(this));
      getAttributesPane().addChangeListener(new TabChangeListener(this));
   }


   /**
    * The cast holds only while the card panel keeps a CardLayout.
    */
   public final CardLayout getPropertiesLayoutMgr() {
      return (CardLayout) getCardPanel().getLayout();
   }


   /**
    * Linear search over the tabs that returns null when no tab has that language; the cast assumes
    * every tab is an EntityPanel.
    */
   public final EntityPanel getEntityPanel(String lang) {
      for (byte i = 0; i < getEntitiesPane().getTabCount(); i++) {
         if (((EntityPanel) getEntitiesPane().getComponentAt(i)).getLang().equals(lang)) {
            return (EntityPanel) getEntitiesPane().getComponentAt(i);
         }
      }
      return null;
   }


   public final AttributePanel getAttributePanel(String lang) {
      for (byte i = 0; i < getAttributesPane().getTabCount(); i++) {
         if (((AttributePanel) getAttributesPane().getComponentAt(i)).getLang().equals(lang)) {
            return (AttributePanel) getAttributesPane().getComponentAt(i);
         }
      }
      return null;
   }


   public final void refreshActivePropertiesPanel() {
      ProjectElement selectedObj = getProjWin().getSelectedElement();
      if (Log.isLogging()) {
         Log.log(this, "Refreshing properties panel for object " + selectedObj);
      }
      // With nothing selected, or with a multiple selection, the blank card is shown.
      if (selectedObj == null || getProjWin().getTreePane().getSelectedElements().length != 1) {
         getPropertiesLayoutMgr().show(getCardPanel(), "blank");
      }
      else if (selectedObj.getClass().equals(Entity.class)) {
         getPropertiesLayoutMgr().show(getCardPanel(), "bean");
         ((EntityPanel) getEntitiesPane().getSelectedComponent()).refresh();
      }
      else {
         // The assertion only runs with assertions enabled; without them, any element that is not
         // exactly an Entity shows the attribute card.
         assert selectedObj.getClass().equals(Attribute.class);
         getPropertiesLayoutMgr().show(getCardPanel(), "property");
         ((AttributePanel) getAttributesPane().getSelectedComponent()).refresh();
      }
   }

}
