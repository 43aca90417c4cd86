/*
 * Holds one external editor's launch configuration: a name, an executable and two maps of
 * LaunchSettings keyed by language type, one for entities and one for attributes. The map setters
 * turn raw map values into LaunchSettings, and validate checks that a configuration is usable. The
 * string builders assemble a preview or a real command line from the executable plus a language's
 * prefix, path and postfix. getIcon resolves the executable against java.library.path when it is
 * not an existing file.
 */
package com.weltevia.ccu.preferences;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.filechooser.FileSystemView;

import org.apache.log4j.Logger;

public class EditorLaunchConfig
        extends EditorLaunchConfigStruct {

    private static final Logger logger = Logger.getLogger(EditorLaunchConfig.class);

    /**
     * Values for the forEntity parameter of getPreviewStr and isValidAction: true selects the
     * entity map, false the attribute map.
     */
    public static final boolean ENTITY = true;
    public static final boolean ATTRIBUTE = false;



    /**
     * Constructor for the <code>EditorLaunchConfig</code> object
     */
    public EditorLaunchConfig() {
        super();
    }



    /**
     * Constructor for the <code>EditorLaunchConfig</code> object
     */
    public EditorLaunchConfig(String name) {
        super();
        setName(name);
    }



    /**
     * Values given as maps are converted to <code>LaunchSettings</code> in a copy of the map
     */
    public final void setEntityLaunchSettings(Map entityLaunchSettings) {
        // Keys must all be Strings, or toArray throws ArrayStoreException. The map is copied only
        // when the first Map value is met, so a map that already holds only LaunchSettings is
        // stored as given. The LinkedHashMap copy keeps key order and leaves the caller's map
        // unchanged.
        String[] keys = (String[]) entityLaunchSettings.keySet().toArray(new String[0]);
        Map copy = entityLaunchSettings;
        for (int i = 0; i < keys.length; i++) {
            Object settings = entityLaunchSettings.get(keys[i]);
            if (settings instanceof Map) {
                if (copy == entityLaunchSettings) {
                    copy = new LinkedHashMap(entityLaunchSettings);
                }
                LaunchSettings launch = new LaunchSettings();
                launch.fromMap((Map)settings);
                copy.put(keys[i], launch);
            }
        }
        super.setEntityLaunchSettings(copy);
    }



    /**
     * Values given as maps are converted to <code>LaunchSettings</code> in a copy of the map
     */
    public final void setAttribLaunchSettings(Map attribLaunchSettings) {
        // Same conversion as setEntityLaunchSettings, applied to the attribute map.
        String[] keys = (String[]) attribLaunchSettings.keySet().toArray(new String[0]);
        Map copy = attribLaunchSettings;
        for (int i = 0; i < keys.length; i++) {
            Object settings = attribLaunchSettings.get(keys[i]);
            if (settings instanceof Map) {
                if (copy == attribLaunchSettings) {
                    copy = new LinkedHashMap(attribLaunchSettings);
                }
                LaunchSettings launch = new LaunchSettings();
                launch.fromMap((Map)settings);
                copy.put(keys[i], launch);
            }
        }
        super.setAttribLaunchSettings(copy);
    }



    public final String toString() {
        return getName();
    }



    /**
     * Returns the executableStr attribute of an <code>EditorLaunchConfig</code> object
     *
     * @return the executable attribute as a String
     */
    public final String getExecutableStr() {
        return getExecutable() == null ? null : getExecutable().getPath();
    }



    public final void setExecutable(String filename) {
        // Null or empty text clears the executable rather than storing an empty File.
        setExecutable(filename == null || filename.equals("") ? null : new File(filename));
    }



    public final Icon getIcon() {
        if (getExecutable() == null)
            return null;
        // A relative name such as notepad.exe is resolved through findFile before the icon is
        // asked for.
        return FileSystemView.getFileSystemView().getSystemIcon(findFile(getExecutable()));
    }



    /**
     * Returns the first problem found, or null. Name and executable must be set, and at least one
     * entity or attribute setting must have a directory; the loops return null at the first such
     * setting.
     */
    public final String validate() {
        if (getName() == null || getName().equals("")) {
            return "No name";
        }
        if (getExecutableStr() == null) {
            return "No executable";
        }
        for (Iterator iter = getEntityLaunchSettings().values().iterator(); iter.hasNext();) {
            LaunchSettings settings = (LaunchSettings)iter.next();
            if (settings.getDirectoryStr() != null)
            return null;
        }
        for (Iterator iter = getAttribLaunchSettings().values().iterator(); iter.hasNext();) {
            LaunchSettings settings = (LaunchSettings)iter.next();
            if (settings.getDirectoryStr() != null)
            return null;
        }
        return "No directory";
    }



    public final String getPreviewStr(String type, boolean forEntity) {
        LaunchSettings settings = (LaunchSettings)(forEntity ? getEntityLaunchSettings() : getAttribLaunchSettings()).get(type);
        if (settings == null)
            return null;
        // Example: executable notepad.exe, no prefix, directory C:\tmp, extension ent, no postfix
        // and a backslash separator give "notepad.exe C:\tmp\filename.ent"; an empty prefix,
        // extension or postfix adds nothing, not even its space or dot.
        return getExecutableStr() +
               ((settings.getPrefix() != null && settings.getPrefix().length() > 0) ? (' ' + settings.getPrefix()) : "") +
               ' ' + settings.getDirectoryStr() + System.getProperty("file.separator") + "filename" +
               ((settings.getExtension() != null && settings.getExtension().length() > 0) ? ("." + settings.getExtension()) : "") +
               ((settings.getPostfix() != null && settings.getPostfix().length() > 0) ? (' ' + settings.getPostfix()) : "");
    }



    public final String getCommandStr(File path, LaunchSettings settings) {
        File fpath = path;
        // Unlike the preview, the given path is used whole; the settings' directory and extension
        // are not read here.
        return getExecutableStr() +
               ((settings.getPrefix() != null && settings.getPrefix().length() > 0) ? (' ' + settings.getPrefix()) : "") +
               ' ' + fpath.getPath() +
               ((settings.getPostfix() != null && settings.getPostfix().length() > 0) ? (' ' + settings.getPostfix()) : "");
    }



    public final boolean isValidAction(String type, boolean forEntity) {
        Map settingsMap = forEntity ? getEntityLaunchSettings() : getAttribLaunchSettings();
        try {
            // An action is valid only when the map has settings for the type and those settings
            // name a directory.
            LaunchSettings settings = (LaunchSettings)settingsMap.get(type);
            return settings != null && settings.getDirectoryStr() != null;
        } catch (ClassCastException e) {
            // A value that is not a LaunchSettings has its type and class printed to standard
            // output before the exception is rethrown.
            System.out.println(type);
            System.out.println(settingsMap.get(type).getClass());
            throw e;
        }
    }



    private static final File findFile(File suggested) {
        if (suggested.isFile())
            return suggested;

        // Otherwise look for it relative to each entry of java.library.path
        String[] paths = System.getProperty("java.library.path").split(new StringBuffer().append('\\').append(System.getProperty("path.separator")).toString());
        File found;
        for (int i = 0; i < paths.length; i++) {
            found = new File(paths[i] + System.getProperty("file.separator") + suggested.getPath());
            if (found.isFile())
                return found;
        }

        // Null when neither the given path nor any library-path entry holds a file.
        return null;
    }

}
