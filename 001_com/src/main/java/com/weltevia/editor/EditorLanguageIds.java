package com.weltevia.editor;

import com.weltevia.ccu.preferences.EditorLaunchConfigSettings;
import com.weltevia.ccu.preferences.LaunchConfigEditorPanel;
import com.weltevia.ccu.preferences.ProgrammingLanguagesPanel;
import com.weltevia.ccu.preferences.SystemLanguageSettings;

/**
 * EditorLaunchConfigSettings for an editor.
 * 
 */
class EditorLanguageIds extends LaunchConfigEditorPanel {

    /**
     * <p/>ElementEditActions object for an editor.
     */
    private final ElementEditActions owner;
   
    /**
     * <p/>N object for editor.
     */
    private final ProgrammingLanguagesPanel languagesPanel;

    /**
     * <p/>Constructor with proper implementation.
     * 
     * @param gui ElementEditActions object.
     * @param elc EditorLaunchConfigSettings.
     * @param lp N.
     */
    EditorLanguageIds(
        ElementEditActions gui, EditorLaunchConfigSettings elc, ProgrammingLanguagesPanel lp) {
        super(elc);

        owner = gui;
        languagesPanel = lp;
    }

    /**
     * <p/>Method to get IDs of configured programming languages.
     * 
     * @see com.weltevia.ccu.preferences.LaunchConfigEditorPanel#getConfigNames()
     * 
     * @return Configured IDs of programming languages.
     */
    public final String[] getConfigNames() {
        // The names come from the system language panel, not from the settings given to the
        // constructor.
        return ((SystemLanguageSettings) languagesPanel.getModel()).getIds();
    }

}
