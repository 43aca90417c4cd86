package com.weltevia.ccu.html;

import java.util.Vector;

import org.apache.log4j.Level;

/**
 * Class NegationList.
 */
class NegationList
    extends Vector {

    /**
     * The attribute manager for which this attribute list will
     * serve.
     */
        private final HtmlAttributeMgr attributeMgr;

    /**
     * Constructor
     *
     * @param attributeMgr The manager for this attribute property bag.
     */
    NegationList(HtmlAttributeMgr attributeMgr) {
        // The manager is stored but not read by this list; logging goes through the manager's
        // static logger.
        this.attributeMgr = attributeMgr;
    }//end NegationList

    public final boolean add(Object o) {
        // The check runs before the string is built, so the message is only assembled when debug
        // logging is on.
        if(Level.DEBUG.isGreaterOrEqual(HtmlAttributeMgr.getLogger().getEffectiveLevel())) {
            HtmlAttributeMgr.getLogger().debug("Negation - Adding \"" + o + '"');
        }

        return super.add(o);
    }//end add

//end NegationList
}
