/*
 * Makes closing the main frame's window call the collection controller's exitApplication.
 */
package com.weltevia.editor;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseAdapter extends WindowAdapter
{
   private final MainFrame frame;

   WindowCloseAdapter(MainFrame frame)
   {
      super();
      this.frame = frame;
   }

   public final void windowClosing(WindowEvent e)
   {
      frame.getController().getCollectionController().exitApplication();
   }
}
