/*
 * Application settings that install System.out as the sole log stream on construction and again
 * after deserialization. The log array is transient and would otherwise come back null. When
 * logging is on, deserialization is bracketed by start and finish messages through Log.
 */
package com.weltevia.ccu;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintStream;

import com.weltevia.ccu.util.Log;

/** the application's settings. **/
public class AppSettings
    extends AppSettingsStruct {

    public static final PrintStream[] DEFAULT_LOGS = { System.out };

    private void DEFAULT_LOGS() { setLogs(DEFAULT_LOGS); }

    /** Constructor: starts with the default logs. **/
    public AppSettings() {
        super();
        DEFAULT_LOGS();
    }

    /** restores the default logs, which are not serialized. **/
    private void readObject(final ObjectInputStream in)
        throws IOException, ClassNotFoundException {
        if (Log.isLogging())
            Log.log(appSettingsClass == null
                    ? (appSettingsClass = classForName(
                            "com.weltevia.ccu.AppSettings"))
                        : appSettingsClass,
                    (byte) 1, "start deserializing " + this);
        in.defaultReadObject();
        // Must follow defaultReadObject, because the transient logs field is not restored from the
        // stream.
        DEFAULT_LOGS();
        if (Log.isLogging())
            Log.log(appSettingsClass == null
                    ? (appSettingsClass = classForName(
                            "com.weltevia.ccu.AppSettings"))
                        : appSettingsClass,
                    (byte) 1, "finish deserializing " + this);
    }

    /** Class.forName(String)'s equivalent that throws an unchecked
     * error instead of a checked exception. **/
    private static final Class classForName(final String name) {
        try { return Class.forName(name); }
        catch (final ClassNotFoundException e) {
            // Turns the checked exception into an error so the call can sit inside the log
            // expressions.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Looked up only while still null, then reused by both log calls in readObject.
     */
    static Class appSettingsClass;

} // end class
