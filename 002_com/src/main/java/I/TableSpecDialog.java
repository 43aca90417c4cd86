/*
 * Provides a modal dialog in which the user sets filters, lists a database's tables and imports
 * the chosen ones as entities into a ProjectWindow. The constructor wires four buttons to listener
 * objects, lays a filter panel beside the connection panel and puts a selectable table list below
 * them. All settings live in the base class's import spec: refreshModel copies widget values into
 * it, and refreshView copies them back and then updates enablements. refreshTableList and doImport
 * each open a connection, query through SqlImportHandler with the spec, commit if auto-commit is
 * off and close the connection in a finally block.
 */
package I;

import com.weltevia.ccu.Entity;
import com.weltevia.ccu.gui.ProjectWindow;
import com.weltevia.ccu.sql.SqlImportHandler;
import com.weltevia.ccu.util.Log;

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

/**
 * Specifies details of table import.
 * 
 */
public class TableSpecDialog extends TableSpecDialogBase {
    public TableSpecDialog(final ProjectWindow prjWin) {
        super(prjWin.getWorkAreaWin(), "Specify Tables", true);
        setProjectWindow(prjWin);

        // The option pane wraps the base class's content panel, so components added to
        // getContentPanel() below show in its message area.
        setContentPane(getOptionPane());
        // These four buttons replace the option pane's own buttons, in this order.
        getOptionPane().setOptions(
            new JButton[] {
                getImportButton(), getCancelButton(), getRefreshButton(),
                getSaveButton()
            });
        getImportButton().setMnemonic(KeyEvent.VK_I);
        getImportButton().addActionListener(new DoImportListener(this));
        getCancelButton().setMnemonic(KeyEvent.VK_N);
        getCancelButton().addActionListener(new DisposeListener(this));
        getRefreshButton().setMnemonic(KeyEvent.VK_R);
        getRefreshButton().addActionListener(new RefreshTableListener(this));
        getSaveButton().setMnemonic(KeyEvent.VK_P);
        getSaveButton().addActionListener(new ComingSoonListener(this));

        GridBagLayout gbl;
        final JPanel filterPanel = new JPanel(
            gbl = new GridBagLayout());
        filterPanel.setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(), "Filter"));
        GridBagConstraints gbc;
        (gbc = new GridBagConstraints()).anchor = GridBagConstraints.WEST;
        // Column 1 holds checkboxes, column 2 labels and column 3 inputs; only the catalog and
        // schema rows, 1 and 2, have a checkbox, so later rows start at column 2.
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        gbl.setConstraints(getCatalogCheckBox(), gbc);
        filterPanel.add(getCatalogCheckBox());
        ++gbc.gridx;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        final JLabel catalogLabel = new JLabel("Catalog");
        catalogLabel.setLabelFor(getCatalogCombo());
        catalogLabel.setDisplayedMnemonic(KeyEvent.VK_A);
        gbl.setConstraints(catalogLabel, gbc);
        filterPanel.add(catalogLabel);
        ++gbc.gridx;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        getCatalogCombo().setEditable(true);
        gbl.setConstraints(getCatalogCombo(), gbc);
        filterPanel.add(getCatalogCombo());
        gbc.gridx = 1;
        ++gbc.gridy;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        gbl.setConstraints(getSchemaCheckBox(), gbc);
        filterPanel.add(getSchemaCheckBox());
        ++gbc.gridx;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        final JLabel schemaLabel = new JLabel("Schema Pattern");
        schemaLabel.setLabelFor(getSchemaField());
        schemaLabel.setDisplayedMnemonic(KeyEvent.VK_H);
        gbl.setConstraints(schemaLabel, gbc);
        filterPanel.add(schemaLabel);
        ++gbc.gridx;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(getSchemaField(), gbc);
        filterPanel.add(getSchemaField());
        gbc.gridx = 2;
        ++gbc.gridy;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        final JLabel tableNameLabel = new JLabel("Table Name Pattern");
        tableNameLabel.setLabelFor(getTableNameField());
        tableNameLabel.setDisplayedMnemonic(KeyEvent.VK_T);
        gbl.setConstraints(tableNameLabel, gbc);
        filterPanel.add(tableNameLabel);
        ++gbc.gridx;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(getTableNameField(), gbc);
        filterPanel.add(getTableNameField());
        gbc.gridx = 2;
        ++gbc.gridy;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        final JLabel tablesLabel = new JLabel("Tables");
        // The Tables and Views checkboxes have no text, so each label names its checkbox and
        // carries the mnemonic for it.
        tablesLabel.setLabelFor(getTablesCheckBox());
        tablesLabel.setDisplayedMnemonic(KeyEvent.VK_B);
        gbl.setConstraints(tablesLabel, gbc);
        filterPanel.add(tablesLabel);
        ++gbc.gridx;
        gbc.weightx = 1;
        // fill stays NONE, so the checkbox keeps its size although its column takes spare width.
        gbc.fill = GridBagConstraints.NONE;
        gbl.setConstraints(getTablesCheckBox(), gbc);
        filterPanel.add(getTablesCheckBox());
        gbc.gridx = 2;
        ++gbc.gridy;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        final JLabel viewsLabel = new JLabel("Views");
        viewsLabel.setLabelFor(getViewsCheckBox());
        viewsLabel.setDisplayedMnemonic(KeyEvent.VK_V);
        gbl.setConstraints(viewsLabel, gbc);
        filterPanel.add(viewsLabel);
        ++gbc.gridx;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbl.setConstraints(getViewsCheckBox(), gbc);
        filterPanel.add(getViewsCheckBox());

        // A 1x2 GridLayout gives the connection and filter panels equal widths.
        final JPanel upperPanel = new JPanel(new GridLayout(1, 2));
        upperPanel.add(getConnectionPanel());
        upperPanel.add(filterPanel);

        gbc = new GridBagConstraints();
        gbl = (GridBagLayout) getContentPanel().getLayout();
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.weightx = 1;
        gbc.gridwidth = 2;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(upperPanel, gbc);
        getContentPanel().add(upperPanel);
        gbc.gridx = 1;
        ++gbc.gridy;
        gbc.weightx = 0;
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.NONE;
        gbl.setConstraints(getManualCheckBox(), gbc);
        getContentPanel().add(getManualCheckBox());
        ++gbc.gridx;
        gbc.anchor = GridBagConstraints.WEST;
        final JLabel manualLabel = new JLabel("Manual Selection");
        manualLabel.setLabelFor(getManualCheckBox());
        manualLabel.setDisplayedMnemonic(KeyEvent.VK_M);
        gbl.setConstraints(manualLabel, gbc);
        getContentPanel().add(manualLabel);
        gbc.gridx = 1;
        ++gbc.gridy;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.gridwidth = 2;
        // Multiple-interval selection lets manual mode pick any set of tables; refreshModel reads
        // all selected values.
        getTableList().setSelectionMode(
            ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        final JScrollPane tableListScroll =
            new JScrollPane(getTableList());
        gbl.setConstraints(tableListScroll, gbc);
        getContentPanel().add(tableListScroll);

        pack();

        // Loads the import spec's initial values into the widgets and sets the first enablements,
        // before any listener below is attached.
        refreshView();

        final RefreshEnablementsListener refSelListener =
            new RefreshEnablementsListener(this);
        getTablesCheckBox().addActionListener(refSelListener);
        getViewsCheckBox().addActionListener(refSelListener);
        getCatalogCheckBox().addActionListener(refSelListener);
        getSchemaCheckBox().addActionListener(refSelListener);
        getManualCheckBox().addActionListener(refSelListener);
    }

    /**
     * Reads the import spec as it stands, so refreshModel must have run first for current widget
     * values to count; doImport does not call it. Any SQLException is logged and rethrown, so the
     * code after the try block runs only after getEntities has returned.
     */
    public final void doImport() throws SQLException {
        Connection conn = null;
        Entity[] entities = null;
        try {
            // If getConnection throws, conn stays null and the finally block skips the close.
            conn = getConnectionPanel().getConnectionSpec().getConnection();
            entities = SqlImportHandler.getEntities(conn, getImportSpec(),
                    getProjectWindow().newParams());
            if (!conn.getAutoCommit()) {
                conn.commit();
            }
        } catch (final SQLException e) {
            if (Log.isLogging()) {
                Log.log(this, e);
            }
            throw e;
        } finally {
            // A failure to close is only logged, so it never replaces the exception already
            // thrown, nor stops a finished import from being added.
            try {
                if (conn != null && !conn.isClosed()) {
                    conn.close();
                }
            } catch (final SQLException e) {
                if (Log.isLogging()) {
                    Log.log(this, e);
                }
            }
        }
        if (Log.isLogging()) {
            Log.log(this, (byte) 1,
                    entities.length + " entities retrieved");
        }
        // Entities are added only after the connection has been closed.
        getProjectWindow().addEntities(entities);
    }

    /**
     * Calls refreshModel first so the current filter widgets, and any current manual selection, go
     * into the spec used for the query.
     */
    public final void refreshTableList() throws SQLException {
        Connection conn = null;
        refreshModel();
        try {
            conn = getConnectionPanel().getConnectionSpec().getConnection();
            final com.weltevia.ccu.sql.TableSpec[] tableData =
                SqlImportHandler.getTables(conn,
                    getImportSpec());
            if (!conn.getAutoCommit()) {
                conn.commit();
            }
            // Replacing the list data clears its selection; refreshView then reselects each listed
            // table that is still in the spec's table vector.
            getTableList().setListData(tableData);
            refreshView();
        } catch (final SQLException e) {
            if (Log.isLogging()) {
                Log.log(this, e);
            }
            throw e;
        } finally {
            try {
                if (conn != null && !conn.isClosed()) {
                    conn.close();
                }
            } catch (final SQLException e) {
                if (Log.isLogging()) {
                    Log.log(this, e);
                }
            }
        }
    }

    /**
     * Copies the widgets into the import spec. An unticked catalog or schema checkbox stores null;
     * a ticked schema checkbox stores the field text even when empty, whereas an empty table name
     * pattern becomes null.
     */
    public final void refreshModel() {
        getConnectionPanel().refreshModel();
        getImportSpec()
                .setCatalog(getCatalogCheckBox().isSelected() ?
                    (String) getCatalogCombo().getSelectedItem() : null);
        getImportSpec()
                .setSchemaPattern(getSchemaCheckBox().isSelected() ?
                    getSchemaField().getText() : null);
        getImportSpec().setTableNamePattern(
            getTableNameField().getText().equals("") ?
                null : getTableNameField().getText());
        getImportSpec().setIncludingTables(
            getTablesCheckBox().isSelected());
        getImportSpec().setIncludingViews(
            getViewsCheckBox().isSelected());
        // In manual mode the list's selected values, in list order, become the spec's tables;
        // otherwise tables is null, and refreshView uses that null to untick the manual checkbox.
        getImportSpec().setTables(
            getManualCheckBox().isSelected() ?
                new Vector(
                    Arrays.asList(getTableList().getSelectedValues())) :
                null);
        // The language is set last, after every other field of the spec has been updated.
        getImportSpec().setLang(getImportSpec().guessLang());
    }

    /**
     * Copies the import spec back into the widgets: each of catalog, schema and manual is ticked
     * exactly when its spec value is non-null.
     */
    public final void refreshView() {
        getConnectionPanel().refreshView();
        getCatalogCheckBox().setSelected(getImportSpec()
                .getCatalog() != null);
        getCatalogCombo().setSelectedItem(getImportSpec()
                .getCatalog());
        getSchemaCheckBox().setSelected(getImportSpec()
                .getSchemaPattern() != null);
        getSchemaField().setText(getImportSpec().getSchemaPattern());
        getTableNameField().setText(getImportSpec().getTableNamePattern());
        getTablesCheckBox().setSelected(getImportSpec().isIncludingTables());
        getViewsCheckBox().setSelected(getImportSpec().isIncludingViews());
        getManualCheckBox().setSelected(getImportSpec().getTables() != null);
        // Reselects list entries found in the spec's tables. retainAll keeps the matching entries
        // in list order, and indexOf searches from just past the previous hit, so repeated entries
        // map to successive indices. Example: list [A, B, A, C] and spec tables [A, C] give
        // selTables [A, A, C]; A from 0 is 0, A from 1 is 2, C from 3 is 3, so indices are [0, 2,
        // 3].
        if (getImportSpec().getTables() != null) {
            final ListModel listModel = getTableList().getModel();
            final Vector<Object> tables = new Vector<Object>();
            for (int i = 0; i < listModel.getSize(); ++i) {
                tables.add(listModel.getElementAt(i));
            }
            final Vector<Object> selTables =
                new Vector<Object>(tables);
            selTables.retainAll(getImportSpec().getTables());
            final int[] indices = new int[selTables.size()];
            int i = 0, j = 0;
            for (final Enumeration<?> e = selTables.elements(); e
                .hasMoreElements();) {
                indices[i] = tables.indexOf(e.nextElement(), j);
                j = indices[i++] + 1;
            }
            getTableList().setSelectedIndices(indices);
        }

        refreshEnablements();
    }

    /**
     * Each input is enabled only while its checkbox is ticked, and each type checkbox only while
     * the other is ticked, so the last ticked type can't be cleared. Example: with both ticked
     * both are enabled; clearing Views disables Tables, which stays ticked, until Views is ticked
     * again.
     */
    public final void refreshEnablements() {
        getCatalogCombo().setEnabled(getCatalogCheckBox().isSelected());
        getSchemaField().setEnabled(getSchemaCheckBox().isSelected());
        getTableList().setEnabled(getManualCheckBox().isSelected());
        getTablesCheckBox().setEnabled(getViewsCheckBox().isSelected());
        getViewsCheckBox().setEnabled(getTablesCheckBox().isSelected());
    }
}
