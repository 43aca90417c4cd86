package com.weltevia.ccu.util;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * The older core's logger: writes through log4j to the logger of the caller's class. Levels are
 * 0 debug, 1 info, 2 warn, 3 error.
 */
public final class Log {
    private static final Level[] LEVELS = {Level.DEBUG, Level.INFO, Level.WARN, Level.ERROR};

    private Log() {
    }

    /**
     * Logging is on once log4j has somewhere to write.
     */
    public static boolean isLogging() {
        // True only when the root logger has an appender; appenders on other loggers alone don't
        // count.
        return Logger.getRootLogger().getAllAppenders().hasMoreElements();
    }

    public static void log(Object src, byte level, String msg) {
        // level must be 0 to 3; anything else throws ArrayIndexOutOfBoundsException.
        logger(src).log(LEVELS[level], msg);
    }

    public static void log(Object src, String msg) {
        logger(src).info(msg);
    }

    public static void log(Object src, Throwable t) {
        log(src, t, String.valueOf(t));
    }

    public static void log(Object src, Throwable t, String msg) {
        logger(src).error(msg, t);
    }

    /**
     * A Class logs under its own name, any other object under its class's.
     */
    private static Logger logger(Object src) {
        // A null src throws NullPointerException.
        return Logger.getLogger(src instanceof Class ? (Class) src : src.getClass());
    }
}
