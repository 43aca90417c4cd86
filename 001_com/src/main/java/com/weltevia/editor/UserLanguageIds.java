package com.weltevia.editor;

import com.weltevia.ccu.preferences.ProgrammingLanguagesPanel;
import com.weltevia.ccu.preferences.SystemLanguageSettings;
import com.weltevia.ccu.preferences.UserLanguageSettings;
import com.weltevia.ccu.preferences.VisibleLanguagesPanel;

/**
 * Object for the user preferences for programming language. 
 * 
 */
class UserLanguageIds extends VisibleLanguagesPanel {

    /**
     * <p/>ElementEditActions object.
     */
    private final ElementEditActions owner;
    
    /**
     * <p/>N object for the user.
     */
    private final ProgrammingLanguagesPanel languagesPanel;

    /**
     * <p/>Constructor with desired implementation.
     * 
     * @param gui ElementEditActions object.
     * @param ust UserLanguageSettings object.
     * @param lp ProgrammingLanguagePanel object.
     */
    UserLanguageIds(
        ElementEditActions gui, UserLanguageSettings ust, ProgrammingLanguagesPanel lp) {
        super(ust);

        owner = gui;
        languagesPanel = lp;
    }

    /**
     * <p/>Method to retrieve the ids of the system programming languages.
     * 
     * @see com.weltevia.ccu.preferences.VisibleLanguagesPanel#getAvailableLanguageIds()
     * 
     * @return An array of Id Strings.
     */
    public final String[] getAvailableLanguageIds() {
        // The offered ids come from the system language panel, not the user settings given to the
        // constructor; the cast fails if that panel holds other settings.
        return ((SystemLanguageSettings) languagesPanel.getModel()).getIds();
    }

}
