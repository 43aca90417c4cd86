/*
 * Relays tree-model events from a merged subtree into the given Element's own tree events by
 * rewriting each event path. Every handler does the same rewrite: it drops the first
 * getMergedElementCount() path entries and puts the monitored element at the front. It then fires
 * or relays the change, inserted, removed or structure-changed event with the new path.
 */
package com.weltevia.editor;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * Used to reflect changes in an {@link Element}'s subtree.
 */
class ElementTreeListener implements TreeModelListener {

  /**
   * Instantiate an ElementTreeListener.
   *
   * @param element The node whose sub-tree is to be monitored.
   */
  ElementTreeListener(Element element) {
    this.element = element;
  }

  public final void treeNodesChanged(TreeModelEvent e) {
    final Object[] nodeArray = e.getPath();
    // The new path keeps nodeArray.length minus the merged count of trailing nodes, plus one slot
    // for this element. For example, a path of 4 nodes with a merged count of 2 gives [element,
    // path[2], path[3]], which is 3 entries.
    final Element[] newNodes = new Element[nodeArray.length+1-element.getMergedElementCount()];
    newNodes[0] = this.element;
    System.arraycopy(nodeArray, element.getMergedElementCount(), newNodes, 1,
          nodeArray.length-element.getMergedElementCount());
    element.fireTreeNodesChanged(newNodes);
  }

  public final void treeNodesInserted(TreeModelEvent e) {
    final Object[] nodeArray = e.getPath();
    final Element[] newNodes = new Element[nodeArray.length+1-element.getMergedElementCount()];
    newNodes[0] = this.element;
    System.arraycopy(nodeArray, element.getMergedElementCount(), newNodes, 1,
          nodeArray.length-element.getMergedElementCount());
    // Child indices and children are passed through unchanged; only the path is rebased onto this
    // element.
    Element.relayTreeNodesInserted(element, newNodes, e.getChildIndices(),
        e.getChildren());
  }

  public final void treeNodesRemoved(TreeModelEvent e) {
    final Object[] nodeArray = e.getPath();
    final Element[] newNodes = new Element[nodeArray.length+1-element.getMergedElementCount()];
    newNodes[0] = this.element;
    System.arraycopy(nodeArray, element.getMergedElementCount(), newNodes, 1,
          nodeArray.length-element.getMergedElementCount());
    Element.relayTreeNodesRemoved(element, newNodes, e.getChildIndices(),
        e.getChildren());
  }

  public final void treeStructureChanged(TreeModelEvent e) {
    final Object[] nodeArray = e.getPath();
    final Element[] newNodes = new Element[nodeArray.length+1-element.getMergedElementCount()];
    newNodes[0] = this.element;
    System.arraycopy(nodeArray, element.getMergedElementCount(), newNodes, 1,
          nodeArray.length-element.getMergedElementCount());
    Element.relayTreeStructureChanged(element, newNodes);
  }

  private final Element element;

}
