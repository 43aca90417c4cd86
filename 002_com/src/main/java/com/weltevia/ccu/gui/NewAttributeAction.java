/*
 * Creates a new attribute inside the entity at the head of the active project window's selected
 * path, named by that entity's nextAttributeName. Before adding it, it marks name, comment, type,
 * max and default value as explicit on the attribute's master manager and sets the type to String,
 * all with one parameter object from the active window. It then hands the attribute to the
 * window's addAttribute.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class NewAttributeAction extends AbstractAction {
  private final WorkAreaWindow window;

  NewAttributeAction(WorkAreaWindow window, String name, Icon icon) {
    super(name, icon);
    this.window = window;
  }

  public final void actionPerformed(ActionEvent evt) {
    // Create an attribute.
    ProjectWindow selectedWin = this.window.getActiveProjectWindow();
    selectedWin.getProj();

    // The first path element must be an Entity; an empty path or another kind of element throws
    // here, before anything is created.
    Attribute att = new Attribute(((Entity)selectedWin.getSelectedElementPath()[0]).nextAttributeName());

    // Set default properties.
    ExtrapolationParameters params = this.window.getActiveProjectWindow().newParams();
    att.getMgr(CcuUtils.MASTER_STR).setPropertyVal("explicitName",
                                             true,
                                             params);
    att.getMgr(CcuUtils.MASTER_STR).setPropertyVal("explicitComment",
                                             true,
                                             params);
    att.getMgr(CcuUtils.MASTER_STR).setPropertyVal("explicitType",
                                             true,
                                             params);
    att.getMgr(CcuUtils.MASTER_STR).setPropertyVal("type",
                                             new CcuType("String"),
                                             params);
    att.getMgr(CcuUtils.MASTER_STR).setPropertyVal("explicitMax",
                                             true,
                                             params);
    att.getMgr(CcuUtils.MASTER_STR).setPropertyVal("explicitDefaultVal",
                                             true,
                                             params);

    // The attribute is added only after every default is set, so the window receives it fully
    // configured.
    selectedWin.addAttribute(att);
  }
}
