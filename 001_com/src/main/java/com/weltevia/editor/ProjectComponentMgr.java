/*
 * Abstract manager base for project components: the constructor passes the component up to
 * ProjectComponentMgrStruct, and the class holds a logger named after itself.
 */
package com.weltevia.editor;

import org.apache.log4j.Logger;

public abstract class ProjectComponentMgr extends ProjectComponentMgrStruct {
  /**
   * The class object is resolved once through loadClass and cached in componentMgrClass, which is
   * set as a side effect here.
   */
  private static final Logger LOG = Logger.getLogger(ProjectComponentMgr.componentMgrClass == null
                                                                                                ? (ProjectComponentMgr.componentMgrClass =
                                                                                                       loadClass("com.weltevia.editor.ProjectComponentMgr"))
                                                                                                : ProjectComponentMgr.componentMgrClass);
  static Class componentMgrClass;

  /*----------------------------------------------------------------------*
   * Constructors
   *----------------------------------------------------------------------*/

  protected ProjectComponentMgr(final ProjectComponent ___elem) {
    // The managed element must be a ProjectComponent, which narrows the Element accepted by the
    // superclass.
    super(___elem);
  }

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
