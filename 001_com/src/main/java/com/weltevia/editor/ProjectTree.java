/*
 * Left-hand scroll pane of a project window that shows the project's components in a tree and
 * turns the user's tree selection into components or element paths. The constructor wires the
 * renderer, drag support, key and mouse listeners and a popup menu built from the session's edit
 * and tools actions. Apart from getTree, the accessors reach the frame, work area, controller,
 * detail pane and project through the owning ProjectWindow. The selection queries take a
 * selection_type of 0, 1 or 2, which picks the node itself, its last merged element, or its
 * concrete form.
 */
package com.weltevia.editor;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import com.weltevia.ccu.util.ProjectTreeCellRenderer;

/**
 * Left pane for displaying a componentized view of a Project.
 *
 * @see         Attribute
 * @see         Entity
 * @see         WorkArea
 */
public class ProjectTree
  extends BaseScrollPane
{

////////////////////////////////////////////////////////////////////////
//////////////////////////////  Fields  //////////////////////////////
////////////////////////////////////////////////////////////////////////

  private static final Logger logger
    = Logger.getLogger(ProjectTree.class);

//////////////////////////////////////////////////////////////////////////
//////////////////////////////  Constructors  //////////////////////////////
//////////////////////////////////////////////////////////////////////////

  public ProjectTree( final ProjectWindow project_window )
  {
    // The ComponentTree becomes the viewport's view, and getTree casts it back from there.
    super( new ComponentTree( project_window.getProject(), project_window ) );
    getTree().setCellRenderer( new ProjectTreeCellRenderer() );
    // Must run before the listener and popup lines below, which reach the editor pane directly or
    // through getController().
    setEditorPane( project_window );
    getTree().setDragEnabled( true );
    getTree().setEditable( true );
    getTree().setRootVisible( false );
    getTree().setShowsRootHandles( true );

    getTree().addKeyListener( getEditorPane().getKeyListener() );
    getTree().addMouseListener( new TreePopupListener( this ) );

    // The popup menu is stored as the data model, and its entries appear in the order they are
    // added below.
    setDataModel( new ProjectTreePopupMenu( getEditorPane().getView().getController() ) );
    getDataModel().add( getController().getSession().getEditMenu().getCutAction() );
    getDataModel().add( getController().getSession().getEditMenu().getCopyAction() );
    getDataModel().add( getController().getSession().getToolsMenu().getInsertEntityAction() );
    getDataModel().add( getController().getSession().getEditMenu().getDeleteAction() );
    getDataModel().add( getController().getSession().getEditMenu().getMoveUpAction() );
    getDataModel().add( getController().getSession().getEditMenu().getMoveDownAction() );
    getDataModel().add( getController().getSession().getToolsMenu().getMergeAction() );
    getDataModel().add( getController().getSession().getToolsMenu().getUnmergeAction() );
    // Whatever add returns for the final no-op entry is handed to setMenuItem.
    getDataModel().setMenuItem( getDataModel().add( new ProjectTreeNoOpAction( this ) ) );
    getTree().addTreeSelectionListener( new TreeSelectionHandler( this ) );
    getTree().setVisibleRowCount( 10 );
  }

////////////////////////////////////////////////////////////////////////
////////////////////  Accessor, Mutator Methods  ////////////////////
////////////////////////////////////////////////////////////////////////

  public final JTree getTree()
  {
    // The cast holds only while the viewport still shows the ComponentTree set in the constructor.
    return (JTree) getViewport().getView();
  }

  final MainFrame getMainFrame()
  {
    return getEditorPane().getView();
  }

  private final WorkArea getWorkArea()
  {
    return getEditorPane().getWorkArea();
  }

  private final WorkAreaController getController()
  {
    return getMainFrame().getController();
  }

  final PropertyPanel getDetailPane()
  {
    return getEditorPane().getDetailPane();
  }

  final Project getProject()
  {
    return getEditorPane().getProject();
  }

  /**
   * Retrieve types of components selected in tree by user
   */
  public final ProjectComponent[] getSelectedComponents( final int selection_type )
  {
    // Swing returns null rather than an empty array when nothing is selected; that case becomes an
    // empty result.
    final TreePath [] selected_paths = getTree().getSelectionPaths();
    if ( selected_paths == null )
      return new ProjectComponent[0];
    // For type 2, the array's runtime type is ConcreteProjectComponent[], so storing any other
    // kind of component in it throws ArrayStoreException.
    final ProjectComponent [] selected_components
      = ( selection_type == 2 )
        ? new ConcreteProjectComponent[selected_paths.length]
        : new ProjectComponent[selected_paths.length];
    for ( int i = 0; i < selected_components.length; ++ i )
    {
      final ProjectComponent focused_item
        = (ProjectComponent) selected_paths[i].getLastPathComponent();
      switch ( selection_type )
      {
        case 0:
          selected_components[i] = focused_item;
          continue;
        case 1:
          // Type 1 replaces the selected node with the last element merged into it.
          selected_components[i] = (ProjectComponent) focused_item.getLastMergedElement();
          continue;
        case 2:
          // Type 2 keeps concrete nodes as they are. Any other node is cast to PropertyBag and
          // replaced by the concrete component it consumes, and the cast throws if the node is not
          // a PropertyBag.
          if ( focused_item.isConcrete() )
            selected_components[i] = focused_item;
          else
            selected_components[i] = ( (PropertyBag) focused_item ).consumedConcreteComponent();
          continue;
        default:
          // An unknown type leaves the slot null; the assert stops execution only when assertions
          // are enabled.
          assert false;
          // don't know how to handle anything else
          break;
      }
    }
    return selected_components;
  }

  /**
   * Retrieve paths to user-selected components in tree.
   */
  public final Element [] [] getSelectedElementPaths()
  {
    final TreePath [] tree_paths = getTree().getSelectionPaths();
    if ( tree_paths == null )
      return new Element[0][];
    // Checks that the selection paths come in strictly increasing row order, but only when DEBUG
    // logging is on, and the assert acts only with assertions enabled.
    if ( Level.DEBUG.isGreaterOrEqual( ProjectTree.logger.getEffectiveLevel() ) )
    {
      int last_row = -1;
      for ( int i = 0; i < tree_paths.length; ++ i )
      {
        assert getTree().getRowForPath( tree_paths[i] ) > last_row;
        last_row = getTree().getRowForPath( tree_paths[i] );
      }
    }

    final Element [] [] element_paths = new Element[tree_paths.length][];
    for ( int i = 0; i < element_paths.length; ++ i )
    {
      // Each result is one entry longer than its tree path: slot 0 holds the work area, followed
      // by the tree nodes from the root. For example, a 3-node tree path gives [workArea, n0, n1,
      // n2].
      element_paths[i] = new Element[tree_paths[i].getPathCount() + 1];
      element_paths[i][0] = getWorkArea();
      System.arraycopy( tree_paths[i].getPath(), 0, element_paths[i], 1, tree_paths[i].getPathCount() );
    }
    return element_paths;
  }

  /**
   * Retrieve expanded, merged paths to selected components in tree.
   */
  public final Element [] [] getElementPaths( final int selection_type )
  {
    final Element [] [] tree_paths = getSelectedElementPaths();
    final Element [] [] element_paths = new Element[tree_paths.length][];
    for ( int i = 0; i < element_paths.length; ++ i )
    {
      // The deep-expanded path goes into a Vector so that trailing entries can be dropped by
      // shrinking its size.
      final Vector expanded_path = new Vector( Arrays.asList( Element.deepExpandPath( tree_paths[i] ) ) );
      int remove_element_count = 0;
      final Element element = tree_paths[i][tree_paths[i].length - 1];
      switch ( selection_type )
      {
        case 0:
          // Type 0 drops all but one of the elements the last node consumes. For example, a
          // consumed count of 3 removes 2 entries, so a 7-entry expansion becomes 5.
          remove_element_count = element.getConsumedElementCount() - 1;
          break;
        case 1:
          break;
        case 2:
          // Type 2 counts trailing non-concrete entries in the last element's own deep expansion,
          // stopping at the first concrete one from the end; for [c, n, n] it removes 2.
          final Element [] expansion = element.getDeepExpansion();
          while ( ! expansion[expansion.length - 1 - remove_element_count].isConcrete() )
          {
            ++ remove_element_count;
          }
          break;
        default:
          assert false;
          break;
      }
      // Type 1 removes nothing and keeps the full expansion.
      expanded_path.setSize( expanded_path.size() - remove_element_count );
      element_paths[i] = (Element[]) expanded_path.toArray( new Element[0] );
    }
    return element_paths;
  }

////////////////////////////////////////////////////////////////////////
///////////////////////////  Static Methods  ///////////////////////////
////////////////////////////////////////////////////////////////////////

  public static final boolean containsEntity ( final Element [] components )
  {
    // Returns true at the first Entity, or the first PropertyBag that consumes an entity; an empty
    // array gives false.
    for ( int i = 0; i < components.length; ++ i )
    {
      if ( ( components[i] instanceof Entity )
           || ( ( components[i] instanceof PropertyBag ) && ( ( (PropertyBag) components[i] ).consumedEntity() != null ) ) )
      {
        return true;
      }
    }
    return false;
  }

  public static final boolean containsAttribute ( final Element [] components )
  {
    // The same scan as containsEntity, but it tests for an Attribute or a PropertyBag that
    // consumes one.
    for ( int i = 0; i < components.length; ++ i )
    {
      if ( ( components[i] instanceof Attribute )
           || ( ( components[i] instanceof PropertyBag ) && ( ( (PropertyBag) components[i] ).consumedAttribute() != null ) ) )
      {
        return true;
      }
    }
    return false;
  }

///////////////////////////////////////////////////////////////////////////
////////////////////////////  Utility Methods  ////////////////////////////
///////////////////////////////////////////////////////////////////////////

  public final void selectComponent( final ProjectComponent component )
  {
    final TreePath tree_path = getProject().getMergedPathToNode( component );
    // The level check avoids building the log string when INFO is off.
    if ( Level.INFO.isGreaterOrEqual( ProjectTree.logger.getEffectiveLevel() ) )
      ProjectTree.logger.info( "Setting path to " + app.desktop.FormatUtils.formatTreePath( tree_path ) );
    getTree().expandPath( tree_path );
    // Setting the lead and anchor along with the selection makes keyboard navigation and
    // shift-extension continue from this node.
    getTree().setLeadSelectionPath( tree_path );
    getTree().setAnchorSelectionPath( tree_path );
    getTree().setSelectionPath( tree_path );
  }

  /**
   * Gives same-package code access to this class's logger.
   */
  static final Logger getLogger()
  {
    return logger;
  }

}
