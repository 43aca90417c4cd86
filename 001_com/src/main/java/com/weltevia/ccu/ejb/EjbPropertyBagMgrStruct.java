package com.weltevia.ccu.ejb;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.PropertyBagMgr;

/**
 * Abstract base holding revision constants; subclasses supply the language.
 */
public abstract class EjbPropertyBagMgrStruct extends PropertyBagMgr {
    /* * * * * * * * * * * * * * * * * * C L A S S   F I E L D S * * * * * * * * * * * * * * * * * */

    public static final String DATE_MODIFIED = "11/24/03 12:21a";
    /**
     * Plain informational strings; nothing shown reads them.
     */
    public static final String REVISION = "85";

    /* * * * * * * * * * * * * * * * * * C O N S T R U C T O R S * * * * * * * * * * * * * * * * */

    protected EjbPropertyBagMgrStruct(PropertyBag bean) {
        super(bean);
    }
}
