/*
 * Holds serializable window, toolbar and look-and-feel preferences, plus a map of file access
 * dates. The package-private constructor sets the defaults. The map is sorted by
 * UserSettings.REVERSE_COMPARATOR, so iteration runs from the greatest key down, and UserSettings
 * adds entries to it. equals and hashCode cover only the look-and-feel, the three toolbar and
 * status-bar flags, the window state and palette visibility. hashCode adds zero in the place of
 * each skipped field.
 */
package com.weltevia.ccu.util;

import java.awt.Frame;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.TreeMap;

import javax.swing.UIManager;

abstract class UserSettingsStruct implements Serializable {
    public static final String REVISION = "81";
    public static final String DATE_MODIFIED = "5/14/03 4:59p";

    /**
     * Final, but mutable through the getter: callers change this one map in place.
     */
    private final TreeMap mFileAccessDates;
    private String mLookAndFeel;
    private boolean mStdToolbarDisplayed;
    private boolean mToolbarLocked;
    private boolean mStatusBarDisplayed;
    private int mWinState;
    private Rectangle mWinLocation;
    private boolean mHistoryPaletteVisible;
    /**
     * Not set by the constructor, so it stays null until setHistoryPaletteLocation is called.
     */
    private Rectangle mHistoryPaletteLocation;

    UserSettingsStruct() {
        mFileAccessDates = new TreeMap(UserSettings.REVERSE_COMPARATOR);

        mLookAndFeel = UIManager.getSystemLookAndFeelClassName();
        mStdToolbarDisplayed = true;
        mToolbarLocked = false;
        mStatusBarDisplayed = true;
        mWinState = Frame.NORMAL;
        // Rectangle(width, height) places a 635 by 460 window at origin 0,0.
        mWinLocation = new Rectangle(635, 460);
        mHistoryPaletteVisible = false;
    }


    /**
     * Returns the map itself, so any put or remove by a caller changes these settings.
     */
    public final TreeMap getFileAccessDates() {
        return mFileAccessDates;
    }


    public String getLookAndFeel() {
        return mLookAndFeel;
    }

    public void setLookAndFeel(String lookAndFeel) {
        mLookAndFeel = lookAndFeel;
    }


    public boolean isStdToolbarDisplayed() {
        return mStdToolbarDisplayed;
    }

    public void setStdToolbarDisplayed(boolean stdToolbarDisplayed) {
        mStdToolbarDisplayed = stdToolbarDisplayed;
    }


    public boolean isToolbarLocked() {
        return mToolbarLocked;
    }

    public void setToolbarLocked(boolean toolbarLocked) {
        mToolbarLocked = toolbarLocked;
    }


    public boolean isStatusBarDisplayed() {
        return mStatusBarDisplayed;
    }

    public void setStatusBarDisplayed(boolean statusBarDisplayed) {
        mStatusBarDisplayed = statusBarDisplayed;
    }


    public int getWinState() {
        return mWinState;
    }

    public void setWinState(int winState) {
        mWinState = winState;
    }


    public Rectangle getWinLocation() {
        return mWinLocation;
    }

    /**
     * Stores the reference as given; a later change to the caller's Rectangle shows up here.
     */
    public void setWinLocation(Rectangle winLocation) {
        mWinLocation = winLocation;
    }


    public boolean isHistoryPaletteVisible() {
        return mHistoryPaletteVisible;
    }

    public void setHistoryPaletteVisible(boolean historyPaletteVisible) {
        mHistoryPaletteVisible = historyPaletteVisible;
    }


    public Rectangle getHistoryPaletteLocation() {
        return mHistoryPaletteLocation;
    }

    public void setHistoryPaletteLocation(Rectangle historyPaletteLocation) {
        mHistoryPaletteLocation = historyPaletteLocation;
    }


    public boolean equals(Object o) {
        if (this == o)
            return true;

        // A null o casts without error, so the null check below is what rejects it. Any other type
        // fails the cast and yields false.
        UserSettingsStruct that;
        try {
            that = (UserSettingsStruct) o;
        }
        catch (ClassCastException ex) {
            return false;
        }

        if (o == null)
            return false;

        //
        // NOTE:  mFileAccessDates and the window/palette locations are
        //        not compared.
        //
        return (mLookAndFeel == null ? that.mLookAndFeel == null : mLookAndFeel.equals(that.mLookAndFeel)) &&
               (mStdToolbarDisplayed == that.mStdToolbarDisplayed) &&
               (mToolbarLocked == that.mToolbarLocked) &&
               (mStatusBarDisplayed == that.mStatusBarDisplayed) &&
               (mWinState == that.mWinState) &&
               (mHistoryPaletteVisible == that.mHistoryPaletteVisible);
    }

    /**
     * Walks the fields in declared order, adding each field's hash and then multiplying by 29,
     * with int overflow wrapping. Skipped fields add 0 but still take their multiply step.
     */
    public int hashCode() {
        int result = 0;


        // Slot for mFileAccessDates, which equals ignores.
        result += 0;
            result *= 29;

        result += (mLookAndFeel == null ? 0 : mLookAndFeel.hashCode());
            result *= 29;

        // Boolean hashes to 1231 for true and 1237 for false. With the default true, this step
        // adds 1231 before the multiply.
        result += new Boolean(mStdToolbarDisplayed).hashCode();
            result *= 29;

        result += new Boolean(mToolbarLocked).hashCode();
            result *= 29;

        result += new Boolean(mStatusBarDisplayed).hashCode();
            result *= 29;

        result += new Integer(mWinState).hashCode();
            result *= 29;

        // Slot for mWinLocation, which is excluded like in equals.
        result += 0;
            result *= 29;

        result += new Boolean(mHistoryPaletteVisible).hashCode();
            result *= 29;

        // Slot for mHistoryPaletteLocation, added after the last multiply.
        result += 0;

        return result;
    }
}
/*
 * Local variables:
 *   c-basic-offset: 4
 * End:
 */
