/*
 * Named Swing action that, when fired, calls reset on the object WorkAreaMenu.stateOf returns for
 * its menu.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SaveWorkAreaAction
  extends AbstractAction
{
  private final WorkAreaMenu actions;

  SaveWorkAreaAction( final WorkAreaMenu actions, final String name )
  {
    super( name );
    this.actions = actions;
  }
  
  public final void actionPerformed( ActionEvent e )
  {
    WorkAreaMenu.stateOf( actions ).reset();
  }

}
