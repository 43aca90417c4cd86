/*
 * Abstract manager bound to a Project. It exposes that project and looks up an entity by the name
 * this manager's language guesses for it.
 */
package com.weltevia.editor;

import org.apache.log4j.Logger;

public abstract class ProjectMgr extends ProjectMgrStruct {
  /**
   * The class object is resolved once through loadClass and cached in projectMgrClass.
   */
  private static final Logger LOG = Logger.getLogger(ProjectMgr.projectMgrClass == null
                                                                                        ? (ProjectMgr.projectMgrClass =
                                                                                               loadClass("com.weltevia.editor.ProjectMgr"))
                                                                                        : ProjectMgr.projectMgrClass);
  static Class projectMgrClass;

  /*----------------------------------------------------------------------*
   * Constructors
   *----------------------------------------------------------------------*/

  protected ProjectMgr(final Project ___elem) {
    super(___elem);
  }

  /*----------------------------------------------------------------------*
   * Accessors
   *----------------------------------------------------------------------*/

  public final Project getProj() {
    // The cast holds because the constructor only accepts a Project as its element.
    return (Project) getElement();
  }

  /*----------------------------------------------------------------------*
   * General helper methods
   *----------------------------------------------------------------------*/

  public final Entity getEntity(final String ___name, final Element[] ___start) {
    // Scans entity paths from the start path in search order and returns the first entity whose
    // guessed name in this manager's language equals the given name, or null if none matches.
    final Element[][] __entities = getProj().getEntityPaths(___start);

    for (int i = 0; i < __entities.length; i++) {
      // The name is guessed for the path without its last entry, using the entity's own manager
      // for this language.
      if (((Entity) __entities[i][__entities[i].length - 1]).getMgr(getLang()).guessName(Element.discardLastElement(__entities[i])).equals(___name)) {
        return (Entity) __entities[i][__entities[i].length - 1];
      }
    }

    return null;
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
