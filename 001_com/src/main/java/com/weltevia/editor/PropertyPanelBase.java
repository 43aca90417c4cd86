package com.weltevia.editor;

import java.awt.Component;
import java.awt.GridBagLayout;

import org.apache.log4j.Logger;

/**
 * Base of the panels shown in the property panel tabs.
 */
public abstract class PropertyPanelBase extends CheckedPanel
{
	/**
	 * loggerClass has no initializer, so the value cached by this line survives static
	 * initialization.
	 */
	private static final Logger logger = Logger.getLogger(PropertyPanelBase.loggerClass == null ? (PropertyPanelBase.loggerClass = loadClass("com.weltevia.editor.PropertyPanelBase")) : PropertyPanelBase.loggerClass);
	static Class loggerClass;

	/**
	 * Constructor for PropertyPanelBase.
	 * 
	 * @param propertypanel
	 *            PropertyPanel
	 */
	protected PropertyPanelBase(PropertyPanel propertypanel)
    {
        super(new GridBagLayout());
        // Every getter below goes through getHandler(), so the handler is set before the check box
        // listener can fire.
        setHandler(propertypanel);
        getCheckBox().addItemListener(new ExcludeItemListener(this));
    }

	/**
	 * Title
	 */
	public abstract String getTitle();

	/**
	 * Gets the session.
	 *
	 * @return the session
	 */
	public final MainFrame getSession()
    {
        return getHandler().getMainFrame();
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
	 * Gets the selected.
	 * 
	 * @return the selected
	 */
	public final ProjectWindow getSelectedWindow()
    {
        return getHandler().getSelected();
    }

	/**
	 * Gets the project.
	 * 
	 * @return the project
	 */
	public final Project getProject()
    {
        return getSelectedWindow().getProject();
    }

	/**
	 * Is undo enabled.
	 * 
	 * @return boolean
	 */
	public final boolean isUndoEnabled()
    {
        // Undo follows the panel's dirty flag, so edits made while refresh or updateSelection has
        // it cleared are not undoable.
        return getHandler().isDirty();
    }

	/**
	 * Gets the selected components.
	 * 
	 * @param state
	 *            int
	 * @return ProjectComponent[]
	 */
	public final ProjectComponent[] getComponents(int state)
    {
        return getSelectedWindow().getSelectedComponents(state);
    }

	/**
	 * Gets the element path.
	 * 
	 * @param state
	 *            int
	 * @return Element[][]
	 */
	public final Element[][] getElements(int state)
    {
        return getSelectedWindow().getElementPaths(state);
    }

	/**
	 * Gets the active lang.
	 * 
	 * @return String
	 */
	public final String getActiveLang()
    {
        return getProject().getActiveLang();
    }

	/**
	 * Gets the managers.
	 * 
	 * @param s
	 *            String
	 * @param state
	 *            int
	 * @return ProjectComponentMgr[]
	 */
	public final ProjectComponentMgr[] getManagers(String s, int state)
    {
        ProjectComponent[] projectcomponents = getComponents(state);
        if(projectcomponents == null)
            return new ProjectComponentMgr[0];
        // One manager per selected component for the given language, in selection order; a null
        // selection gives an empty array.
        ProjectComponentMgr aprojectcomponentmgr[] = new ProjectComponentMgr[projectcomponents.length];
        // The cast fails with ClassCastException if getManager returns something that is not a
        // ProjectComponentMgr.
        for(int j = 0; j < aprojectcomponentmgr.length; j++)
            aprojectcomponentmgr[j] = (ProjectComponentMgr)projectcomponents[j].getManager(s);

        return aprojectcomponentmgr;
    }

	/**
	 * Gets the managers for activeLang.
	 * 
	 * @return ProjectComponentMgr[]
	 */
	public final ProjectComponentMgr[] getManagersForActiveLang(int i)
    {
        // Reads the active language on every call, so a language switch takes effect without
        // rebuilding the panel.
        return getManagers(getActiveLang(), i);
    }

	/**
	 * Report error.
	 * 
	 * @param s
	 *            String
	 * @param exception
	 *            Exception
	 */
	public final void reportError(String s, Exception exception)
    {
        getSelectedWindow().logError(s, exception);
    }

	/**
	 * Refresh.
	 */
	public void refresh()
    {
        // null as the source is never the check box, so a refresh always recomputes the box.
        select(null);
    }

	/**
	 * Select.
	 * 
	 * @param component
	 *            Component
	 */
	public final void select(Component component)
    {
        // Passes no project component, and the base updateSelection does not read that argument.
        updateSelection(null, component);
    }

	/**
	 * Updates the exclude check box from the selected component, unless the
	 * change came from the check box itself.
	 * 
	 * @param projectcomponent
	 *            ProjectComponent
	 * @param component
	 *            Component
	 */
	public void updateSelection(ProjectComponent projectcomponent, Component component)
    {
        // Changes that come from the check box itself are skipped, so the box is not reset while
        // the user is toggling it.
        if(component != getCheckBox())
        {
            // Dirty is cleared while the box is updated, so the programmatic change is not handled
            // as a user edit.
            boolean flag = getHandler().isDirty();
            getHandler().setDirty(false);
            // Walks the first selected component's deep expansion; a selection must exist. The box
            // is checked if any element up to and including the first concrete one is excluded for
            // the active language.
            Element aelement[] = getComponents(0)[0].getDeepExpansion();
            boolean flag1 = false;
            for(int i = 0; i < aelement.length; i++)
            {
                // Throws ClassCastException if an element's manager for the active language is not
                // a ProjectComponentMgr.
                if(((ProjectComponentMgr)aelement[i].getManager(getActiveLang())).isExcluded())
                {
                    flag1 = true;
                    break;
                }
                if(aelement[i].isConcrete())
                    break;
            }

            getCheckBox().setSelected(flag1);
            // Puts back the flag saved above, so setting the box here is not seen as an edit.
            getHandler().setDirty(flag);
        }
    }

	/**
	 * Unlike the private copy in PropertyPanel, this one is visible to the whole package.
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
	 * Gives classes in the package the same logger, without each one repeating the class lookup.
	 */
	static Logger getLogger()
    {
        return logger;
    }

	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        throw (T)throwable;
    }
}
