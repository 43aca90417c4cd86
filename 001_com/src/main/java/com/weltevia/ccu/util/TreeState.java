package com.weltevia.ccu.util;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/** A class for remembering and restoring the state of a JTree suitable for use in an editor Undo functionality. */
public class TreeState extends TreeStateBase {
  
  private static final Logger logger = Logger.getLogger(TreeState.class);
      
  /** Captures the current state of the given <TT>JTree</TT>. */
  public static final TreeState capture(JTree tree) {
    
    // Null selection paths are swapped for an empty array below, so restore can loop over them
    // without a null check.
    TreeState state = new TreeState();
    state.setAnchorPath(tree.getAnchorSelectionPath());
    state.setLeadPath(tree.getLeadSelectionPath());
    state.setLeadRow(tree.getLeadSelectionRow());
    state.setSelectionPaths(tree.getSelectionPaths());
    if(state.getSelectionPaths() == null) state.setSelectionPaths(new TreePath[]{});

    Vector expandedPaths = new Vector();
    // Only descendants of the root that are expanded right now are recorded, and the root's own
    // expansion is captured the same way.
    Enumeration expanded = tree.getExpandedDescendants(new TreePath(tree.getModel().getRoot()));
    while(expanded != null && expanded.hasMoreElements()) expandedPaths.add(expanded.nextElement());
    state.setExpandedPaths((TreePath[])expandedPaths.toArray(new TreePath[]{}));
    
    return state;
    
  }
  
  /** 
   * Restores the <I>JTree</I>'s state as it was when it was given earlier 
   * to <TT>TreeState.capture()</TT>. 
   * @return <TT>true</TT> if the <I>TreeState</I> was exactly restored; 
   * otherwise <TT>false</TT> to indicate the <I>JTree</I>'s model was modified sufficiently 
   * to deny an exact restoration. 
   * The <I>TreeState</I> restores what tree 
   * state is still valid, even when the <I>JTree</I>'s model has been modified.
   */
  public final boolean restore(JTree tree) {
    
    // Any path that no longer resolves, or an empty selection, clears this flag, but the rest of
    // the state is still restored.
    boolean success = true;

    if(Level.DEBUG.isGreaterOrEqual(logger.getEffectiveLevel())) logger.debug("Restoring tree state...");
    int x; // used as iterator
    
    // Expansion comes first so that the lead, anchor and selection paths set below lie on rows
    // that are already visible.
    for(x=0;x<getExpandedPaths().length;x++) {
      tree.expandPath(getExpandedPaths()[x]);
    }
    
    TreePath path = getLeadPath();
    if(isPathValid(path, tree)) tree.setLeadSelectionPath(path);
    else success = false;
        
    path = getAnchorPath();
    if(isPathValid(path, tree)) tree.setAnchorSelectionPath(path);
    else success = false;

    Set validSels = new HashSet();
    for(x=0;x<getSelectionPaths().length;x++) {
      if(isPathValid(getSelectionPaths()[x], tree)) validSels.add(getSelectionPaths()[x]);
    }

    // When no saved selection is still valid, the row at the old lead row is selected, capped at
    // the last row; for example lead row 7 in a 5-row tree selects row 4.
    if(validSels.size() == 0) {
      TreePath newSel = tree.getPathForRow(Math.min(getLeadRow(), tree.getRowCount()-1));
      // getPathForRow gives null for an empty tree or a negative lead row, and then the selection
      // is left empty.
      if(newSel != null) validSels.add(newSel);
      success = false;
    }
    
    tree.setSelectionPaths((TreePath[])validSels.toArray(new TreePath[]{}));

    return success;
    
  }
  
  /** @return whether every element of the path is still linked from the tree's root; null or empty paths count as valid */
  private boolean isPathValid(TreePath path, JTree tree) {

    // A null or empty path counts as valid, so a state captured with no lead or anchor is not
    // reported as a failed restore.
    if(path != null && path.getPath().length != 0) {

      Object[] pathArray = path.getPath();
      TreeModel model = tree.getModel();
      
      Object currentObj = model.getRoot();
      // Identity comparison: the path's first node must be the current root object itself, not
      // merely an equal one.
      if(pathArray[0] != currentObj) return false;
      for(int y=1;y<pathArray.length;y++) {
        // Each node must still be a direct child of the node before it; the first missing link
        // makes the whole path invalid.
        if(model.getIndexOfChild(currentObj, pathArray[y]) != -1) currentObj = pathArray[y]; 
        else return false;
      }
    }
    
    return true;
    
  }
  
}
