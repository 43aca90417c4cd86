/*
 * Abstract checked exception base whose constructors pass message and cause straight to Exception;
 * it also carries fixed date and revision strings.
 */
package com.weltevia.beaner;

abstract class BaseBeanerException extends Exception
{
    public final static String DATE_MODIFIED="2/04/03 9:10p";
    public final static String REVISION="77";
    
    public BaseBeanerException(String message){super(message);}
    public BaseBeanerException(Throwable cause){super(cause);}
    public BaseBeanerException(String message, Throwable cause){super(message,cause);}
    public BaseBeanerException()
    {}
}
