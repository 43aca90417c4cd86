package com.weltevia.editor;

/**
 * Base class for work area panels.
 */
abstract class AbstractWorkAreaPanel extends WorkAreaControllerBase {

  /**
   * Passes the controller to the base class.
   */
  AbstractWorkAreaPanel(WorkAreaController controller) {
    super(controller);
  }
}
