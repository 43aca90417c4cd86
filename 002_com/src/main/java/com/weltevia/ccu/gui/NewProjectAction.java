/*
 * Opens an empty Project in a new ProjectWindow on the work area's desktop and tries to select it;
 * each click makes another project.
 */
package com.weltevia.ccu.gui;

import com.weltevia.ccu.Project;

import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class NewProjectAction extends AbstractAction {
  private final WorkAreaWindow window;

  NewProjectAction(WorkAreaWindow window, String name, Icon icon) {
    super(name, icon);
    this.window = window;
  }

  public final void actionPerformed(ActionEvent evt) {
    Project newProj = new Project();

    ProjectWindow newWin = new ProjectWindow(window, newProj);
    window.getDesktop().add(newWin);
    try {
      newWin.setSelected(true);
    }catch(PropertyVetoException e) {
      // Something else is preventing selection. Move on.
    }
  }
}
