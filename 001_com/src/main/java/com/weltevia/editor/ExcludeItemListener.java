/*
 * Turns a toggle of an exclude button into one compound undoable edit. The edit excludes or
 * includes the panel's first element path. When including, it also includes each deeper level of
 * the last element's deep expansion. Menus are refreshed afterwards and the button that fired the
 * event is selected again.
 */
package com.weltevia.editor;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.undo.CompoundEdit;

import org.apache.log4j.Level;

/**
 * Attached to buttons that change the excluded state of an {@link
 * Element} node.
 *
 * @see com.weltevia.editor.ProjectComponentMgr#setExcluded(boolean, Element[])
 */
class ExcludeItemListener implements ItemListener {

  ExcludeItemListener(PropertyPanelBase panel) {
    propertyPanel = panel;
  }

  public final void itemStateChanged(ItemEvent e) {

    // While the panel reports undo disabled, state changes make no edit at all.
    if (!propertyPanel.isUndoEnabled()) {
      return;
    }

    boolean isExcluded = (e.getStateChange() == ItemEvent.SELECTED);
    Element[] theElement = propertyPanel.getElements(0)[0];
    // The deep expansion of the path's last element supplies the manager for each level and the
    // nodes that lengthen the path.
    Element[] suppressedElements = theElement[theElement.length - 1].getDeepExpansion();
    int cancelledElementCount = suppressedElements.length;

    // Maintain exclude state
    String editName = (isExcluded ? "Ex" : "In") + "clude Element";
    if (Level.INFO.isGreaterOrEqual(PropertyPanelBase.getLogger().getEffectiveLevel())) {
      PropertyPanelBase.getLogger().info("Starting edit: " + editName);
    }
    // Every setExcluded call below falls inside this compound edit until ce.end(), so the whole
    // change is undone as one step.
    CompoundEdit ce = propertyPanel.getProject().startEdit(editName);

    ProjectComponentMgr mgr = (ProjectComponentMgr) suppressedElements[0].getManager(propertyPanel.getActiveLang());
    // The first level uses the manager of expansion[0] and the path without its last element.
    mgr.setExcluded(isExcluded, Element.discardLastElement(theElement));

    // When including, also include every further level of the expansion
    if (!isExcluded) {
      // Example with expansion [A, B, C] and path P: i=1 includes P+A through B's manager, and i=2
      // includes P+A+B through C's manager.
      for (int i = 1; i < cancelledElementCount; i++) {
        Element[] theE2 = theElement;
        theElement = new Element[theE2.length+1];
        System.arraycopy(theE2, 0, theElement, 0, theE2.length);
        theElement[theE2.length] = suppressedElements[i-1];
        mgr = (ProjectComponentMgr) suppressedElements[i].getManager(propertyPanel.getActiveLang());
        mgr.setExcluded(false, theElement);
      }
    }

    if (Level.INFO.isGreaterOrEqual(PropertyPanelBase.getLogger().getEffectiveLevel())) {
      PropertyPanelBase.getLogger().info("Ending edit: " + editName);
    }
    ce.end();
    propertyPanel.getSession().refreshMenus();
    propertyPanel.select((Component)e.getSource());
  }

  private final PropertyPanelBase propertyPanel;

}
