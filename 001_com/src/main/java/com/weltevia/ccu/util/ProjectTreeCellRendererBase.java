package com.weltevia.ccu.util;

import com.weltevia.editor.MainFrame;

import javax.swing.tree.DefaultTreeCellRenderer;

/** Base class for tree cell renderers which need the main frame as their context.
 */

abstract class ProjectTreeCellRendererBase extends DefaultTreeCellRenderer
{
    private MainFrame context;

    protected ProjectTreeCellRendererBase()
    {
    } // end of ProjectTreeCellRendererBase.ProjectTreeCellRendererBase()

    /**
     * Null until a subclass calls setContext; renderers that read it must set it in their
     * constructor.
     */
    final MainFrame getContext()
    {
        return context;
    } // end of ProjectTreeCellRendererBase.getContext()

    final void setContext( MainFrame newContext)
    {
        context = newContext;
    } // end of ProjectTreeCellRendererBase.setContext()

    /** Same value as base class. */
    public final boolean equals( Object o)
    {
        if ( this == o)
            return true;

        ProjectTreeCellRendererBase e;
        try
        {
            e = (ProjectTreeCellRendererBase) o;
        }
        catch ( ClassCastException eh)
        {
            return false;
        } // end try

        // Equal only under the base class's equality, so the context plays no part.
        return super.equals( o);
    } // end of ProjectTreeCellRendererBase.equals()

    /** Corresponds to base class. */
    public final int hashCode()
    {
        int result = super.hashCode();
        // Adds zero; the hash is the base class's hash times 29.
        result = 29 * result + 0;
        return result;
    } // end of ProjectTreeCellRendererBase.hashCode()

}
