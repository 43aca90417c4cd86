/*
 * Abstract controller base that only forwards its work area controller to WorkAreaControllerBase.
 */
package com.weltevia.editor;

abstract class AboutControllerBase
		extends WorkAreaControllerBase
{
    AboutControllerBase(final WorkAreaController controller)
	{
        super(controller);
    }
}
