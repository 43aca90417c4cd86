/*
 * Loads a class by name, turning a ClassNotFoundException into a NoClassDefFoundError that carries
 * it as its cause.
 */
package com.weltevia.editor;

class ClassLoaderHelper {

    static Class helperClass;

    static final Class loadClass(final String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
