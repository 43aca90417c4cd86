package com.weltevia.editor;

/**
 * Base for work areas driven by a WorkAreaController.
 */
 abstract class AbstractWorkArea extends WorkAreaControllerBase {

    /**
     * Assigns the controller of this work area.
     */
    AbstractWorkArea(WorkAreaController controller) {
        // Adds nothing beyond storing the controller through the superclass.
        super(controller);


    }

}
