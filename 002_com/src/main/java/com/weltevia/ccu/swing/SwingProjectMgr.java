package com.weltevia.ccu.swing;

import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.Project;

public class SwingProjectMgr extends SwingProjectMgrStruct {
    public SwingProjectMgr(Project pProj) {super(pProj);}


    /** Gets this manager's idiom.
     * @return The idiom String.
     */
    public final String getLang() {return CcuUtils.SWING_STR;}


    /**
     * The Swing idiom produces no project-level code, so this always returns null.
     */
    public final String getCode(ExtrapolationParameters pParms) {
        // todo: SwingProjectMgr.getCode ----- Return null? What about EntityMgr and JavaEntityMgr last line, which returns code?
        return null;
    }
}
