/*
 * An abstract base that passes its WorkAreaController straight to WorkAreaControllerBase.
 */
package com.weltevia.editor;

abstract class BaseWorkAreaPanel
extends
   WorkAreaControllerBase
{
	BaseWorkAreaPanel ( final WorkAreaController aWorkAreaController )
	{
		super ( aWorkAreaController );
	}
}
