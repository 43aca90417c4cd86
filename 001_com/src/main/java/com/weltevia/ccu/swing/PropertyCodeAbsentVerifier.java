/*
 * Verifies that an attribute has no explicit property code: verify passes only when the attribute
 * manager reports no explicitly set property code value for the element path.
 */
package com.weltevia.ccu.swing;

import com.weltevia.editor.Element;
import com.weltevia.ccu.util.Verifiable;

class PropertyCodeAbsentVerifier implements Verifiable {
	private final SwingAttributeMgr mAttributeMgr;
	PropertyCodeAbsentVerifier(SwingAttributeMgr pMgr) {
		mAttributeMgr = pMgr;
	}
	public final boolean verify(Element[] pElementPath) {
		return !mAttributeMgr.isExplicitValAvailable(SwingAttributeMgr.PROPERTY_PROPERTY_CODE, pElementPath);
	}
	public final java.lang.String getDescription() {
		return "Property code is explicit.";
	}
}
