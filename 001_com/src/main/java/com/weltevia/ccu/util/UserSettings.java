/*
 * Builds the default user settings. When the sample file exists, construction records it in the
 * inherited access-date map under the current time. Otherwise a warning is logged, if WARN is
 * enabled. The map is ordered by ReverseComparator, so the newest date comes first.
 * Deserialization fills the fields with defaultReadObject and skips this constructor, so a
 * restored object gets no new sample entry.
 */
package com.weltevia.ccu.util;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/*
    If the sample file exists, it is added to mFileAccessDates.
 */
public class UserSettings extends UserSettingsStruct {
    private static final Logger LOG = Logger.getLogger(UserSettings.class);
    public static ReverseComparator REVERSE_COMPARATOR = new ReverseComparator();
    /**
     * Resolved against the working directory when the class loads, using a backslash path
     * separator.
     */
    private static final File SAMPLE_FILE = new File("samples\\sample.ccu").getAbsoluteFile();

    /**
     * Constructs a new UserSettings
     */
    public UserSettings() {
        if (SAMPLE_FILE.isFile())
            getFileAccessDates().put(new Date(), SAMPLE_FILE);
        else if (Level.WARN.isGreaterOrEqual(LOG.getEffectiveLevel()))
            LOG.warn(new StringBuffer().append("Cannot find sample file: ").append(SAMPLE_FILE).toString());
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // The level checks avoid building log messages when that level is disabled.
        if (Level.INFO.isGreaterOrEqual(LOG.getEffectiveLevel()))
            LOG.info("Starting deserialization");
        stream.defaultReadObject();
        if (Level.INFO.isGreaterOrEqual(LOG.getEffectiveLevel()))
            LOG.info("Finished deserialization");
    }

    /**
     * Compares Comparable instances in descending order.
     *
     */
    public static class ReverseComparator implements Comparator, Serializable {

        public int compare(Object o1, Object o2) {
            // Swapping the arguments inverts natural order, so a later Date sorts before an
            // earlier one. Keys that are not Comparable throw ClassCastException.
            return ((Comparable) o2).compareTo(o1);
        }
    }
}

/*
 * Local variables:
 *   c-basic-offset: 4
 * End:
 */
