/*
 * Base table model for the launch settings tables. Rows are the panel's language names, and the
 * columns are the language plus the prefix, directory, extension, postfix and delete flag of that
 * language's LaunchSettings. Subclasses choose which map of the selected configuration is shown.
 */
package com.weltevia.ccu.preferences;

import java.util.Map;

import javax.swing.table.AbstractTableModel;

abstract class LaunchSettingsTableModel
        extends AbstractTableModel {

    abstract Map getLaunchSettingsMap();



    private final LaunchConfigEditorPanel panel;



    LaunchSettingsTableModel(LaunchConfigEditorPanel panel) {
        this.panel = panel;
    }



    public final int getRowCount() {
        return panel.getConfigNames().length;
    }



    public final int getColumnCount() {
        return LaunchConfigEditorPanel.getColumnNames().length;
    }



    public final Object getValueAt(int rowIndex, int columnIndex) {
        // Column 0 always shows the language name, even with no configuration selected.
        String name = panel.getConfigNames()[rowIndex];
        if (columnIndex == 0) {
            return name;
        }

        // The other columns are blank when nothing is selected or the language has no settings
        // yet.
        if (getLaunchSettingsMap() == null) {
            return null;
        }

        LaunchSettings settings = (LaunchSettings) getLaunchSettingsMap().get(name);
        if (settings == null) {
            return null;
        }

        switch (columnIndex) {
            case 1:
                return settings.getPrefix();
            case 2:
                return settings.getDirectoryStr();
            case 3:
                return settings.getExtension();
            case 4:
                return settings.getPostfix();
            case 5:
                return new Boolean(settings.isDeleteOnClose());
            default:
                throw new RuntimeException("Invalid col: " + columnIndex);
        }
    }



    public final void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        String name = panel.getConfigNames()[rowIndex];

        // A selected configuration is needed here, and the tables are disabled when none is. The
        // first edit of a language creates and stores its LaunchSettings, so a blank row becomes
        // an entry.
        LaunchSettings settings = (LaunchSettings) getLaunchSettingsMap().get(name);
        if (settings == null) {
            settings = new LaunchSettings();
            getLaunchSettingsMap().put(name, settings);
        }

        switch (columnIndex) {
            case 1:
                settings.setPrefix((String) aValue);
                break;
            case 2:
                settings.setDirectory((String) aValue);
                break;
            case 3:
                settings.setExtension((String) aValue);
                break;
            case 4:
                settings.setPostfix((String) aValue);
                break;
            case 5:
                // Column 5 holds Boolean values, matching getColumnClass.
                settings.setDeleteOnClose((Boolean) aValue);
                break;
            default:
                throw new RuntimeException("Invalid col: " + columnIndex);
        }
    }



    /**
     * These names must match the panel's column count and keep this order for getValueAt and
     * setValueAt.
     */
    public final String getColumnName(int column) {
        switch (column) {
            case 0:
                return "Languages";
            case 1:
                return "Prefix";
            case 2:
                return "Directory";
            case 3:
                return "Extension";
            case 4:
                return "Postfix";
            case 5:
                return "Delete";
            default:
                throw new RuntimeException("Invalid col: " + column);
        }
    }



    public final Class getColumnClass(int columnIndex) {
        // Boolean for column 5 lets JTable show and edit it as a check box; every other column is
        // text.
        return columnIndex == 5 ? Boolean.class : String.class;
    }



    public final boolean isCellEditable(int rowIndex, int columnIndex) {
        // Only the language column is fixed.
        return columnIndex != 0;
    }
}
