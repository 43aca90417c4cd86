package com.weltevia.editor;

/**
 * Adds nothing to its parent, only the package-private constructor.
 */
abstract class WorkAreaAwareBase extends WorkAreaControllerBase {

    /** Creates a new instance of WorkAreaAwareBase */
    WorkAreaAwareBase(WorkAreaController controller) {
        super(controller);
    }
}
