/*
 * Abstract base for attribute managers that only passes its owning concrete project component on
 * to ConcreteProjectComponentMgr.
 */
package com.weltevia.editor;

abstract class AttributeMgrStruct
    extends ConcreteProjectComponentMgr
{
/* REVISION */
    public static final String REVISION      = "85";
    public static final String DATE_MODIFIED = "11/24/03 12:21a";
/* REVISION */

    protected AttributeMgrStruct(final ConcreteProjectComponent owner)
    {
        super(owner);
    }
}
