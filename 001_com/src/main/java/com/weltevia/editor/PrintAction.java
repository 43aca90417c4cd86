/*
 * Swing action with a name and icon; when fired, it gets its FileMenu's controller through
 * FileMenu.accessFileController and calls showUnsupported2 on it.
 */
package com.weltevia.editor;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class PrintAction
  extends AbstractAction
{
  private final FileMenu controller;

  PrintAction( final FileMenu controller, final String name, final Icon icon )
  {
    super( name, icon );
    this.controller = controller;
  }

  public final void actionPerformed( final ActionEvent e )
  {
    FileMenu.accessFileController( controller ).showUnsupported2();
  }

}
