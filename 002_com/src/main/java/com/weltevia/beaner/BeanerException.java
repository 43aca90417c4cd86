package com.weltevia.beaner;

/**
 * Thrown when an error occurs during the generation of beans.
 */
public class BeanerException extends BaseBeanerException
{
    BeanerException() {super();}
    /**
     * Wraps any failure from spawning or generating beans.
     */
    BeanerException(Throwable cause) {super(cause);}
    BeanerException(String message, Throwable cause) {super(message,cause);}
}
