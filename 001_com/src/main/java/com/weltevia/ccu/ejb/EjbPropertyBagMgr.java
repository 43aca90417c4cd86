package com.weltevia.ccu.ejb;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/**
 * Property-bag manager for the EJB language; behaviour comes from PropertyBagMgr, this class only
 * fixes the language key.
 */
public class EjbPropertyBagMgr extends EjbPropertyBagMgrStruct {
    /* * * * * * * * * * * * * * * * * * C L A S S   F I E L D S * * * * * * * * * * * * * * * * * */

    private static final Logger logger = Logger.getLogger(EjbPropertyBagMgr.class);

    /* * * * * * * * * * * * * * * * * * C O N S T R U C T O R S * * * * * * * * * * * * * * * * */

    public EjbPropertyBagMgr(PropertyBag bean) {
        super(bean);
    }

    /**
     * Final so every subclass reports the same language key, UiUtils.ejb.
     */
    public final String getLang() {
        return UiUtils.ejb;
    }
}
