package com.weltevia.ccu.html;

import app.desktop.Converter;

/**
 * Class FormMethodNameParser.
 */
class FormMethodNameParser
        extends Converter {
    //****************************************************
    // Fields
    //****************************************************
    private final FormEditor owner;

    //****************************************************
    // Methods
    //****************************************************

    /**
     * Constructor
     *
     * @param owner The form editor that owns this converter instance.
     */
    FormMethodNameParser(FormEditor owner) {
        // The owner is stored but not read by the conversion.
        this.owner = owner;
    }//end Constructor

    /**
     * Maps "POST" to <code>true</code> and "GET" to <code>false</code>.
     *
     * @param o The original object to be converted.
     * @return The object converted
     * @see Converter#convert(Object)
     */
    public final Object convert(Object o) {
        // A null input throws NullPointerException here. Any value other than "POST" returns
        // false, and with assertions enabled it must equal "GET".
        if (o.equals("POST")) {
            // A new Boolean is created on each call, so callers must compare results with equals
            // and not with ==.
            return new Boolean(true);
        }//end if
        else {
            // The match is case-sensitive, so "post" also lands here and fails the assertion.
            assert o.equals("GET");
            return new Boolean(false);
        }//end else
    }//end convert

    //end FormMethodNameParser
}
