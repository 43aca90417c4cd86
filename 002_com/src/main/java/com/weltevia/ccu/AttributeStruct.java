/*
 * Abstract attribute base that only forwards an optional name to ProjectElement's constructors and
 * declares two class constants.
 */
package com.weltevia.ccu;

abstract class AttributeStruct extends ProjectElement {

//=========================================================================
//= class schema
//=========================================================================
    public static final String DATE_MODIFIED = "2/04/03 9:10p";
    public static final String REVISION = "77";

//=========================================================================
//= constructors
//=========================================================================
    public AttributeStruct (String name) {
        // The name goes unchanged to ProjectElement(String); the no-arg form leaves naming to
        // ProjectElement().
        super(name);
    }
    public AttributeStruct () {
        super();
    }
}
