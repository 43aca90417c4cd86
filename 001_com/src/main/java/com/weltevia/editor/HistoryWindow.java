/*
 * Palette dialog that shows the owner's history in a read-only, single-selection tree whose root
 * is hidden, and keeps its visibility and bounds in application preferences. The constructor
 * restores saved bounds or packs to the preferred size. Show and hide keep the View menu's History
 * checkbox in step and store visibility, and hide also stores the current bounds.
 */
package com.weltevia.editor;

import java.awt.Rectangle;

import javax.swing.JScrollPane;
import javax.swing.tree.TreeSelectionModel;

import org.apache.log4j.Logger;

import com.weltevia.ccu.util.AppPreferences;
import com.weltevia.ccu.util.EditTreeCellRenderer;

/**
 * Palette window showing the history tree.
 */

public class HistoryWindow
  extends TreeDialog
{

  private static final Logger logger = Logger.getLogger(HistoryWindow.class);
  
  public HistoryWindow( final MainFrame owner )
  {
    super( owner, ViewResourceBundle.HISTORY_STR, false );
    // Must come before the renderer below, which is built from getController().
    setController( owner );
    getTree().setEditable( false );
    getTree().setRootVisible( false );
    getTree().setShowsRootHandles( true );
    getTree().setCellRenderer( new EditTreeCellRenderer( getController() ) );
    getTree().getSelectionModel().setSelectionMode( TreeSelectionModel.SINGLE_TREE_SELECTION );
    final JScrollPane tree_pane = new JScrollPane( getTree() );
    getContentPane().add( tree_pane );
    final Rectangle sized_location = AppPreferences.getHistoryPaletteLocation();
    // With no saved bounds, the dialog is sized to the tree's preferred size instead.
    if ( sized_location == null )
    {
      pack();
      AppPreferences.setHistoryPaletteLocation( sized_location );
    }
    else
    {
      setBounds( sized_location );
    }
  }


  public final void hide()
  {
    super.hide();
    getController().getViewMenu().getHistoryCheckBoxItem().setSelected( false );
    AppPreferences.setHistoryPaletteVisible( false );
    // Bounds are stored on each hide, so the next constructed window reopens where this one was.
    AppPreferences.setHistoryPaletteLocation( getBounds() );
  }

  public final void show()
  {
    super.show();
    getController().getViewMenu().getHistoryCheckBoxItem().setSelected( true );
    AppPreferences.setHistoryPaletteVisible( true );
  }


}
