/*
 * Holds serializable settings: a sorted map handed out by reference, a transient log-stream array,
 * a look-and-feel class name and four file extensions. Only the look-and-feel name and the
 * extensions take part in equals and hashCode. Two instances with different maps or logs therefore
 * still compare equal.
 */
package com.weltevia.ccu;

import java.io.PrintStream;
import java.io.Serializable;
import java.util.TreeMap;

import javax.swing.UIManager;

abstract class AppSettingsStruct
    implements Serializable {

    public static final String REVISION = "77";

    public static final String DATE_MODIFIED = "2/04/03 9:10p";

    /**
     * getFileAccessDates returns this map itself, so callers change it in place. It is serialized
     * with the object but ignored by equality.
     */
    private final TreeMap mFileAccessDates = new TreeMap();

    public final TreeMap getFileAccessDates() { return mFileAccessDates; }

    /**
     * Transient, so it is null after deserialization unless a subclass resets it.
     */
    private transient PrintStream[] logs = null;

    public PrintStream[] getLogs() { return logs; }

    public void setLogs(PrintStream[] logs) { this.logs = logs; }

    /**
     * Set from Swing at construction. Deserialization replaces it with the saved value.
     */
    private String mLookAndFeel = UIManager.getSystemLookAndFeelClassName();

    public String getLookAndFeel() { return mLookAndFeel; }

    public void setLookAndFeel(String mLookAndFeel) {
        this.mLookAndFeel = mLookAndFeel; }

    /**
     * The extension accessors are package-private, so only this package can read or change them.
     */
    private String mWorkAreaFileExtension = "wa";

    String getWorkAreaFileExtension() { return mWorkAreaFileExtension; }

    void setWorkAreaFileExtension(String mWorkAreaFileExtension) {
        this.mWorkAreaFileExtension = mWorkAreaFileExtension; }

    private String mProjectFileExtension = "proj";

    String getProjectFileExtension() { return mProjectFileExtension; }

    void setProjectFileExtension(String mProjectFileExtension) {
        this.mProjectFileExtension = mProjectFileExtension; }

    private String mEntityFileExtension = "ent";

    String getEntityFileExtension() { return mEntityFileExtension; }

    void setEntityFileExtension(String mEntityFileExtension) {
        this.mEntityFileExtension = mEntityFileExtension; }

    private String mAttributeFileExtension = "att";

    String getAttributeFileExtension() {
        return mAttributeFileExtension; }

    void setAttributeFileExtension(String mAttributeFileExtension) {
        this.mAttributeFileExtension = mAttributeFileExtension; }

    public boolean equals(Object that) {
        if (this == that) { return true; }
        final AppSettingsStruct other;
        try { other = (AppSettingsStruct) that; }
        catch (ClassCastException e) { return false; }
        // A null argument passes the cast and is rejected here. Each string matches when both
        // sides are null or equal.
        return that != null
            && (mLookAndFeel == null ? other.mLookAndFeel == null : mLookAndFeel.equals(other.mLookAndFeel))
            && (mWorkAreaFileExtension == null ? other.mWorkAreaFileExtension == null : mWorkAreaFileExtension.equals(other.mWorkAreaFileExtension))
            && (mProjectFileExtension == null ? other.mProjectFileExtension == null : mProjectFileExtension.equals(other.mProjectFileExtension))
            && (mEntityFileExtension == null ? other.mEntityFileExtension == null : mEntityFileExtension.equals(other.mEntityFileExtension))
            && (mAttributeFileExtension == null ? other.mAttributeFileExtension == null : mAttributeFileExtension.equals(other.mAttributeFileExtension))
            ;
    }

    public int hashCode() {
        int result = 0;
        // These zero steps leave the result at 0. Each later step multiplies by 29 and adds the
        // next field's hash, with 0 for a null field.
        result = result * 29 + 0;
        result = result * 29 + 0;
        result = result * 29 + (mLookAndFeel == null ? 0 : mLookAndFeel.hashCode());
        result = result * 29 + (mWorkAreaFileExtension == null ? 0 : mWorkAreaFileExtension.hashCode());
        result = result * 29 + (mProjectFileExtension == null ? 0 : mProjectFileExtension.hashCode());
        result = result * 29 + (mEntityFileExtension == null ? 0 : mEntityFileExtension.hashCode());
        result = result * 29 + (mAttributeFileExtension == null ? 0 : mAttributeFileExtension.hashCode());
        return result;
    }

}
