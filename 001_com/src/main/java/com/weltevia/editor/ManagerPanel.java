package com.weltevia.editor;

/**
 * Base for manager panels.
 */

abstract class ManagerPanel extends AbstractFieldPanel {

    /**
     * Only passes the property panel to the base field panel.
     */
    ManagerPanel(PropertyPanel panel) {
        super(panel);
    }

}
