/*
 * Internal frame for one project: a horizontal split pane with the ProjectTree on the left and a
 * PropertyPanel on the right, sized to a fixed default and made visible during construction.
 * Selection and path queries are forwarded to the tree pane, and errors are sent to the
 * controller's error display. The frame does not close by itself, and its internal-frame listeners
 * and an undoable-edit listener on the project handle activation, closing and changes.
 */
package com.weltevia.editor;

import java.awt.Dimension;

import javax.swing.JSplitPane;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Window for displaying project components.
 *
 * @see         MainFrame
 * @see         ProjectFrame
 * @see         ProjectTree
 * @see         PropertyPanel
 */
public class ProjectWindow
  extends ProjectFrame
{

////////////////////////////////////////////////////////////////////////
//////////////////////////////  Fields  //////////////////////////////
////////////////////////////////////////////////////////////////////////

  private static final Logger logger
    = Logger.getLogger(ProjectWindow.class);

  /**
   * Applied after pack, so a new window always opens at 600 by 400, whatever its preferred size.
   */
  private static final Dimension defaultSize
    = new Dimension( 600, 400 );

//////////////////////////////////////////////////////////////////////////
//////////////////////////////  Constructors  //////////////////////////////
//////////////////////////////////////////////////////////////////////////

  public ProjectWindow( final MainFrame view, final Project project )
  {
    // The title defaults to the work area's friendly name for the project.
    this( view, project, view.getWorkArea().getFriendlyName( project ) );
  }

  public ProjectWindow ( final MainFrame view, final Project project, final String title )
  {
    // title, resizable, closable, maximizable, iconifiable
    super( title, true, true, true, true );
    if ( Level.INFO.isGreaterOrEqual( logger.getEffectiveLevel() ) )
      logger.info( "Constructing window for " + project );
    // Project and view must be set before the panes are built, because the ProjectTree constructor
    // reads both back from this window.
    setProject( project );
    setView( view );
    
    final ProjectTree project_tree = new ProjectTree( this );
    final PropertyPanel detail_pane = new PropertyPanel( this );
    // getTreePane and getDetailPane cast the split pane's left and right components back to these
    // two types.
    setSplitPane( new JSplitPane( JSplitPane.HORIZONTAL_SPLIT, project_tree, detail_pane ) );
    getSplitPane().setOneTouchExpandable( true );
    getContentPane().add( getSplitPane() );

    pack();
    // Replaces the packed size with the fixed default.
    setSize( defaultSize );
    setVisible( true );

    addInternalFrameListener( new FrameActivationListener( this ) );

    getProject().addUndoableEditListener( new UnsavedChangesTitleListener( this ) );

    // Close requests leave the frame open unless one of the listeners added here closes it.
    setDefaultCloseOperation( DO_NOTHING_ON_CLOSE );
    addInternalFrameListener( new WindowActivationListener( this ) );
    addInternalFrameListener( new UnsavedChangesFrameListener( this ) );

    // Runs last, once the split pane exists, because getDetailPane reads its right component.
    getDetailPane().refresh();
  }

////////////////////////////////////////////////////////////////////////
////////////////////  Accessor, Mutator Methods  ////////////////////
////////////////////////////////////////////////////////////////////////

  public final WorkArea getWorkArea()
  {
    return getView().getWorkArea();
  }

  public final ProjectTree getTreePane()
  {
    // Returns null until the split pane has been set.
    return ( getSplitPane() == null ) ? null
                                      : (ProjectTree) getSplitPane().getLeftComponent();
  }

  public final void selectComponent( final ProjectComponent component )
  {
    getTreePane().selectComponent( component );
  }

  public final PropertyPanel getDetailPane()
  {
    return (PropertyPanel) getSplitPane().getRightComponent();
  }

  public final ProjectComponent[] getSelectedComponents( final int selection_type )
  {
    // Returns null rather than an empty array when there is no tree pane. The two path queries
    // below do not check for this case.
    return ( getTreePane() == null ) ? null : getTreePane().getSelectedComponents( selection_type );
  }

  /** retrieve expanded paths to components selected in project tree */
  public final Element[][] getElementPaths( final int selection_type )
  {
    return getTreePane().getElementPaths( selection_type );
  }

  /** retrieve paths to components selected in project tree */
  public final Element[][] getSelectedElementPaths()
  {
    return getTreePane().getSelectedElementPaths();
  }

////////////////////////////////////////////////////////////////////////
///////////////////////  Logging Convenience Method //////////////////////////
////////////////////////////////////////////////////////////////////////

  final void logError( final String message, final Exception e )
  {
    // The error goes to the controller's display and is not written to this class's logger.
    getView().getController().showError( message, e );
  }

  static final Logger getLogger()
  {
    return logger;
  }

}
