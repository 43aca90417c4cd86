/*
 * Holds the selection and expansion state that TreeState.capture fills in and restore reads back.
 * Equality and hash code use only the lead row. Two states with the same lead row are equal even
 * when their paths differ.
 */
package com.weltevia.ccu.util;

import javax.swing.tree.TreePath;

/** Holds the remembered selection and expansion state of a JTree. */
abstract class TreeStateBase {

  private TreePath anchorPath;
  private TreePath leadPath;
  /**
   * The lead row from JTree.getLeadSelectionRow, which is -1 when there is no lead; restore limits
   * it to the tree's last row.
   */
  private int leadRow;
  private TreePath[] selectionPaths;
  private TreePath[] expandedPaths;

  final TreePath getAnchorPath() { return anchorPath; }
  final void setAnchorPath(TreePath anchorPath) { this.anchorPath = anchorPath; }
  final TreePath getLeadPath() { return leadPath; }
  final void setLeadPath(TreePath leadPath) { this.leadPath = leadPath; }
  final int getLeadRow() { return leadRow; }
  final void setLeadRow(int leadRow) { this.leadRow = leadRow; }
  final TreePath[] getSelectionPaths() { return selectionPaths; }
  final void setSelectionPaths(TreePath[] selectionPaths) { this.selectionPaths = selectionPaths; }
  final TreePath[] getExpandedPaths() { return expandedPaths; }
  final void setExpandedPaths(TreePath[] expandedPaths) { this.expandedPaths = expandedPaths; }

  /** compares only the lead row; does *not* compare against the anchor, lead, selection and expanded paths! */
  public final boolean equals(Object obj) {

    if(this == obj) return true;
    
    TreeStateBase other;
    // A non-TreeStateBase argument fails the cast and returns false; null passes the cast and is
    // rejected just below.
    try { other = (TreeStateBase)obj; }
    catch(ClassCastException cce) { return false; }
    
    // Without this check, reading other.leadRow would throw for a null argument.
    if(obj == null) return false;
    boolean isEqual = leadRow == other.leadRow;

    return isEqual;
    
  }
  
  public final int hashCode() {

    int code = 0;
    
    // Only the third step adds anything, so the result is leadRow times 841. For example, lead row
    // 2 gives 0, 0, 2, 58, then 1682, which keeps the hash in step with equals.
    code *= 29; code += 0;
    code *= 29; code += 0;
    code *= 29; code += new Integer(leadRow).hashCode();
    code *= 29; code += 0;
    code *= 29; code += 0;
    
    return code;
    
  }
  
}
