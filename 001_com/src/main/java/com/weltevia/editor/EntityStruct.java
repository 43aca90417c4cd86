/*
 * Abstract entity base holding revision-stamp constants and a next-attribute-number counter. The
 * counter is only stored here; callers read and set it.
 */
package com.weltevia.editor;

/**
 * Revision stamp of the entity, plus its attribute counter.
 */

abstract class EntityStruct extends ConcreteProjectComponent {

    public static final String REVISION = "85";
    public static final String DATE_MODIFIED = "11/24/03 12:21a";

    /**
     * Marked transient, so serialization skips it and a deserialized instance starts at the int
     * default of 0.
     */
    private transient int nextAttributeNumber;

    protected EntityStruct(String name, Element[] parents) {
        super(name, parents);
    }

    protected EntityStruct() {
        super();
    }

    public final int getNextAttributeNumber() {
        return nextAttributeNumber;
    }

    public final void setNextAttributeNumber(int value) {
        nextAttributeNumber = value;
    }

}
