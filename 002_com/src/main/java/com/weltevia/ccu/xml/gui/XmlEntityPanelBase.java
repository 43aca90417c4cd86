/*
 * Package-private abstract base that hands its properties box to EntityPanel and holds the
 * revision constants for the XML entity panel.
 */
package com.weltevia.ccu.xml.gui;

import com.weltevia.ccu.gui.EntityPanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

abstract class XmlEntityPanelBase extends EntityPanel {
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	public static final String REVISION = "77";


	public XmlEntityPanelBase(ProjectWindowPropertiesBox propbox) {
		super(propbox);
	}
}
