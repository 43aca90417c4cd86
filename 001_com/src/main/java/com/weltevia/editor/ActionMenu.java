package com.weltevia.editor;

import javax.swing.Action;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Help menu with the <code>Contents</code>, <code>Index</code>,
 * <code>Search</code> and <code>About</code> actions.
 * 
 */
public class ActionMenu extends FourActionToolMenu {

    /**
     * <p/><code>Logger</code> for the GUI.
     */
    private static final Logger logger = 
        Logger.getLogger(ActionMenu.class);

    /**
     * <p/>Constructor without any implementation.
     * 
     * @param controller WorkAreaController to perform various actions.
     */
    public ActionMenu(WorkAreaController controller) {
        super(controller, HelpBundle.HELP_TEXT, HelpBundle.HELP_SHORT_DESC);
        
        setMnemonic(HelpBundle.HELP_MNEMONIC);
        
        // Actions are built here, before any call to initMenus, which reads them back through the
        // getters.
        initActions();
    }

    /**
     * <p/>Method to retrieve the AboutController.
     * 
     * @return AboutController.
     */
    private AboutController getOwner() {
        // Each call asks the controller to refresh its view and uses the result as the owner.
        return getController().getBeanController();
    }

    /**
     * <p/>Initialization of the menu of help.
     * 
     * @see com.weltevia.editor.FourActionToolMenu#initMenus()
     */
    final void initMenus() {
        // start
        if(Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel()))
            logger.info("Starting initialization procedure");

        // Contents, Index and Search come before the separator, About after it.
        add(getContentsAction());
        add(getIndexAction());
        add(getSearchAction());
        addSeparator();
        add(getAboutAction());
        
        // finish
        if(Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel()))
            logger.info("Finished initialization procedure");
    }
    
    /**
     * <p/>Initializing action for the menu ui.
     * 
     */
    private void initActions() {
        // start
        if(Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel()))
            logger.info("Starting action initialization procedure");
        
        setContentsAction(
            new HelpContentsAction(
                this, HelpBundle.CONTENTS_TEXT));

        // Only Contents gets an accelerator; the others have just mnemonics and descriptions.
        getContentsAction().putValue(Action.MNEMONIC_KEY, new Integer(HelpBundle.CONTENTS_MNEMONIC));
        getContentsAction().putValue(Action.ACCELERATOR_KEY, HelpBundle.CONTENTS_ACCELERATOR);
        getContentsAction().putValue(Action.SHORT_DESCRIPTION, HelpBundle.CONTENTS_SHORT_DESC);

        setIndexAction(
            new HelpIndexAction(
                this, HelpBundle.INDEX_TEXT));

        getIndexAction().putValue(Action.MNEMONIC_KEY, new Integer(HelpBundle.INDEX_MNEMONIC));
        getIndexAction().putValue(Action.SHORT_DESCRIPTION, HelpBundle.INDEX_SHORT_DESC);

        setSearchAction(
            new HelpSearchAction(
                this, HelpBundle.SEARCH_TEXT,
                HelpBundle.HELP_SEARCH_ICON));

        getSearchAction().putValue(Action.MNEMONIC_KEY, new Integer(HelpBundle.SEARCH_MNEMONIC));
        getSearchAction().putValue(Action.SHORT_DESCRIPTION, HelpBundle.SEARCH_SHORT_DESC);

        setAboutAction(
            new HelpAboutAction(
                this, HelpBundle.ABOUT_TEXT));

        getAboutAction().putValue(Action.MNEMONIC_KEY, new Integer(HelpBundle.ABOUT_MNEMONIC));
        getAboutAction().putValue(Action.SHORT_DESCRIPTION, HelpBundle.ABOUT_SHORT_DESC);
    }
    
    /**
     * <p/>static method to retrieve the owner of ActionMenu.
     * 
     * @return AboutController object to perform action.
     */
    static final AboutController getOwnerOf(ActionMenu nb) {
        // Static so the nested actions can reach the private owner lookup.
        return nb.getOwner();
    }
    
    /**
     * <p/>An empty implementation.
     */
    final void reserved() {
    }
}
