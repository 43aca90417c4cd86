package I;

import com.weltevia.ccu.gui.ProjectWindow;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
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
 * Holds the widgets and import spec for TableSpecDialog. Every component is created once per
 * dialog, and the getters always return that same instance.
 */
abstract class TableSpecDialogBase extends JDialog {

    /** The Constant REVISION. */
    public static final String REVISION = "77";

    /** The Constant DATE_MODIFIED. */
    public static final String DATE_MODIFIED = "2/04/03 9:10p";

    /** The content panel. */
    private final JPanel contentPanel =
        new JPanel(new GridBagLayout());

    /** The option pane. */
    private final JOptionPane optionPane =
        new JOptionPane(getContentPanel(),
            JOptionPane.INFORMATION_MESSAGE);

    /** The connection panel. */
    private final JdbcConnectionPanel connectionPanel =
        new JdbcConnectionPanel();

    /** The import spec. */
    private final com.weltevia.ccu.sql.TableSpec importSpec =
        new com.weltevia.ccu.sql.TableSpec(getConnectionPanel()
                .getConnectionSpec());

    /** The project window. */
    private ProjectWindow projectWindow;

    /** The catalog check box. */
    private final JCheckBox catalogCheckBox =
        new JCheckBox();

    /** The catalog combo. */
    private final JComboBox catalogCombo =
        new JComboBox();

    /** The schema check box. */
    private final JCheckBox schemaCheckBox =
        new JCheckBox();

    /** The schema field. */
    private final JTextField schemaField =
        new JTextField();

    /** The table name field. */
    private final JTextField tableNameField =
        new JTextField();

    /** The tables check box. */
    private final JCheckBox tablesCheckBox =
        new JCheckBox();

    /** The views check box. */
    private final JCheckBox viewsCheckBox =
        new JCheckBox();

    /** The manual check box. */
    private final JCheckBox manualCheckBox =
        new JCheckBox();

    /** The table list. */
    private final JList tableList =
        new JList();

    /** The cancel button. */
    private final JButton cancelButton =
        new JButton("Cancel");

    /** The import button. */
    private final JButton importButton =
        new JButton("Import");

    /** The refresh button. */
    private final JButton refreshButton =
        new JButton("Refresh Table List");

    /** The save button. */
    private final JButton saveButton =
        new JButton("Save Table Specification...");

    /**
     * Instantiates a new table spec dialog.
     */
    public TableSpecDialogBase() {
        super();
    }

    /**
     * Instantiates a new table spec dialog base.
     * 
     * @param owner the owner
     */
    public TableSpecDialogBase(final Frame owner) {
        super(owner);
    }

    /**
     * Instantiates a new table spec dialog base.
     * 
     * @param owner the owner
     * @param title the title
     */
    public TableSpecDialogBase(final Dialog owner, final String title) {
        super(owner, title);
    }

    /**
     * Instantiates a new table spec dialog base.
     * 
     * @param owner the owner
     * @param modal the modal
     */
    public TableSpecDialogBase(final Frame owner, final boolean modal) {
        super(owner, modal);
    }

    /**
     * Instantiates a new table spec dialog base.
     * 
     * @param owner the owner
     * @param title the title
     */
    public TableSpecDialogBase(final Frame owner, final String title) {
        super(owner, title);
    }

    /**
     * Instantiates a new table spec dialog base.
     * 
     * @param owner the owner
     * @param title the title
     * @param modal the modal
     */
    public TableSpecDialogBase(final Dialog owner, final String title,
            final boolean modal) {
        super(owner, title, modal);
    }

    /**
     * Instantiates a new table spec dialog base.
     * 
     * @param owner the owner
     * @param modal the modal
     */
    public TableSpecDialogBase(final Dialog owner, final boolean modal) {
        super(owner, modal);
    }

    /**
     * Instantiates a new table spec dialog base.
     * 
     * @param owner the owner
     */
    public TableSpecDialogBase(final Dialog owner) {
        super(owner);
    }

    /**
     * Instantiates a new table spec dialog base.
     * 
     * @param owner the owner
     * @param title the title
     * @param modal the modal
     */
    public TableSpecDialogBase(final Frame owner, final String title,
            final boolean modal) {
        super(owner, title, modal);
    }

