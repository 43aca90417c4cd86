/*
 * Supplies the attribute tab's table with the selected configuration's attribute launch settings
 * map, or null when no configuration is selected, which leaves the settings cells blank.
 */
package com.weltevia.ccu.preferences;

import java.util.Map;

class AttribLaunchSettingsTableModel
        extends LaunchSettingsTableModel {



    @Override
    final Map getLaunchSettingsMap() {
        return LaunchConfigEditorPanel.getSelectedConfig(panel) == null ? null : LaunchConfigEditorPanel.getSelectedConfig(panel).getAttribLaunchSettings();
    }



    private final LaunchConfigEditorPanel panel;



    AttribLaunchSettingsTableModel(LaunchConfigEditorPanel panel) {
        super(panel);
        this.panel = panel;
    }
}
