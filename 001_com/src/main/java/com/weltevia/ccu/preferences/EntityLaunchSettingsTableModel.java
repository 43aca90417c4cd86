/*
 * Supplies the entity tab's table with the selected configuration's entity launch settings map, or
 * null when no configuration is selected, which leaves the settings cells blank.
 */
package com.weltevia.ccu.preferences;

import java.util.Map;

class EntityLaunchSettingsTableModel
        extends LaunchSettingsTableModel {



    @Override
    final Map getLaunchSettingsMap() {
        return LaunchConfigEditorPanel.getSelectedConfig(panel) == null ? null : LaunchConfigEditorPanel.getSelectedConfig(panel).getEntityLaunchSettings();
    }



    private final LaunchConfigEditorPanel panel;



    EntityLaunchSettingsTableModel(LaunchConfigEditorPanel panel) {
        super(panel);
        this.panel = panel;
    }
}
