/*
 * Entity editing panel whose only addition to the inherited EntityPanel is reporting the Swing
 * language string as its idiom.
 */
package com.weltevia.ccu.swing.gui;

import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

public class SwingEntityPanel extends SwingEntityPanelStruct {


    public SwingEntityPanel(ProjectWindowPropertiesBox pPropBox) {super(pPropBox);}


    public final String getLang() {return CcuUtils.SWING_STR;}
}
