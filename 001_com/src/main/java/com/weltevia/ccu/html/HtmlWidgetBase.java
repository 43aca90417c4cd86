package com.weltevia.ccu.html;

import com.weltevia.editor.PropertyPanel;
import com.weltevia.editor.PropertyTableModel;

/**
 *	The basic <code>PropertyTableModel</code> for HTML.
 */

abstract class HtmlWidgetBase extends PropertyTableModel {
   
	/**
	 *Constructs a <code>PropertyTableModel</code> for the <b>HTML</b> language.
	 * @param a_PropertyPanel The property panel responsible for generating 
	 *                        descriptions for use by this table model.
	 */
	protected HtmlWidgetBase(PropertyPanel a_PropertyPanel) {
        // Only forwards the panel; this base class adds no behaviour of its own.
        super(a_PropertyPanel);
    }
	
		
}//end HtmlWidgetBase
