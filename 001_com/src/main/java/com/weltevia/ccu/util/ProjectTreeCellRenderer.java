/*
 * Chooses an icon for each project tree node from its kind (attribute, entity or property bag) and
 * two flags. A node counts as merged when the component reports any merged elements, and as
 * excluded when its manager for the root project's active language says so. The project node
 * itself keeps the icon set by the default renderer. All icons are loaded once, when the class
 * initializes, and are shared by every instance.
 */
package com.weltevia.ccu.util;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.Entity;
import com.weltevia.editor.Project;
import com.weltevia.editor.ProjectComponent;
import com.weltevia.editor.ProjectComponentMgr;
import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.UiUtils;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.apache.log4j.Logger;

/** Provides icons for the nodes of the project tree, marking merged and
 *  excluded components.
 */

public class ProjectTreeCellRenderer extends DefaultTreeCellRenderer
{
	private static final Logger logger = Logger.getLogger( ProjectTreeCellRenderer.class);

    private static final ImageIcon bagIcon =
        UiUtils.loadIcon( "images/treeicons/bag.gif");
    private static final ImageIcon mergedBagIcon =
        UiUtils.loadIcon( "images/treeicons/merged_bag.gif");
    private static final ImageIcon entityIcon =
        UiUtils.loadIcon( "images/toolbars/standard/entity.gif");
    private static final ImageIcon mergedEntityIcon =
        UiUtils.loadIcon( "images/treeicons/merged_entity.gif");
    private static final ImageIcon attributeIcon =
        UiUtils.loadIcon( "images/toolbars/standard/attribute.gif");
    private static final ImageIcon mergedAttributeIcon =
        UiUtils.loadIcon( "images/treeicons/merged_attribute.gif");

    private static final ImageIcon excludedBagIcon =
        UiUtils.loadIcon( "images/treeicons/excluded_bag.gif");
    private static final ImageIcon excludedMergedBagIcon =
        UiUtils.loadIcon( "images/treeicons/excluded_merged_bag.gif");
    private static final ImageIcon excludedEntityIcon =
        UiUtils.loadIcon( "images/treeicons/excluded_entity.gif");
    private static final ImageIcon excludedMergedEntityIcon =
        UiUtils.loadIcon( "images/treeicons/excluded_merged_entity.gif");
    private static final ImageIcon excludedAttributeIcon =
        UiUtils.loadIcon( "images/treeicons/excluded_attribute.gif");
    private static final ImageIcon excludedMergedAttributeIcon =
        UiUtils.loadIcon( "images/treeicons/excluded_merged_attribute.gif");

    public ProjectTreeCellRenderer()
    {
    }

	public final Component getTreeCellRendererComponent( final JTree tree, final Object node,
        final boolean selected, final boolean expanded, final boolean leaf, final int row, final boolean focused)
    {
        super.getTreeCellRendererComponent( tree, node, selected, expanded, leaf, row, focused);
        // Returns before the ProjectComponent casts below; the project is expected only at row 0,
        // or at -1 when no row is given.
        if ( node instanceof Project)
        {
            assert ( row == -1 || row == 0);
            return this;
        }

        // Any count above zero counts as merged, so a component with one merged element already
        // gets a merged icon.
        boolean merged = ((ProjectComponent) node).getMergedElementCount() > 0;
        // The language is read from the tree's root, so the root must be a Project or this cast
        // throws ClassCastException.
        final String lang = ((Project) tree.getModel().getRoot()).getActiveLang();
        // Exclusion is looked up per language, and the manager returned for that language must be
        // a ProjectComponentMgr.
        final boolean excluded = ((ProjectComponentMgr) ((ProjectComponent) node)
            .getManager( lang)).isExcluded();

        if ( node instanceof Attribute)
        {
            setIcon( merged ? (excluded ? excludedMergedAttributeIcon : mergedAttributeIcon) :
                (excluded ? excludedAttributeIcon : attributeIcon));
        }
        else if ( node instanceof Entity)
        {
            setIcon( merged ? (excluded ? excludedMergedEntityIcon : mergedEntityIcon) :
                (excluded ? excludedEntityIcon : entityIcon));
        }
        else
        {
            // Any node that is neither an attribute nor an entity is expected to be a property
            // bag.
            assert ( node instanceof PropertyBag);

            // A merged bag takes the entity icons if it consumed an entity, otherwise the
            // attribute icons if it consumed an attribute, otherwise the merged bag icons; an
            // unmerged bag uses the plain bag icons whatever it consumed.
            setIcon( merged ? (((PropertyBag) node).consumedEntity() != null ?
                (excluded ? excludedMergedEntityIcon : mergedEntityIcon) :
                (((PropertyBag) node).consumedAttribute() != null ?
                (excluded ? excludedMergedAttributeIcon : mergedAttributeIcon) :
                (excluded ? excludedMergedBagIcon : mergedBagIcon))) :
                (excluded ? excludedBagIcon : bagIcon));
        }

        return this;
    } // end of getTreeCellRendererComponent()
	
}
