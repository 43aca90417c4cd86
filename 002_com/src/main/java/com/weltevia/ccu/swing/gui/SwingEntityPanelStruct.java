/*
 * Abstract base that passes the properties box up to EntityPanel and carries revision constants
 * for SwingEntityPanel.
 */
package com.weltevia.ccu.swing.gui;

import com.weltevia.ccu.gui.EntityPanel;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

abstract class SwingEntityPanelStruct extends EntityPanel {

    public static final String DATE_MODIFIED = "2/04/03 9:10p";
    public static final String REVISION = "77";

    public SwingEntityPanelStruct(ProjectWindowPropertiesBox pPropBox) {super(pPropBox);}
}
