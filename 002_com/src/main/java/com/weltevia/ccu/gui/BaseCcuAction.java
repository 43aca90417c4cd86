package com.weltevia.ccu.gui;

import com.weltevia.ccu.CcuUtils;

/**
 * Base action for CCU actions.
 */
public abstract class BaseCcuAction extends CcuUtils {
}
