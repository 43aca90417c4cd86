package com.weltevia.editor;

/**
 * Adds nothing beyond passing the controller up.
 */
abstract class FirstControllerBase
		extends WorkAreaControllerBase
{
    FirstControllerBase(final WorkAreaController controller)
	{
        super(controller);
    }
}
