package com.weltevia.ccu.html;

import com.weltevia.editor.WorkArea;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/**
 * The WorkArea manager for a specific language.
 */
public class HtmlWorkAreaMgr extends HtmlWorkAreaMgrStruct {
    //****************************************************
    // Fields
    //****************************************************

    /**
     * The logger.
     */
    private final static Logger logger = Logger.getLogger(HtmlWorkAreaMgr.class);

    //****************************************************
    // Methods
    //****************************************************

    /**
     *Constructs a new manager for the specified work area object.
     * @param workArea The work area object associated
     *					        with this manager.
     */
    public HtmlWorkAreaMgr(WorkArea workArea) {

        // The work area is passed on unchanged through the structure class to the base manager.
        super(workArea);
    }

    /**
     * Final, so subclasses cannot change the language this manager reports; it matches the one
     * used by the HTML property bag manager.
     */
    public final String getLang() {
        return UiUtils.html;
    }


}//end HtmlWorkAreaMgr
