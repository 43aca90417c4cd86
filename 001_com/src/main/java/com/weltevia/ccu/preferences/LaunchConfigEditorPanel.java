/*
 * Edits a list of editor launch configurations in a settings panel. A list with Add and Remove
 * sits on the left; name and executable fields and tabbed entity and attribute tables sit on the
 * right; a read-only command preview sits below. Edits go straight into the configuration objects
 * held by the list: refresh fills the list from the settings model, and build writes the list
 * back, which validate does only after every configuration passes. Subclasses supply
 * getConfigNames, the language names that form the rows of both tables. The updating flag stops
 * the document listeners from writing back the field refills done in refreshControls.
 */
package com.weltevia.ccu.preferences;

import com.weltevia.editor.UiUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

import org.apache.log4j.Logger;

import app.desktop.ActionButtonPanel;
import app.desktop.LabeledFieldPanel;
import app.desktop.MoveableListModel;

public abstract class LaunchConfigEditorPanel
        extends TabbedSettingsPanel {

    private static final Logger LOG = Logger.getLogger(LaunchConfigEditorPanel.class);

    /**
     * Alt-key mnemonics for the Add and Remove actions, applied in createListPanel.
     */
    private static final Integer addMnemonic = new Integer(KeyEvent.VK_A);
    private static final Integer removeMnemonic = new Integer(KeyEvent.VK_R);
    /**
     * Only the length is read, as the table column count; the table model spells the same names
     * itself, so both must change together.
     */
    private static final String[] columnNames = new String[]{"Languages", "Prefix", "Directory", "Extension", "Postfix", "Delete"};


    private final Action addAction = new PanelAction(this, "Add");
    private final Action removeAction = new ButtonAction(this, "Remove");

    /**
     * Row labels for both tables; row i of a table is language getConfigNames()[i].
     */
    public abstract String[] getConfigNames();


    private final JTable entityTable = new JTable(new EntityLaunchSettingsTableModel(this));
    private final JTable attribTable = new JTable(new AttribLaunchSettingsTableModel(this));



    /**
     * Replaces the model's editors with the list's items in list order, carrying additions,
     * removals and field edits into the model.
     */
    public final void build() {
        // Store the list contents in the settings
        ((EditorLaunchConfigSettings) getModel()).setEditors((EditorLaunchConfig[]) ((MoveableListModel) getList().getModel()).copyToArray(new EditorLaunchConfig[0]));
    }



    /**
     * Discards the list contents and reloads them from the model, then syncs the detail controls.
     */
    public final void refresh() {
        ((MoveableListModel) getList().getModel()).clear();

        ((MoveableListModel) getList().getModel()).addItems(Arrays.asList(((EditorLaunchConfigSettings) getModel()).getEditors()));

        refreshControls();
    }



    private EditorLaunchConfig selectedConfig() {
        return (EditorLaunchConfig) getList().getSelectedValue();
    }



    private String selectedName() {
        // The entity table's selected row names the language for either tab; -1 means no selection
        // and gives null.
        int i = getEntityTable().getSelectedRow();
        return i == -1 ? null : getConfigNames()[i];
    }



    private boolean isFirstTabSelected() {
        // Tab 0 is the entity tab, because createDetailsPanel adds it first.
        return getTabbedPane().getSelectedIndex() == 0;
    }



    final void refreshControls() {
        EditorLaunchConfig config = selectedConfig();
        // Remove and all detail controls are usable only while a configuration is selected.
        getRemoveAction().setEnabled(config != null);

        getNameField().setEnabled(config != null);
        getTreeModel().setEnabled(config != null);
        getEntityTable().setEnabled(config != null);
        getAttribTable().setEnabled(config != null);

        // Setting text fires the document listeners; with updating set, applyFieldValues ignores
        // them, so refilling the fields does not write back into the configuration.
        setUpdating(true);
        getNameField().setText(config == null ? null : config.getName());
        getTreeModel().setPath(config == null ? null : config.getExecutableStr());

        ((AbstractTableModel) getEntityTable().getModel()).fireTableDataChanged();
        ((AbstractTableModel) getAttribTable().getModel()).fireTableDataChanged();

        refreshPreview();
        setUpdating(false);
    }



    private void refreshPreview() {
        if (selectedConfig() == null) {
            getSecondaryField().setText(null);
        } else {
            // The preview uses the entity map on the first tab and the attribute map on the
            // second.
            getSecondaryField().setText(selectedConfig().getPreviewStr(selectedName(), isFirstTabSelected()));
        }
    }



    /**
     * Adds a new configuration with the first unused "Config n" name and selects it
     */
    final void addConfig() {
        // build runs first so that getNames also sees configurations added or renamed since the
        // last build.
        build();

        Set allNames = new HashSet(Arrays.asList(((EditorLaunchConfigSettings) getModel()).getNames()));
        int tot = 0;
        String name;
        do {
            // Counts up from 1: with Config 1 and Config 2 taken, the loop tries both and settles
            // on Config 3.
            name = "Config " + ++tot;
        } while (allNames.contains(name));

        ((DefaultListModel) getList().getModel()).addElement(new EditorLaunchConfig(name));
        // Selects the new last row so that it can be edited at once.
        getList().setSelectedIndex(getList().getModel().getSize() - 1);
    }



    /**
     * Only the list changes; the model keeps the configuration until the next build.
     */
    final void removeConfig() {
        ((MoveableListModel) getList().getModel()).removeElement(getList().getSelectedValue());
    }



    public final boolean validate(Map model) {
        // On failure the first error is shown and the model is left unchanged; build runs only
        // when all configurations pass.
        String errorMesg = findValidationError();
        if (errorMesg != null) {
            JOptionPane.showMessageDialog(this, errorMesg, "Invalid Languages", JOptionPane.WARNING_MESSAGE);
            return false;
        }

        build();

        return true;
    }



    private String findValidationError() {
        EditorLaunchConfig[] configs =
                (EditorLaunchConfig[]) ((MoveableListModel) getList().getModel()).copyToArray(new EditorLaunchConfig[0]);

        Set names = new HashSet(configs.length);
        for (int i = 0; i < configs.length; i++) {
            // A repeated name is reported when its second entry is reached, before that entry's
            // own validate runs; an error in an earlier entry still comes first.
            if (names.contains(configs[i].getName())) {
                return "Duplicate name: " + configs[i].getName();
            }

            names.add(configs[i].getName());

            String s = configs[i].validate();
            if (s != null) {
                return s;
            }
        }

        return null;
    }



    private void bindListeners() {
        // Both the name field and the executable path field write back through a
        // ConfigDocumentListener on every edit.
        JTextField[] fields = new JTextField[]{getNameField(), getTreeModel().getPathField()};

        for (int i = 0; i < fields.length; i++) {
            fields[i].getDocument().addDocumentListener(new ConfigDocumentListener(this));
        }

        getTabbedPane().addChangeListener(new EditorChangeListener(this));

        // One listener instance is shared by the selection models of the entity and attribute
        // tables.
        ListSelectionListener listener = new TableSelectionSyncListener(this);

        getEntityTable().getSelectionModel().addListSelectionListener(listener);
        getAttribTable().getSelectionModel().addListSelectionListener(listener);
    }



    private void applyFieldValues() {
        // Skipped while refreshControls refills the fields; otherwise a configuration is expected
        // to be selected, since the fields are disabled when none is.
        if (!isUpdating()) {
            EditorLaunchConfig config = selectedConfig();

            // Copies both fields into the selected configuration, then redraws its list row, whose
            // text comes from toString, which returns the name.
            config.setName(getNameField().getText());
            config.setExecutable(getTreeModel().getPath());

            ((MoveableListModel) getList().getModel()).fireContentsChanged(this, getList().getSelectedIndex(), getList().getSelectedIndex());
        }
    }



    private void bindListSelection() {
        getList().addListSelectionListener(new ListSelectionHandler(this));
    }



    private JPanel createListPanel() {
        JPanel panel = new JPanel(new BorderLayout());

        // Single selection keeps selectedConfig to one configuration.
        getList().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        panel.add(new JScrollPane(getList()), BorderLayout.CENTER);
        panel.add(new ActionButtonPanel(new Action[]{getAddAction(), getRemoveAction()}), BorderLayout.SOUTH);

        getAddAction().putValue(Action.MNEMONIC_KEY, addMnemonic);
        getRemoveAction().putValue(Action.MNEMONIC_KEY, removeMnemonic);

        return panel;
    }



    /**
     * Builds the panel with the name and executable fields and the entity and attribute tables
     */
    private JPanel createDetailsPanel() {
        JPanel panel = new JPanel(new BorderLayout());

        Map fields = new LinkedHashMap();
        fields.put("Name", getNameField());
        fields.put("Executable", getTreeModel());

        LabeledFieldPanel top = new LabeledFieldPanel(fields);
        top.getLabelFor(getNameField()).setDisplayedMnemonic(KeyEvent.VK_N);
        top.getLabelFor(getTreeModel()).setDisplayedMnemonic(KeyEvent.VK_E);
        getTreeModel().getBrowseButton().setMnemonic(KeyEvent.VK_B);

        panel.add(top, BorderLayout.NORTH);

        // Both tables get the entity table's preferred width and a viewport height of 150 pixels.
        getEntityTable().setPreferredScrollableViewportSize(new Dimension((int) getEntityTable().getPreferredScrollableViewportSize().getWidth(), 150));
        getAttribTable().setPreferredScrollableViewportSize(new Dimension((int) getEntityTable().getPreferredScrollableViewportSize().getWidth(), 150));

        JPanel entPanel = new JPanel(new BorderLayout());
        JPanel attPanel = new JPanel(new BorderLayout());

        entPanel.add(new JScrollPane(getEntityTable()), BorderLayout.CENTER);
        attPanel.add(new JScrollPane(getAttribTable()), BorderLayout.CENTER);

        getEntityTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        getAttribTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // The entity tab is added first, so it is index 0 for isFirstTabSelected.
        getTabbedPane().addTab(UiUtils.entityLabel, entPanel);
        getTabbedPane().addTab(UiUtils.attributeLabel, attPanel);

        panel.add(getTabbedPane(), BorderLayout.CENTER);

        return panel;
    }



    static final String[] getColumnNames() {
        return columnNames;
    }



    /**
     * These static bridges give the table models and listeners in this package access to the
     * panel's private methods.
     */
    static final EditorLaunchConfig getSelectedConfig(LaunchConfigEditorPanel panel) {
        return panel.selectedConfig();
    }



    static final void updateSelectedConfig(LaunchConfigEditorPanel panel) {
        panel.applyFieldValues();
    }



    static final void updatePreview(LaunchConfigEditorPanel panel) {
        panel.refreshPreview();
    }



    private final Action getAddAction() {
        return addAction;
    }



    private final Action getRemoveAction() {
        return removeAction;
    }



    final JTable getEntityTable() {
        return entityTable;
    }



    final JTable getAttribTable() {
        return attribTable;
    }



    /**
     * Constructor for the <code>LaunchConfigEditorPanel</code> object
     */
    public LaunchConfigEditorPanel(EditorLaunchConfigSettings settings) {
        // The superclass keeps settings as the model that build and refresh read and write.
        super(settings);

        setTitle("Editors");

        GridBagLayout gridbag = new GridBagLayout();

        setLayout(gridbag);

        GridBagConstraints c = new GridBagConstraints();
        // Layout grid: the list panel sits at column 1, row 1 with 30 percent horizontal weight
        // and full vertical weight; the details panel sits to its right with weight 1.0 and no
        // vertical growth.
        c.gridx = 1;
        c.gridy = 1;
        c.weightx = 0.30f;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;

        JPanel left = createListPanel();
        left.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Configurations"));

        gridbag.setConstraints(left, c);
        add(left);

        ++c.gridx;
        c.weightx = 1.0f;
        c.weighty = 0.0f;

        JPanel right = createDetailsPanel();
        gridbag.setConstraints(right, c);
        add(right);


        JPanel previewPanel = new JPanel(new BorderLayout());
        // The preview row goes back to column 1, one row down, spanning both columns and
        // stretching only horizontally.
        --c.gridx;
        ++c.gridy;
        c.gridwidth = 2;
        c.fill = GridBagConstraints.HORIZONTAL;
        gridbag.setConstraints(previewPanel, c);
        add(previewPanel);

        JLabel previewLabel = new JLabel("Preview");
        previewLabel.setLabelFor(getSecondaryField());
        previewLabel.setDisplayedMnemonic(KeyEvent.VK_P);
        previewPanel.add(previewLabel, BorderLayout.WEST);
        previewPanel.add(getSecondaryField(), BorderLayout.CENTER);
        // The user cannot type here; refreshPreview fills it.
        getSecondaryField().setEditable(false);

        // Listeners are attached last, after every field, table and tab exists.
        bindListeners();
        bindListSelection();
    }

}