    /**
     * Instantiates a new table spec dialog base.
     * 
     * @param owner the owner
     * @param title the title
     * @param modal the modal
     * @param gc the gc
     */
    public TableSpecDialogBase(final Frame owner, final String title,
            final boolean modal, final GraphicsConfiguration gc) {
        super(owner, title, modal, gc);
    }

    /**
     * Instantiates a new table spec dialog base.
     * 
     * @param owner the owner
     * @param title the title
     * @param modal the modal
     * @param gc the gc
     */
    public TableSpecDialogBase(final Dialog owner, final String title,
            final boolean modal, final GraphicsConfiguration gc) {
        super(owner, title, modal, gc);
    }

    /**
     * Gets the content panel.
     * 
     * @return the content panel
     */
    final JPanel getContentPanel() {
        return contentPanel;
    }

    /**
     * Gets the option pane.
     * 
     * @return the option pane
     */
    final JOptionPane getOptionPane() {
        return optionPane;
    }

    /**
     * Gets the connection panel.
     * 
     * @return the connection panel
     */
    final JdbcConnectionPanel getConnectionPanel() {
        return connectionPanel;
    }

    /**
     * Gets the import spec.
     * 
     * @return the import spec
     */
    final com.weltevia.ccu.sql.TableSpec getImportSpec() {
        return importSpec;
    }

    /**
     * Gets the project window.
     * 
     * @return the project window
     */
    final ProjectWindow getProjectWindow() {
        return projectWindow;
    }

    /**
     * Sets the project window.
     * 
     * @param projectWindow the new project window
     */
    final void setProjectWindow(final ProjectWindow projectWindow) {
        this.projectWindow = projectWindow;
    }

    /**
     * Gets the catalog check box.
     * 
     * @return the catalog check box
     */
    final JCheckBox getCatalogCheckBox() {
        return catalogCheckBox;
    }

    /**
     * Gets the catalog combo.
     * 
     * @return the catalog combo
     */
    final JComboBox getCatalogCombo() {
        return catalogCombo;
    }

    /**
     * Gets the schema check box.
     * 
     * @return the schema check box
     */
    final JCheckBox getSchemaCheckBox() {
        return schemaCheckBox;
    }

    /**
     * Gets the schema field.
     * 
     * @return the schema field
     */
    final JTextField getSchemaField() {
        return schemaField;
    }

    /**
     * Gets the table name field.
     * 
     * @return the table name field
     */
    final JTextField getTableNameField() {
        return tableNameField;
    }

    /**
     * Gets the tables check box.
     * 
     * @return the tables check box
     */
    final JCheckBox getTablesCheckBox() {
        return tablesCheckBox;
    }

    /**
     * Gets the views check box.
     * 
     * @return the views check box
     */
    final JCheckBox getViewsCheckBox() {
        return viewsCheckBox;
    }

    /**
     * Gets the manual check box.
     * 
     * @return the manual check box
     */
    final JCheckBox getManualCheckBox() {
        return manualCheckBox;
    }

    /**
     * Gets the table list.
     * 
     * @return the table list
     */
    final JList getTableList() {
        return tableList;
    }

    /**
     * Gets the cancel button.
     * 
     * @return the cancel button
     */
    final JButton getCancelButton() {
        return cancelButton;
    }

    /**
     * Gets the import button.
     * 
     * @return the import button
     */
    final JButton getImportButton() {
        return importButton;
    }

    /**
     * Gets the refresh button.
     * 
     * @return the refresh button
     */
    final JButton getRefreshButton() {
        return refreshButton;
    }

    /**
     * Gets the save button.
     * 
     * @return the save button
     */
    final JButton getSaveButton() {
        return saveButton;
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        try {
            final TableSpecDialogBase otherCast = (TableSpecDialogBase) other;
            // The cast serves only as a type check. A ClassCastException means other has a
            // different type, and false is returned. A null other casts successfully and reaches
            // super.equals.
            return true && super.equals(other);
        } catch (final ClassCastException e) {
            return false;
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#hashCode()
     */
    public final int hashCode() {
        // one factor of 29 per field slot; the fields themselves add nothing
        int result = super.hashCode();
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;
        result = 29 * result;

        return result;
    }
}
