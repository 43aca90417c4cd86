package app.form;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.apache.log4j.Logger;

/**
 * An options dialog box that handles one or more panels, shown in tabs when
 * there are several.
 * Each panel's model is loaded from its Preferences node when the dialog is
 * built, and savePreferences writes every model back to its node.
 *
 * @see PreferenceUtil
 */
public class OptionsDialog extends JDialog {

    /**
     * Create the dialog box from the panes in a Map where the Key is
     * a java.util.prefs.Preferences instance to use when persisting preferences,
     * and the value is the FormPanel whose model is persisted there.  If there is only one page
     * (FormPanel) in the Map, it will not be displayed in a tabbed panel.
     */
    public OptionsDialog(Frame parent, Map panels) {
        super(parent);
        setTitle("Options");

        pages = panels;

        getContentPane().setLayout(new BorderLayout());

        try {
            // Models are loaded before panels are added and refreshed, so the first refresh shows
            // the stored values.
            loadPreferences();
        } catch (BackingStoreException bse) {
            throw new RuntimeException("Error initializing panels", bse);
        }

        // A single panel goes into the dialog without tabs, and its title becomes the dialog
        // title.
        if (getPages().size() == 1) {
            FormPanel onlyPanel = (FormPanel) getPages().values().iterator().next();
            getContentPane().add(onlyPanel, BorderLayout.CENTER);
            setTitle(onlyPanel.getTitle());
        } else {
            buildTabs();
        }

        addTabListener();

        // Only the page shown first is refreshed here; other pages are refreshed by the tab
        // listener when they are chosen.
        getCurrentPage().refresh();

        buildButtons();

        pack();
    }

    final FormPanel getCurrentPage() {
        if (getPages().size() == 1)
            return (FormPanel) getPages().values().iterator().next();

        // The tab index must match the page order; both come from the same iteration over the map
        // values.
        return getPage(tabs().getSelectedIndex());
    }

    /**
     * For each page, initializes the model with the data in its associated
     * Preferences instance.  The given preferences will only be loaded if
     * they already exist.
     */
    private void loadPreferences() throws BackingStoreException {
        Iterator iPrefs = getPages().keySet().iterator();
        while (iPrefs.hasNext()) {
            Preferences prefs = (Preferences) iPrefs.next();
            FormPanel panel = (FormPanel) getPages().get(prefs);

            // only set the preferences if the user has actually stored them
            if (prefs.childrenNames().length > 0 || prefs.keys().length > 0) {
                panel.getModel().load(prefs);
            }
        }
    }

    /*
     * Add each FormPanel to the TabbedPane, getting titles from the Panels themselves.
     * Record the selected tab on the way out.
     */
    private void buildTabs() {
        getContentPane().add(tabs(), BorderLayout.CENTER);

        Iterator iPanels = getPages().values().iterator();
        while (iPanels.hasNext()) {
            FormPanel fp = (FormPanel) iPanels.next();
            tabs().addTab(fp.getTitle(), fp);
        }
        // With no tabs added, JTabbedPane reports -1 as the selected index.
        setSelectedTab(tabs().getSelectedIndex());
    }

    private FormPanel getPage(int index) {
        return (FormPanel) tabs().getComponentAt(index);
    }

    private void addTabListener() {
        tabs().addChangeListener(new TabChangeListener(this));
        /* Forcefully update the value of the selectedTab member, just in case
           there's no additional tab-switching performed by the user, before
           a button is pushed!
        */
        setSelectedTab(tabs().getSelectedIndex());
    }

    /*
     * Draw a button panel on the bottom with the OK and Cancel buttons.
     * OK is the default button on the window.
     */
    private void buildButtons() {
        JPanel buttons = new JPanel();
        getContentPane().add(buttons, BorderLayout.SOUTH);
        JButton okButton = new JButton(getOkAction());
        buttons.add(okButton);
        getRootPane().setDefaultButton(okButton);
        buttons.add(new JButton(getCancelAction()));
    }

    /**
     * Constitutes an artificial Map between Persistable models and the Class of each.
     *
     * @return A Map keyed by the class objects of all Persistable
     * objects in this pane.
     */
    private Map pagesByClass() {
        // Models of the same class overwrite each other, so each class appears only once. A
        // Hashtable also rejects null models.
        Map byClass = new Hashtable(getPages().size());
        Iterator iValues = getPages().values().iterator();
        while (iValues.hasNext()) {
            FormPanel fp = (FormPanel) iValues.next();
            Persistable p = fp.getModel();
            byClass.put(p.getClass(), p);
        }
        return byClass;
    }

    /**
     * Saves the model of each panel to its associated Preferences node.
     */
    protected void savePreferences() {
        Iterator iPrefsNodes = getPages().keySet().iterator();
        while (iPrefsNodes.hasNext()) {
            Preferences prefsNode = (Preferences) iPrefsNodes.next();
            FormPanel fp = (FormPanel) getPages().get(prefsNode);
            fp.getModel().save(prefsNode);
        }
    }

    public final Map getPages() {
        return pages;
    }

    private Map pages;

    private int selectedTab;

    private int getSelectedTab() {
        return selectedTab;
    }

    private void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    private JTabbedPane tabs() {
        return tabs;
    }

    private final JTabbedPane tabs = new JTabbedPane();
    /**
     * The actions are created while fields are set up, before the constructor body runs, so they
     * may not use the dialog's pages.
     */
    private final Action okAction = new ConfirmAction(this, "OK");
    private final Action cancelAction = new CancelAction(this, "Cancel");

    protected final Action getOkAction() {
        return okAction;
    }

    private final Action getCancelAction() {
        return cancelAction;
    }

    // Accessors used by TabChangeListener.
    static final Map pagesOf(OptionsDialog dialog) {
        return dialog.pagesByClass();
    }

    static final int selectedTabOf(OptionsDialog dialog) {
        return dialog.getSelectedTab();
    }

    static final JTabbedPane tabsOf(OptionsDialog dialog) {
        return dialog.tabs();
    }

    static final FormPanel pageAt(OptionsDialog dialog, int index) {
        return dialog.getPage(index);
    }

    static final Logger logger() {
        return logger;
    }

    static final void selectTab(OptionsDialog dialog, int index) {
        dialog.setSelectedTab(index);
    }

    private static final Logger logger = Logger.getLogger(OptionsDialog.class);
}
