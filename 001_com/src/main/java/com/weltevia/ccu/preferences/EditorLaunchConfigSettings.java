/*
 * Keeps the list of editor launch configurations read from user preferences and builds the
 * built-in defaults. getFromDefaultNode reads the stored node only when it has children. getNames
 * and getEditor search the current array by position and by name. defaultEditors makes fresh
 * configurations with per-language settings, and DEFAULT_EDITORS holds one such set, built once
 * when the class loads.
 */
package com.weltevia.ccu.preferences;

import com.weltevia.editor.LoggingHelper;
import com.weltevia.editor.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class EditorLaunchConfigSettings
        extends EditorLaunchConfigSettingsStruct {

    private static final Logger logger = Logger.getLogger(EditorLaunchConfigSettings.class);

    /**
     * Name of the child preferences node under the LoggingHelper package node.
     */
    public static final String NODE_STR = "editors";

    /**
     * Built once at class initialization, so every user of this field shares the same objects;
     * defaultEditors makes new ones on each call.
     */
    public static final EditorLaunchConfig[] DEFAULT_EDITORS = defaultEditors();

    /**
     * Constructor for the <code>EditorLaunchConfigSettings</code> object
     */
    public EditorLaunchConfigSettings() {
        super();
    }



    public static final EditorLaunchConfigSettings getFromDefaultNode() {
        EditorLaunchConfigSettings settings = new EditorLaunchConfigSettings();
        // Settings are read from the "editors" node under the package node of LoggingHelper.
        Preferences root = Preferences.userNodeForPackage(LoggingHelper.class);
        try {
            // With no stored node the settings stay empty rather than falling back to the
            // defaults. An empty node (the options dialog makes one even when cancelled) holds none.
            if (root.nodeExists(NODE_STR) && root.node(NODE_STR).childrenNames().length > 0) {
                settings.load(root.node(NODE_STR));
            }
        } catch (BackingStoreException e) {
            // A backing-store failure is logged only when ERROR is enabled, and the empty settings
            // are still returned.
            if (Level.ERROR.isGreaterOrEqual(logger.getEffectiveLevel())) {
                logger.error("Unable to initialize settings", e);
            }

        }

        return settings;
    }



    public final String[] getNames() {
        // Names come back in the same order as getEditors, one per editor.
        String[] names = new String[getEditors().length];
        for (int i = 0; i < getEditors().length; i++) {
            names[i] = getEditors()[i].getName();
        }
        return names;
    }



    /**
     * @param   name    the name of the editor to look up
     * @return the editor with that name, or null
     */
    public final EditorLaunchConfig getEditor(String name) {
        // Returns the first match, so of two editors with the same name only the earlier one is
        // found.
        for (int i = 0; i < getEditors().length; i++) {
            if (getEditors()[i].getName().equals(name)) {
                return getEditors()[i];
            }
        }
        return null;
    }



    /** Builds new default configurations on each call, so a settings object edits its own. */
    static EditorLaunchConfig[] defaultEditors() {
        // Language types that Notepad and Print From Word are set up for, each in both maps.
        String[] allTypes =  new String[] {
            UiUtils.java,
            UiUtils.html,
            UiUtils.aspDotNet,
            UiUtils.ejb,
            UiUtils.ansiSql,
            UiUtils.msSql,
            UiUtils.oracleSql,
            UiUtils.torque,
            UiUtils.vbDotNet,
            UiUtils.swing,
            UiUtils.xml,
            UiUtils.cLanguage
        };

        List configs = new ArrayList();

        {

            // Notepad: every language gets its own settings, with extension ent for entities and
            // att for attributes.
            EditorLaunchConfig launcher = new EditorLaunchConfig();
            launcher.setName("Notepad");
            launcher.setExecutable("notepad.exe");

            for (int j = 0; j < allTypes.length; j++) {
                LaunchSettings entvalue = new LaunchSettings();
                entvalue.setExtension("ent");
                // Writes into the maps that the getters return, so those maps must be present and
                // mutable on a new config.
                launcher.getEntityLaunchSettings().put(allTypes[j], entvalue);

                LaunchSettings attvalue = new LaunchSettings();
                attvalue.setExtension("att");
                launcher.getAttribLaunchSettings().put(allTypes[j], attvalue);
            }

            configs.add(launcher);
        }

        {

            // Internet Explorer has only an entity setting, for HTML; its attribute map stays as
            // constructed.
            EditorLaunchConfig launcher = new EditorLaunchConfig();
            launcher.setName("Internet Explorer");
            launcher.setExecutable("C:\\Program Files\\Internet Explorer\\IEXPLORE.EXE");

            LaunchSettings value = new LaunchSettings();
            value.setExtension("html");
            launcher.getEntityLaunchSettings().put(UiUtils.html, value);

            configs.add(launcher);
        }

        {

            // Visual Studio covers entities in Java, HTML and MS SQL only.
            EditorLaunchConfig launcher = new EditorLaunchConfig();
            launcher.setName("Visual Studio");
            launcher.setExecutable("D:\\Program Files\\Microsoft Visual Studio\\Common\\IDE\\IDE98\\devenv.exe");

            LaunchSettings value = new LaunchSettings();
            value.setExtension("java");
            launcher.getEntityLaunchSettings().put(UiUtils.java, value);

            value = new LaunchSettings();
            value.setExtension("html");
            launcher.getEntityLaunchSettings().put(UiUtils.html, value);

            value = new LaunchSettings();
            value.setExtension("sql");
            launcher.getEntityLaunchSettings().put(UiUtils.msSql, value);

            configs.add(launcher);
        }

        {

            EditorLaunchConfig launcher = new EditorLaunchConfig();
            launcher.setName("Print From Word");
            launcher.setExecutable("D:\\Program Files\\Microsoft Office\\Office\\winword.exe");

            // Print From Word: every language in both maps uses txt and the same postfix switches
            // after the file path.
            for (int j = 0; j < allTypes.length; j++) {
                LaunchSettings value = new LaunchSettings();
                value.setExtension("txt");
                value.setPostfix("/n /mFilePrintDefault /mFileExit");
                launcher.getEntityLaunchSettings().put(allTypes[j], value);

                // A new object for the attribute map keeps entity and attribute edits apart.
                value = new LaunchSettings();
                value.setExtension("txt");
                value.setPostfix("/n /mFilePrintDefault /mFileExit");
                launcher.getAttribLaunchSettings().put(allTypes[j], value);
            }

            configs.add(launcher);
        }

        // The order here is the order of the default configuration list.
        return (EditorLaunchConfig[]) configs.toArray(new EditorLaunchConfig[0]);
    }
}
