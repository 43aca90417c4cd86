/*
 * Holds the shared state of a work-area controller: a main frame and work area set from outside,
 * plus six sub-controllers that the constructor builds once and hands this object to. The
 * sub-controllers reach the session and area through these getters, so setSession and setArea must
 * run before they need them. Equality and hashing ignore every field.
 */
package com.weltevia.editor;

/**
 * Holds the session, the work area and the sub-controllers.
 */
abstract class ControllerBase
{

	private MainFrame session;
	private WorkArea area;
	private ProjectActions collectionController;
	private EditController panelController;
	private ToolBarController secondaryController;
	private ElementEditActions orderController;
	private AboutController beanController;
	private WorkAreaWindowController undoController;

	/**
	 * Instantiates a new controller.
	 */
	ControllerBase()
    {
        // Each cast requires the runtime object to be a WorkAreaController, or construction fails
        // with ClassCastException. The sub-controllers receive it before any subclass constructor
        // runs, while session and area are still null.
        collectionController = new ProjectActions((WorkAreaController)this);
        panelController = new EditController((WorkAreaController)this);
        secondaryController = new ToolBarController((WorkAreaController)this);
        orderController = new ElementEditActions((WorkAreaController)this);
        beanController = new AboutController((WorkAreaController)this);
        undoController = new WorkAreaWindowController((WorkAreaController)this);
    }

	public final MainFrame getSession()
    {
        return session;
    }

	public final void setSession(MainFrame mainframe)
    {
        session = mainframe;
    }

	public final WorkArea getArea()
    {
        return area;
    }

	public final void setArea(WorkArea workarea)
    {
        area = workarea;
    }

	public final ProjectActions getCollectionController()
    {
        return collectionController;
    }

	public final EditController getPanelController()
    {
        return panelController;
    }

	public final ToolBarController getSecondaryController()
    {
        return secondaryController;
    }

	public final ElementEditActions getOrderController()
    {
        return orderController;
    }

	public final AboutController getBeanController()
    {
        return beanController;
    }

	public final WorkAreaWindowController getUndoController()
    {
        return undoController;
    }

	public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        ControllerBase other = null;
        try
        {
            // A non-ControllerBase argument makes this cast throw, which yields false. Null casts
            // without error and is rejected only by the check below, so any two non-null
            // ControllerBase objects compare equal.
            other = (ControllerBase)obj;
            if(obj == null)
                return false;
        }
        catch(ClassCastException e)
        {
            return false;
        }
        return true;
    }

	public final int hashCode()
    {
        // Every step adds 0 to 0, so the result is always 0, which stays consistent with equals.
        int result = 0;
        int mult = 29;
        // none of the fields contributes to the hash
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        result = result * mult + 0;
        return result;
    }
}
