package com.weltevia.ccu.gui;

import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.Project;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Action that inserts a new entity into the active project.
 */
class InsertEntityAction extends AbstractAction {

  /**
   * Work area window for this action.
   *
   * @serial
   */
  private final WorkAreaWindow workAreaWindow;


  /**
   * This class's constructor.
   *
   * @param     window to set
   * @param name value of this action's {@code NAME} property
   * @param icon an {@code Icon} object for the action
   */
  InsertEntityAction(final WorkAreaWindow window, final String name, final Icon icon) {
    // Name and icon become the NAME and SMALL_ICON properties of AbstractAction.
    super(name, icon);

    this.workAreaWindow = window;
  }


  /**
   * Overrides {@code actionPerformed()} method declared by
   * {@code AbstractAction} class so as to plug in custom action-handling
   * behavior.  This method inserts a new entity, named with the project's
   * next entity name, into the active project.
   *
   * @param e {@code ActionEvent} object this method uses to plug in custom
   * action-handling behavior
   */
  public final void actionPerformed(final ActionEvent e) {
    // Assumes a project window is active; when none is, the next call throws NullPointerException.
    final ProjectWindow activeProjectWindow =
            workAreaWindow.getActiveProjectWindow();
    final Project proj = activeProjectWindow.getProj();

    /*
     * Create a user-data-holding skeleton for the entity to be inserted
     * given the default name supplied by the currently active Project
     * object.
     */
    final Entity entity = new Entity(proj.nextEntityName());

    /*
     * Set the name property as explicit.
     */
    final ExtrapolationParameters extrapolationParams =
            workAreaWindow.getActiveProjectWindow().newParams();
    // The master manager's "explicitName" is set to true, so the generated default name counts as
    // chosen rather than derived.
    entity.getMgr(com.weltevia.ccu.CcuUtils.MASTER_STR).setPropertyVal("explicitName", true,
                                                extrapolationParams);


    /*
     * Add the entity to the currently active Project object.
     */
    activeProjectWindow.addEntity(entity);
    // The guard skips building the message string when logging is off.
    if (com.weltevia.ccu.util.Log.isLogging()) {
      // The message is built with the entity's toString, for example "Entity 'X' has been
      // inserted".
      com.weltevia.ccu.util.Log.log(this, (byte) 0,
                        new StringBuffer().append("Entity '").append(entity).append(
                                "' has been inserted").toString());
    }


  }
}
