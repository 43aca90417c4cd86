/*
 * Renders rows of the edit history tree, choosing an icon by whether each direct child of the root
 * lies before the project undo manager's current index or at or after it. The main frame passed to
 * the constructor supplies the active frame, and through it the project whose undo manager is
 * read.
 */
package com.weltevia.ccu.util;

import com.weltevia.editor.MainFrame;
import com.weltevia.editor.UiUtils;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;

import org.apache.log4j.Logger;

/** Provides icons for the edit history tree, distinguishing undone edits
 *  from done edits.
 */

public class EditTreeCellRenderer extends ProjectTreeCellRendererBase
{
	private static final Logger logger = Logger.getLogger( EditTreeCellRenderer.class);

    private static final ImageIcon undoneLeafIcon =
	    UiUtils.loadIcon( "images/treeicons/undone_edit_leaf.gif");
    private static final ImageIcon doneLeafIcon =
        UiUtils.loadIcon( "images/treeicons/done_edit_leaf.gif");
    private static final ImageIcon undoneNodeIcon =
        UiUtils.loadIcon( "images/treeicons/undone_edit_node.gif");
    private static final ImageIcon doneNodeIcon =
        UiUtils.loadIcon( "images/treeicons/done_edit_node.gif");

    public EditTreeCellRenderer( MainFrame context)
    {
        setContext( context);
    }

	public final Component getTreeCellRendererComponent( final JTree tree, final Object node,
        final boolean selected, final boolean expanded, final boolean leaf, final int row, final boolean focused)
    {
        super.getTreeCellRendererComponent( tree, node, selected, expanded, leaf, row, focused);
        final int pos = getContext().getActiveFrame().getProject().getUndoMgr().getCurrentIndex();
        // Only direct children of the root get a position; the root and deeper nodes yield -1 and
        // keep the default icon. With current index 3, children 0 to 2 show done icons and
        // children 3 onward show undone icons.
        final int childPos = tree.getModel().getIndexOfChild( tree.getModel().getRoot(), node);
        if ( childPos != -1)
            setIcon( childPos >= pos ? leaf ?
                undoneLeafIcon : undoneNodeIcon : leaf ? doneLeafIcon : doneNodeIcon);

        return this;
    }

}
