/*
 * Property bag manager for the Swing language: reports UiUtils.swing as its language and inherits
 * everything else from its abstract base.
 */
package com.weltevia.ccu.swing;

import com.weltevia.editor.PropertyBag;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

public class SwingPropertyBagMgr extends SwingPropertyBagMgrStruct {
	private final static Logger logger = Logger.getLogger(SwingPropertyBagMgr.class);


	public SwingPropertyBagMgr(PropertyBag pPropertyBag) {
		super(pPropertyBag);
	}
	public final java.lang.String getLang() {
		return UiUtils.swing;
	}

}
