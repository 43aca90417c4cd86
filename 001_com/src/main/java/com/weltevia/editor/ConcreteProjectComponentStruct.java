/*
 * Abstract layer over ProjectComponent with a no-argument constructor and public modification and
 * revision string constants.
 */
package com.weltevia.editor;

abstract class ConcreteProjectComponentStruct extends ProjectComponent {
    public static final String DATE_MODIFIED = "11/24/03 12:21a";
    public static final String REVISION = "85";

    protected ConcreteProjectComponentStruct() {
    }
}
