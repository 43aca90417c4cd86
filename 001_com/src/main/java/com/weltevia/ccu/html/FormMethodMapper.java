package com.weltevia.ccu.html;

import app.desktop.Converter;

/**
 * Maps the radio state to an HTTP method name: true gives "POST", false gives "GET".
 */
class FormMethodMapper extends Converter {
    /* * * * * * * * * * * * * * * * * * F I E L D S * * * * * * * * * * * * * * * * * * * * * * * */

    private final FormEditor formMethod;

    /* * * * * * * * * * * * * * * * I N I T I A L I Z E R S * * * * * * * * * * * * * * * * * * * */

    FormMethodMapper(FormEditor target) {
        formMethod = target;
    }

    /* * * * * * * * * * * * * * * * P U B L I C   M E T H O D S * * * * * * * * * * * * * * * * * */

    public final Object convert(Object value) {
        // value must be a non-null Boolean, or a cast or null-pointer exception follows.
        if (((Boolean) value).booleanValue()) {
            return "POST";
        } else {
            assert !((Boolean) value).booleanValue();
            return "GET";
        }
    }
}
