package com.weltevia.editor;

import javax.swing.Action;
import javax.swing.JMenuItem;

import org.apache.log4j.Logger;

/**
 * Menu bound to a work area controller.
 */
public class ToolMenu extends ControllerMenu
{
	/**
	 * The class object is looked up by name once and cached in loggerClass; a missing class fails
	 * initialization of ToolMenu.
	 */
	private static final Logger logger = Logger.getLogger(ToolMenu.loggerClass == null ? (ToolMenu.loggerClass = loadClass("com.weltevia.editor.ToolMenu")) : ToolMenu.loggerClass);
	static Class loggerClass;

	/**
	 * Instantiates a new tool menu.
	 *
	 * @param controller
	 *            the controller
	 * @param s
	 *            the menu text
	 * @param editPropMenu
	 *            the menu key
	 */
	public ToolMenu(WorkAreaController controller, String s, String editPropMenu)
    {
        super(s);
        // The controller must be set before any item is inserted, because insert reaches the
        // document through getController.
        setController(controller);
        setMenuKey(editPropMenu);
    }

	/**
	 * Both add methods go through insert at the end of the menu so every item gets the same
	 * registration.
	 */
	public final JMenuItem add(Action action)
    {
        return insert(action, getItemCount());
    }

	public final JMenuItem add(JMenuItem jmenuitem)
    {
        return insert(jmenuitem, getItemCount());
    }

	public final JMenuItem insert(Action action, int i)
    {
        // The action is wrapped in a new item whose action is non-null, so the item is always
        // bound to the document.
        return insert(new JMenuItem(action), i);
    }

	public final JMenuItem insert(JMenuItem jmenuitem, int i)
    {
        super.insert(jmenuitem, i);
        // The tool tip is cleared on every inserted item.
        jmenuitem.setToolTipText(null);
        // Only submenus of this type and items backed by an Action are registered with the
        // document.
        if((jmenuitem instanceof ToolMenu) || jmenuitem.getAction() != null)
            getController().getDocument().bindItem(jmenuitem);
        // The same item that was passed in is returned, now placed in the menu.
        return jmenuitem;
    }

	/**
	 * Gets the session.
	 *
	 * @return the session
	 */
	public final MainFrame getSession()
    {
        return getController().getSession();
    }

	/**
	 * Gets the work area.
	 *
	 * @return the work area
	 */
	public final WorkArea getWorkArea()
    {
        return getSession().getWorkArea();
    }

	/**
	 * Gets the project frame.
	 *
	 * @return the project frame
	 */
	public final ProjectWindow getActiveWindow()
    {
        return getSession().getActiveFrame();
    }

	/**
	 * Gets the project.
	 *
	 * @return the project
	 */
	public final Project getProject()
    {
        // With no active project window, getProject, getActiveLang, getComponents and getElements
        // return null instead of throwing.
        ProjectWindow siteframe = getActiveWindow();
        return siteframe != null ? siteframe.getProject() : null;
    }
	/**
	 * Gets the active lang.
	 *
	 * @return the active lang
	 */
	public final String getActiveLang()
    {
        Project project = getProject();
        return project != null ? project.getActiveLang() : null;
    }
	/**
	 * Gets the selected components.
	 *
	 * @return the selected components
	 */
	final ProjectComponent[] getComponents(int state)
    {
        // Null when there is no active project window; otherwise the window decides what the state
        // value selects.
        return getActiveWindow() == null ? null : getActiveWindow().getSelectedComponents(state);
    }

	/**
	 * Gets the element paths.
	 *
	 * @return the element paths
	 */
	final Element[][] getElements(int state)
    {
        return getActiveWindow() == null ? (Element[][])null : getActiveWindow().getElementPaths(state);
    }

	/**
	 * Gets the project frames.
	 *
	 * @return the project frames
	 */
	public final ProjectWindow[] getProjectWindows()
    {
        return getSession().getProjectWindows();
    }

	/**
	 * Any Throwable raised here, including the NoClassDefFoundError, leaves through rethrow
	 * unchanged.
	 */
	static Class loadClass(String s)
    {
        try
        {
            try
            {
                return Class.forName(s);
            }
            catch(ClassNotFoundException ex)
            {
                throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(ex);
            }
        }
        catch(Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

	/**
	 * Throws its argument as it is: the cast to T is unchecked and erased, so nothing is converted
	 * and it never returns; the throw in front of each call only satisfies the compiler.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        throw (T)throwable;
    }
}
