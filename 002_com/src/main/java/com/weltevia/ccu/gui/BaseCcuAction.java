package com.weltevia.ccu.gui;

/**
 * Base action for CCU actions.
 */
public abstract class BaseCcuAction extends IZ {
}
