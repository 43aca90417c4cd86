package com.weltevia.editor;

/**
 * Adds nothing beyond passing the controller up.
 */
abstract class SecondControllerBase
		extends WorkAreaControllerBase
{
    SecondControllerBase(final WorkAreaController controller)
	{
        super(controller);
    }
}
