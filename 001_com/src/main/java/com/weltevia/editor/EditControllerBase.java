/*
 * Abstract controller base that only forwards its work area controller to WorkAreaControllerBase.
 */
package com.weltevia.editor;

abstract class EditControllerBase
		extends WorkAreaControllerBase
{
    EditControllerBase(final WorkAreaController controller)
	{
        super(controller);
    }
}
