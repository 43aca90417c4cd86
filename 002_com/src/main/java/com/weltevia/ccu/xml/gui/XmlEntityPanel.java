/*
 * Entity panel that only reports the XML language key on top of its base.
 */
package com.weltevia.ccu.xml.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

public class XmlEntityPanel extends XmlEntityPanelBase {
	public XmlEntityPanel(ProjectWindowPropertiesBox propbox) {
		super(propbox);
	}

	public final String getLang() { return CcuUtils.XML_STR; }
}
