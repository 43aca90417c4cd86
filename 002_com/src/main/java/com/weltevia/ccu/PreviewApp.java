package com.weltevia.ccu;

/**
 * Previews an application.
 */
public class PreviewApp extends EI
{

}
