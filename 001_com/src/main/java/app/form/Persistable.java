package app.form;

import java.util.prefs.Preferences;

/**
 * Indicates that the object can be persisted and retrieved via <code>java.util.prefs.Preferences</code>.
 */
public interface Persistable {
    /**
     * Saves object under the given preferences node.
     */
    public void save(Preferences prefs);

    /**
     * Sets object to hold whatever was under the given
     * preferences node, converting to the objects in the Preferences Map
     * where appropriate.
     */
    public void load(Preferences prefs);
}
