package com.weltevia.ccu.sql;

import com.weltevia.editor.WorkAreaController;

import java.awt.Frame;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Base dialog that owns the widgets for choosing a connection and tables to import; subclasses
 * reach them only through the final getters and do the layout and wiring.
 */
abstract class TableImportDialog extends JDialog {
    private final JPanel panel = new JPanel(new GridBagLayout());
    /**
     * The option pane wraps the shared panel, so the panel must be declared above it; field
     * initializers run in order and getPanel() would return null otherwise.
     */
    private final JOptionPane optionPane = new JOptionPane(getPanel(),
            JOptionPane.INFORMATION_MESSAGE);
    private final ConnectionSettingsPanel dataSource = new ConnectionSettingsPanel();
    /**
     * Reads the settings of the connection panel built on the line above, so these two fields must
     * keep their order.
     */
    private final TableInfo previewModel = new TableInfo(getDataSource().getSettings());
    /**
     * Stays null until setWorkArea is called; neither constructor sets it.
     */
    private WorkAreaController workArea;
    private final JCheckBox replaceCheckBox = new JCheckBox();
    private final JComboBox tableCombo = new JComboBox();
    private final JCheckBox includeCheckBox = new JCheckBox();
    private final JTextField schemaField = new JTextField();
    private final JTextField tableNameField = new JTextField();
    private final JCheckBox ignoreErrorsCheckBox = new JCheckBox();
    private final JCheckBox truncateCheckBox = new JCheckBox();
    private final JCheckBox skipCheckBox = new JCheckBox();
    private final JList tableList = new JList();
    private final JButton cancelButton = new JButton("Cancel");
    private final JButton importButton = new JButton("Import");
    private final JButton refreshButton = new JButton("Refresh Table List");
    private final JButton saveSpecButton = new JButton(
            "Save Table Specification...");

    /** Creates a new instance of TableImportDialog. */
    protected TableImportDialog(Frame frame, String title, boolean modal) {
        super(frame, title, modal);
    }

    /** Creates a new instance of TableImportDialog. */
    protected TableImportDialog() {
        super();
    }

    final JPanel getPanel() {
        return panel;
    }

    final JOptionPane getOptionPane() {
        return optionPane;
    }

    final ConnectionSettingsPanel getDataSource() {
        return dataSource;
    }

    final TableInfo getPreviewModel() {
        return previewModel;
    }

    final WorkAreaController getWorkArea() {
        return workArea;
    }

    final void setWorkArea(WorkAreaController workArea) {
        this.workArea = workArea;
    }

    final JCheckBox getReplaceCheckBox() {
        return replaceCheckBox;
    }

    final JComboBox getTableCombo() {
        return tableCombo;
    }

    final JCheckBox getIncludeCheckBox() {
        return includeCheckBox;
    }

    final JTextField getSchemaField() {
        return schemaField;
    }

    final JTextField getTableNameField() {
        return tableNameField;
    }

    final JCheckBox getIgnoreErrorsCheckBox() {
        return ignoreErrorsCheckBox;
    }

    final JCheckBox getTruncateCheckBox() {
        return truncateCheckBox;
    }

    final JCheckBox getSkipCheckBox() {
        return skipCheckBox;
    }

    final JList getTableList() {
        return tableList;
    }

    final JButton getCancelButton() {
        return cancelButton;
    }

    final JButton getImportButton() {
        return importButton;
    }

    final JButton getRefreshButton() {
        return refreshButton;
    }

    final JButton getSaveSpecButton() {
        return saveSpecButton;
    }

    /**
     * Any TableImportDialog passes the cast, including null, and the result then comes from
     * JDialog.equals, which compares identity.
     */
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        try {
            TableImportDialog rhs = (TableImportDialog) o;
        } catch (ClassCastException cce) {
            return false;
        }

        return super.equals(o);
    }

    /**
     * Every extra term is zero, so the result is always super.hashCode() times 29 to the
     * eighteenth power, wrapping in int arithmetic; this keeps it consistent with equals.
     */
    public final int hashCode() {
        // start with hash of superclass
        int result = super.hashCode();
        result = 29 * result + 0; // add a hash term
        result = 29 * result + 0; // add a hash term
        result = 29 * result + 0; // add a hash term
        result = 29 * result + 0; // add a hash term
        result = 29 * result + 0; // add a hash term
        result = 29 * result + 0; // add a hash term
        result = 29 * result + 0; // add a hash term
        result = 29 * result + 0; // add a hash term
        result = 29 * result + 0; // add a hash term
        result = 29 * result + 0; // add a hash term
        result = 29 * result + 0; // add a hash term
        result = 29 * result + 0; // add a hash term
        result = 29 * result + 0; // add a hash term
        result = 29 * result + 0; // add a hash term
        result = 29 * result + 0; // add a hash term
        result = 29 * result + 0; // add a hash term
        result = 29 * result + 0; // add a hash term
        result = 29 * result + 0; // add a hash term

        return result;
    }
}
