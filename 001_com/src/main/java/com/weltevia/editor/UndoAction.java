/*
 * Swing action with a title and icon that, when fired, calls undo for the edit menu's project on
 * the object EditMenu.getEditorSettings returns.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class UndoAction
  extends AbstractAction
{
  private final EditMenu toolbarController;

  UndoAction( final EditMenu controller, final String title, final Icon icon )
  {
    super( title, icon );
    this.toolbarController = controller;
  }

  public final void actionPerformed( ActionEvent e )
  {
    EditMenu.getEditorSettings( toolbarController ).undo( toolbarController.getProject() );
  }
}
