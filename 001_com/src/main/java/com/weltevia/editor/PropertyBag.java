/*
 * Describes a non-concrete element that can report which concrete component it consumes by
 * scanning its deep expansion. An Entity in the expansion takes precedence over any Attribute, and
 * null results mean none was found.
 */
package com.weltevia.editor;

import org.apache.log4j.Logger;

public class PropertyBag extends PropertyBagStruct {
  private static final Logger LOG = Logger.getLogger(PropertyBag.propertyBagClass == null
                                                                                         ? (PropertyBag.propertyBagClass =
                                                                                                loadClass("com.weltevia.editor.PropertyBag"))
                                                                                         : PropertyBag.propertyBagClass);
  static Class propertyBagClass;

  /*----------------------------------------------------------------------*
   * Accessors
   *----------------------------------------------------------------------*/

  public final boolean isConcrete() {
    // Always false, unlike Project, which reports itself concrete.
    return false;
  }

  public final Entity consumedEntity() {
    // Returns the first Entity in the deep expansion, or null if there is none.
    final Element[] __deepExp = getDeepExpansion();

    for (int i = 0; i < __deepExp.length; i++) {
      if (__deepExp[i] instanceof Entity) {
        return (Entity) __deepExp[i];
      }
    }

    return null;
  }

  public final Attribute consumedAttribute() {
    // Returns the first Attribute in the deep expansion, or null if there is none.
    final Element[] __deepExp = getDeepExpansion();

    for (int i = 0; i < __deepExp.length; i++) {
      if (__deepExp[i] instanceof Attribute) {
        return (Attribute) __deepExp[i];
      }
    }

    return null;
  }

  public final ConcreteProjectComponent consumedConcreteComponent() {
    // Entities win even when an attribute appears earlier: for an expansion of attribute a then
    // entity e, the result is e. It is null only when the expansion holds neither type.
    final Entity __consumedEntity = consumedEntity();

    return (__consumedEntity == null) ? consumedAttribute() : __consumedEntity;
  }

  public final PropertyBagMgr getMgr(final String ___lang) {
    // The cast assumes every manager registered for this bag is a PropertyBagMgr.
    return (PropertyBagMgr) getManager(___lang);
  }

  /*----------------------------------------------------------------------*
   * Helpers
   *----------------------------------------------------------------------*/

  static final Class loadClass(String ___class) {
    try {
      return Class.forName(___class);
    } catch (final ClassNotFoundException __e) {
      throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(__e);
    }
  }
}
