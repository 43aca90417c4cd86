/*
 * Package-private abstract base that hands its properties box to AttributePanel and holds the XML
 * attribute panel's revision constants.
 */
package com.weltevia.ccu.xml.gui;

import com.weltevia.ccu.gui.AttributePanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

abstract class XmlAttributePanelBase extends AttributePanel {
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	public static final String REVISION = "77";


	public XmlAttributePanelBase(ProjectWindowPropertiesBox propbox) {
		super(propbox);
	}
}
