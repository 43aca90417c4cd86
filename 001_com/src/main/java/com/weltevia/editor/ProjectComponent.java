/*
 * Abstract base for project components; it adds only a logger named after this class on top of
 * ProjectComponentStruct.
 */
package com.weltevia.editor;

import org.apache.log4j.Logger;

public abstract class ProjectComponent extends ProjectComponentStruct {
  /**
   * The class object is resolved through loadClass on first use and cached in componentClass.
   */
  private static final Logger LOG = Logger.getLogger(ProjectComponent.componentClass == null
                                                                                          ? (ProjectComponent.componentClass =
                                                                                                 loadClass("com.weltevia.editor.ProjectComponent"))
                                                                                          : ProjectComponent.componentClass);
  static Class componentClass;

  /*----------------------------------------------------------------------*
   * Helpers
   *----------------------------------------------------------------------*/

  static Class loadClass(String ___class) {
    try {
      return Class.forName(___class);
    } catch (final ClassNotFoundException __e) {
      throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(__e);
    }
  }
}
