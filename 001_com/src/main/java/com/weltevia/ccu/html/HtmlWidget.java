package com.weltevia.ccu.html;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.UiUtils;

import org.apache.log4j.Logger;

/**
 * 	The HTML property table model.
 */

public class HtmlWidget extends HtmlWidgetBase {
    //***************************************************************************
    // Fields
    //***************************************************************************

    /**
     * The logger.
     */
    private static final Logger logger = Logger.getLogger(HtmlWidget.class);
    //******************************************************************************
    // Methods
    //******************************************************************************

    /**
	 *Constructs a <code>PropertyTableModel</code> for the <b>HTML</b> language.
	 * @param a_PropertyPanel The property panel responsible for generating 
	 *                        descriptions for use by this table model.
	 */
    public HtmlWidget(PropertyPanel a_PropertyPanel) {
        super(a_PropertyPanel);
    }


    /**
     * Final, so the table model's title is always the shared HTML language string.
     */
    public final String getTitle() {
        return UiUtils.html;
    }

}//end HtmlWidget
