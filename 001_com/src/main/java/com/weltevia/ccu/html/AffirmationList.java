package com.weltevia.ccu.html;

import java.util.Vector;

import org.apache.log4j.Level;

/**
 * Class AffirmationList.
 */

class AffirmationList
extends Vector {

    /**
     * The attribute manager for which this attribute list will
     *  serve.
     */
    private final HtmlAttributeMgr attributeMgr;

    /**
     * The manager is stored but not read by this list; logging goes through the manager's static
     * logger.
     */
    AffirmationList(HtmlAttributeMgr attributeMgr) {
        this.attributeMgr = attributeMgr;
    }//end Constructor

    public final boolean add(Object o) {
        // The check runs before the string is built, so the concatenation with the added object is
        // skipped unless debug logging is on.
        if(Level.DEBUG.isGreaterOrEqual(HtmlAttributeMgr.getLogger().getEffectiveLevel())) {
            HtmlAttributeMgr.getLogger().debug("Affirmation - Adding \"" + o + '"');
        }

        return super.add(o);
    }//end add

}//end AffirmationList
