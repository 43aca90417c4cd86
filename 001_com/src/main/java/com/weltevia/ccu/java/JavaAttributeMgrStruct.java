/*
 * Abstract OoAttributeMgr subclass that forwards its attribute to the superclass and exposes a
 * modification stamp and a revision as string constants.
 */
package com.weltevia.ccu.java;

import com.weltevia.editor.Attribute;
import com.weltevia.editor.OoAttributeMgr;

public abstract class JavaAttributeMgrStruct extends OoAttributeMgr
{
    public static final String DATE_MODIFIED = "11/24/03 12:21a";
    public static final String REVISION = "85";

    protected JavaAttributeMgrStruct(Attribute attribute)
    {
        super(attribute);
    }
}
