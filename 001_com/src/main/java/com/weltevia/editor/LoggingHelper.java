/*
 * Holds only a class-level log4j logger and declares no methods.
 */
package com.weltevia.editor;

import org.apache.log4j.Logger;

public class LoggingHelper
{

  private static final Logger logger
    = Logger.getLogger(LoggingHelper.class);

}
