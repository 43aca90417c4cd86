/*
 * Shows the properties of the single component selected in a project window, using a card layout
 * with four cards: property bag, bean, property and blank. The three non-blank cards are tabbed
 * panes with one tab per configured language, and their selected tabs start in step with the
 * project's active language. refresh picks the card from the selection's kind and refreshes the
 * panel in the selected tab. It clears the dirty flag meanwhile, so that panels reading it through
 * isUndoEnabled do not record undo edits.
 */
package com.weltevia.editor;

import com.weltevia.ccu.preferences.UserLanguageSettings;

import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.util.Arrays;
import java.util.ResourceBundle;

import javax.swing.JPanel;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * The object view panel; shows one card per kind of selected component,
 * each with a tab per configured language.
 */
public class PropertyPanel extends TabbedBox
{
	private static final Logger logger = Logger.getLogger(PropertyPanel.loggerClass == null ? (PropertyPanel.loggerClass = loadClass("com.weltevia.editor.PropertyPanel")) : PropertyPanel.loggerClass);

	static final UiStrings bundle = (UiStrings) ResourceBundle.getBundle("com.weltevia.editor.UiStrings");

	/**
	 * Read once when the class loads, so every panel builds tabs for the same languages in the
	 * same order.
	 */
	private static final String[] languageIds = UserLanguageSettings.getFromDefaultNode().getLanguageIds();
	static Class loggerClass;

	/**
	 * Instantiates a new property panel.
	 *
	 * @param projectWindow
	 *            the project window
	 */
	public PropertyPanel(ProjectWindow projectWindow)
    {
        super(1);
        // Must come before getProject is used, since the project is read from this window.
        setSelected(projectWindow);
        add(new JPanel(new FlowLayout(0)));
        getCards().add(getFirstTabs(), "PropertyBag");
        getCards().add(getSecondTabs(), "bean");
        getCards().add(getThirdTabs(), "property");
        getCards().add(new JPanel(), "blank");
        // Factory kinds 0, 1 and 2 feed the first, second and third tabbed panes. Tab titles are
        // the language ids, which lets indexOfTab find the active language.
        for(int idx=0;idx<languageIds.length;idx++)
        {
            PropertyPanelBase headingColumn = PanelFactory.createPanel(this, 0, languageIds[idx]);
            getFirstTabs().addTab(languageIds[idx], headingColumn);
            PropertyPanelBase column = PanelFactory.createPanel(this, 1, languageIds[idx]);
            getSecondTabs().addTab(languageIds[idx], column);
            PropertyPanelBase ordering = PanelFactory.createPanel(this, 2, languageIds[idx]);
            getThirdTabs().addTab(languageIds[idx], ordering);
        }
        add(getCards());
        // All three panes share one tab order, so one index fits each. If the active language has
        // no tab, indexOfTab gives -1 and no tab is selected.
        getFirstTabs().setSelectedIndex(getThirdTabs().indexOfTab(getProject().getActiveLang()));
        getThirdTabs().setSelectedIndex(getFirstTabs().getSelectedIndex());
        getSecondTabs().setSelectedIndex(getFirstTabs().getSelectedIndex());
        // Listeners are attached after the initial selection, so the syncing calls above do not
        // trigger them.
        getFirstTabs().addChangeListener(new TabChangeHandler(this));
        getSecondTabs().addChangeListener(new TabSelectionListener(this));
        getThirdTabs().addChangeListener(new TabSelectionSynchronizer(this));
        setDirty(true);
    }

	/**
	 * Gets the main frame of the selected window.
	 *
	 * @return the main frame
	 */
	public final MainFrame getMainFrame()
    {
        return getSelected().getView();
    }

	/**
	 * Gets the project.
	 *
	 * @return the project
	 */
	public final Project getProject()
    {
        return getSelected().getProject();
    }

	/**
	 * Gets the card layout.
	 *
	 * @return the card layout
	 */
	public final CardLayout getCardLayout()
    {
        return (CardLayout)getCards().getLayout();
    }

	/**
	 * Refresh.
	 */
	public final void refresh()
    {
        ProjectComponent projectcomponents[] = getSelected().getSelectedComponents(0);
        if(Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel()))
            logger.info((new StringBuffer()).append("Refreshing properties panel for ").append(Arrays.asList(projectcomponents)).toString());
        // The previous dirty state is restored at the end, so a refresh never leaves the flag
        // changed.
        boolean wasDirty = isDirty();
        setDirty(false);
        // Zero or several selected components show the blank card; for example, selecting two
        // components shows nothing.
        if(projectcomponents.length != 1)
            getCardLayout().show(getCards(), "blank");
        else
        if(!projectcomponents[0].isConcrete() && ((PropertyBag)projectcomponents[0]).consumedConcreteComponent() == null)
        {
            getCardLayout().show(getCards(), "PropertyBag");
            ((PropertyTableModel)getFirstTabs().getSelectedComponent()).refresh();
        } else
        {
            // A non-concrete component is a PropertyBag here and is replaced by the concrete
            // component it consumes.
            ConcreteProjectComponent mgr = projectcomponents[0].isConcrete() ? (ConcreteProjectComponent)projectcomponents[0] : ((PropertyBag)projectcomponents[0]).consumedConcreteComponent();
            // getManager creates the manager for the active language on demand. Its conditional
            // values are reset with undo disabled, so this setup is not recorded as an edit.
            if(!mgr.getManagerMap().containsKey(getProject().getActiveLang()))
            {
                if(Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel()))
                    logger.info("Panel viewing requires mgr creation.  Must reset conditional values");
                // keep the reset out of the undo history
                getProject().getUndoMgr().setEnabled(false);
                mgr.getManager(getProject().getActiveLang()).resetConditionalValues(Element.discardLastElement(getSelected().getElementPaths(2)[0]));
                getProject().getUndoMgr().setEnabled(true);
            }
            if(mgr instanceof Entity)
            {
                getCardLayout().show(getCards(), "bean");
                ((EntityPropertiesPanel)getSecondTabs().getSelectedComponent()).refresh();
            } else
            {
                getCardLayout().show(getCards(), "property");
                ((AbstractAttributePanel)getThirdTabs().getSelectedComponent()).refresh();
            }
        }
        setDirty(wasDirty);
    }

	private static final Class loadClass(String s)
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

	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T
    {
        throw (T)throwable;
    }
}
