/*
 * Builds a dialog where the user picks a database connection, sets filter options and optionally
 * hand-picks tables, then imports the chosen tables as entities into the current work area and
 * project. Widgets, the data-source panel and the preview model come from the superclass;
 * saveToSettings copies the form into the preview model and data-source settings,
 * updateFromSettings copies them back, and updateEnabledState greys out inputs whose checkbox is
 * cleared. loadTables and importEntities each call SqlTableImporter on a fresh connection, commit
 * when auto-commit is off and close it in a finally block. ImportListener and
 * SpecifyTablesRefreshListener call back into these public methods.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;
import com.weltevia.editor.WorkAreaController;
import com.weltevia.editor.MainFrame;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class SpecifyTablesDialog extends TableImportDialog {
    private static final Logger logger = Logger.getLogger(SpecifyTablesDialog.class);

    public SpecifyTablesDialog(WorkAreaController workArea) {
        // The work area's session and the title go to the superclass; the work area itself is kept
        // for getConnectionInfo.
        super(workArea.getSession(), "Specify Tables", true);
        setWorkArea(workArea);

        setContentPane(getOptionPane());
        getOptionPane().setOptions(new JButton[]{
                getImportButton(),
                getCancelButton(),
                getRefreshButton(),
                getSaveSpecButton()
        });

        // Each option button gets a mnemonic and a listener holding this dialog: Import runs
        // saveToSettings then importEntities, Cancel disposes the dialog.
        getImportButton().setMnemonic(KeyEvent.VK_I);
        getImportButton().addActionListener(new ImportListener(this));
        getCancelButton().setMnemonic(KeyEvent.VK_N);
        getCancelButton().addActionListener(new DisposeListener(this));
        getRefreshButton().setMnemonic(KeyEvent.VK_R);
        getRefreshButton().addActionListener(new RefreshActionListener(this));
        getSaveSpecButton().setMnemonic(KeyEvent.VK_P);
        getSaveSpecButton().addActionListener(new ImportActionListener(this));

        // This layout object serves the filter panel only; the variable is later reassigned to the
        // content panel's own layout.
        GridBagLayout layout = new GridBagLayout();
        JPanel panel;

        //filter panel
        panel = new JPanel(layout);

        TitledBorder tb = BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(), "Filter");
        panel.setBorder(tb);


        // Filter grid: checkboxes sit in column 1, labels in column 2 and inputs in column 3,
        // where only column 3 gets weightx 1.0 so it absorbs extra width; rows without a gating
        // checkbox start at gridx 2.
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.WEST;
        c.gridx = 1;
        c.gridy = 1;
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
        // The replace checkbox enables the catalog combo through updateEnabledState and decides
        // whether the catalog value is saved at all.
        layout.setConstraints(getReplaceCheckBox(), c);
        panel.add(getReplaceCheckBox());
        c.gridx++;
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
        JLabel l = new JLabel("Catalog");
        l.setLabelFor(getTableCombo());
        l.setDisplayedMnemonic(KeyEvent.VK_A);
        layout.setConstraints(l, c);
        panel.add(l);
        c.gridx++;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        // Editable so any catalog name can be typed; saveToSettings reads it back as the selected
        // item.
        getTableCombo().setEditable(true);
        layout.setConstraints(getTableCombo(), c);
        panel.add(getTableCombo());

        c.gridx = 1;
        c.gridy++;
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
        // The include checkbox likewise gates the schema pattern field and whether its text is
        // saved.
        layout.setConstraints(getIncludeCheckBox(), c);
        panel.add(getIncludeCheckBox());

        c.gridx++;
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
        l = new JLabel("Schema Pattern");
        l.setLabelFor(getSchemaField());
        l.setDisplayedMnemonic(KeyEvent.VK_H);
        layout.setConstraints(l, c);
        panel.add(l);

        c.gridx++;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        layout.setConstraints(getSchemaField(), c);
        panel.add(getSchemaField());


        c.gridx = 2;
        c.gridy++;
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
        l = new JLabel("Table Name Pattern");
        l.setLabelFor(getTableNameField());
        l.setDisplayedMnemonic(KeyEvent.VK_T);
        layout.setConstraints(l, c);


        panel.add(l);

        c.gridx++;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        layout.setConstraints(getTableNameField(), c);
        panel.add(getTableNameField());

        c.gridx = 2;
        c.gridy++;
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
        l = new JLabel("Tables");
        // The Tables and Views labels point at the ignore-errors and truncate checkboxes, which
        // saveToSettings stores as the preview model's active and read-only flags.
        l.setLabelFor(getIgnoreErrorsCheckBox());
        l.setDisplayedMnemonic(KeyEvent.VK_B);
        layout.setConstraints(l, c);
        panel.add(l);
        c.gridx++;
        c.weightx = 1.0;
        // Fill stays NONE so the checkbox keeps its natural size while its cell takes the spare
        // width.
        c.fill = GridBagConstraints.NONE;
        layout.setConstraints(getIgnoreErrorsCheckBox(), c);
        panel.add(getIgnoreErrorsCheckBox());

        c.gridx = 2;
        c.gridy++;
        c.weightx = 0;
        c.fill = GridBagConstraints.NONE;
        l = new JLabel("Views");
        l.setLabelFor(getTruncateCheckBox());
        l.setDisplayedMnemonic(KeyEvent.VK_V);
        layout.setConstraints(l, c);
        panel.add(l);
        c.gridx++;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.NONE;
        layout.setConstraints(getTruncateCheckBox(), c);
        panel.add(getTruncateCheckBox());


        //top panel
        JPanel topPnl = new JPanel(new GridLayout(1, 2));
        // GridLayout(1, 2) gives the connection panel and the filter panel equal halves of one
        // row.
        topPnl.add(getDataSource());
        topPnl.add(panel);


        //whole pane
        c = new GridBagConstraints();
        // The content panel from the superclass must use a GridBagLayout, or this cast fails.
        layout = (GridBagLayout) getPanel().getLayout();
        // Whole pane: row 1 spans both columns with the top panel, row 2 holds the
        // manual-selection checkbox and its label, and row 3 gives the table list both weights so
        // only it grows vertically when the dialog is resized.
        c.gridx = 1;
        c.gridy = 1;
        c.weightx = 1.0;
        c.gridwidth = 2;
        c.fill = GridBagConstraints.HORIZONTAL;
        layout.setConstraints(topPnl, c);
        getPanel().add(topPnl);
        c.gridx = 1;
        c.gridy++;
        c.weightx = 0;
        c.gridwidth = 1;
        c.fill = GridBagConstraints.NONE;
        layout.setConstraints(getSkipCheckBox(), c);
        getPanel().add(getSkipCheckBox());
        c.gridx++;
        c.anchor = GridBagConstraints.WEST;
        l = new JLabel("Manual Selection");
        l.setLabelFor(getSkipCheckBox());
        l.setDisplayedMnemonic(KeyEvent.VK_M);
        layout.setConstraints(l, c);
        getPanel().add(l);
        c.gridx = 1;
        c.gridy++;
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.gridwidth = 2;
        // Multiple interval selection lets saveToSettings capture any set of tables for manual
        // selection.
        getTableList().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        JScrollPane scrollPane = new JScrollPane(getTableList());
        layout.setConstraints(scrollPane, c);
        getPanel().add(scrollPane);
        pack();


        // Loads stored settings into the widgets, restores the table selection and sets enabled
        // states; it needs every widget already added above.
        updateFromSettings();

        // One shared listener re-runs updateEnabledState on actions from all five checkboxes, so
        // gated inputs follow each click.
        SpecifyTablesRefreshListener refreshListener = new SpecifyTablesRefreshListener(this);

        getIgnoreErrorsCheckBox().addActionListener(refreshListener);
        getTruncateCheckBox().addActionListener(refreshListener);
        getReplaceCheckBox().addActionListener(refreshListener);
        getIncludeCheckBox().addActionListener(refreshListener);
        getSkipCheckBox().addActionListener(refreshListener);
    }


    /**
     * Returns the work area's session, which supplies the work area, active frame and controller
     * used by importEntities.
     */
    private MainFrame getConnectionInfo() {
        return getWorkArea().getSession();
    }


    /**
     * Imports the tables described by the preview model as entities and inserts them under the
     * work area and the active project; it expects saveToSettings to have run, as ImportListener
     * ensures. An SQLException from connecting or importing is logged and rethrown, so nothing is
     * inserted; a failure while closing is only logged and does not stop the insert.
     */
    public final void importEntities() throws SQLException {
        Connection con = null;
        Entity entities[] = null;

        // The same two parents go to the importer and to insertComponents, so entities are built
        // for and placed under the same pair.
        Element[] parents = {getConnectionInfo().getWorkArea(), getConnectionInfo().getActiveFrame().getProject()};

        try {
            con = getDataSource().getSettings().connect();
            entities = SqlTableImporter.importEntities(getConnectionInfo().getController(), con, getPreviewModel(), parents);
            // Commits only when auto-commit is off; with auto-commit on, JDBC has already
            // committed each statement.
            if (!con.getAutoCommit())
                con.commit();
        } catch (SQLException e) {
            if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel()))
                logger.error("SQL Exception", e);
            throw e;
        } finally {
            // Close errors are logged and swallowed so they neither replace an exception already
            // thrown nor cancel a successful import.
            try {
                if (con != null && !con.isClosed())
                    con.close();
            } catch (SQLException e) {
                if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel()))
                    logger.error("SQL Exception", e);
            }
        }

        if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel()))
            logger.info(entities.length + " entities retrieved");
        // Inserts the retrieved entities at position 0 under both parents.
        getConnectionInfo().getController().getOrderController().insertComponents(parents, entities, 0);
    }


    /**
     * Refreshes the table list from the database: it saves the form first so the current
     * connection and filter values are used, then replaces the list contents with the TableInfo
     * results. Replacing the list data through setListData clears its selection; errors follow the
     * same log-and-rethrow and close-in-finally pattern as importEntities.
     */
    public final void loadTables() throws SQLException {
        Connection con = null;
        saveToSettings();
        try {
            con = getDataSource().getSettings().connect();
            TableInfo[] tables = SqlTableImporter.getTables2(con, getPreviewModel());
            if (!con.getAutoCommit())
                con.commit();
            getTableList().setListData(tables);
        } catch (SQLException e) {
            if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel()))
                logger.error("SQL Exception", e);
            throw e;
        } finally {
            try {
                if (con != null && !con.isClosed())
                    con.close();
            } catch (SQLException e) {
                if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel()))
                    logger.error("SQL Exception", e);
            }

        }
    }


    /**
     * Copies the form into the data-source settings and the preview model. Each checkbox-gated
     * value is stored only when its checkbox is selected and is null otherwise, and an empty table
     * name pattern becomes null; updateFromSettings reads those nulls back as cleared checkboxes,
     * so the two methods round-trip.
     */
    public final void saveToSettings() {
        getDataSource().saveSettings();
        getPreviewModel().setName(getReplaceCheckBox().isSelected() ? (String) getTableCombo().getSelectedItem() : null);
        getPreviewModel().setUrl(getIncludeCheckBox().isSelected() ? getSchemaField().getText() : null);
        getPreviewModel().setUser(getTableNameField().getText().equals("") ? null : getTableNameField().getText());
        getPreviewModel().setActive(getIgnoreErrorsCheckBox().isSelected());
        getPreviewModel().setReadOnly(getTruncateCheckBox().isSelected());
        // With manual selection on, a snapshot of the currently selected list values is stored;
        // otherwise null.
        getPreviewModel().setColumns(getSkipCheckBox().isSelected() ?
                new Vector<Object>(Arrays.asList(getTableList().getSelectedValues())) : null);
        getPreviewModel().setPassword(getPreviewModel().getFullName());
    }


    /**
     * Reverse of saveToSettings: loads the data-source panel, sets each gating checkbox from
     * whether its stored value is non-null, fills the fields, restores the manual table selection
     * and finally refreshes enabled states.
     */
    public final void updateFromSettings() {
        getDataSource().loadSettings();
        getReplaceCheckBox().setSelected(getPreviewModel().getName() != null);
        getTableCombo().setSelectedItem(getPreviewModel().getName());
        getIncludeCheckBox().setSelected(getPreviewModel().getUrl() != null);
        getSchemaField().setText(getPreviewModel().getUrl());
        getTableNameField().setText(getPreviewModel().getUser());
        getIgnoreErrorsCheckBox().setSelected(getPreviewModel().isActive());
        getTruncateCheckBox().setSelected(getPreviewModel().isReadOnly());

        getSkipCheckBox().setSelected(getPreviewModel().getColumns() != null);

        // Only tables now in the list can be reselected; stored entries missing from the list are
        // dropped.
        if (getPreviewModel().getColumns() != null) {
            ListModel lm = getTableList().getModel();

            Vector<Object> curr = new Vector<Object>();

            for (int i = 0; i < lm.getSize(); i++) {
                curr.add(lm.getElementAt(i));
            }

            // retainAll matches by equals and keeps list order, so indices come out ascending.
            // Example: list [A, B, C, D] and stored [D, B] give crs [B, D]; indexOf(B, 0) is 1,
            // then indexOf(D, 1) is 3, so indices [1, 3] are selected.
            Vector<Object> crs = new Vector<Object>(curr);
            crs.retainAll(getPreviewModel().getColumns());
            int intlist[] = new int[crs.size()];
            int ll = 0, il = 0;
            for (Enumeration enumeration = crs.elements(); enumeration.hasMoreElements();) {
                // Each search starts at the previous hit, so the scan moves forward through the
                // list instead of restarting at the top.
                intlist[il] = curr.indexOf(enumeration.nextElement(), ll);
                ll = intlist[il++];
            }

            getTableList().setSelectedIndices(intlist);
        }
        updateEnabledState();
    }


    /**
     * Enables the catalog combo, schema field and table list only while their checkboxes are
     * selected; it runs after each checkbox action and at the end of updateFromSettings.
     */
    public final void updateEnabledState() {
        getTableCombo().setEnabled(getReplaceCheckBox().isSelected());
        getSchemaField().setEnabled(getIncludeCheckBox().isSelected());
        getTableList().setEnabled(getSkipCheckBox().isSelected());
        getIgnoreErrorsCheckBox().setEnabled(getTruncateCheckBox().isSelected());
        getTruncateCheckBox().setEnabled(getIgnoreErrorsCheckBox().isSelected());
    }

    /**
     * Package-visible so ImportListener can log under this dialog's logger.
     */
    static final Logger getLogger() {
        return logger;
    }
}
