package com.weltevia.ccu.gui;

import com.weltevia.ccu.IZ;

/**
 * Base action for CCU actions.
 */
public abstract class BaseCcuAction extends IZ {
}
