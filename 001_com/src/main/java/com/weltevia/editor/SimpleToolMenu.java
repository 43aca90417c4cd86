/*
 * An abstract tool menu that only forwards the controller, id and command to ToolMenu.
 */
package com.weltevia.editor;

abstract class SimpleToolMenu
		extends ToolMenu
{
	protected SimpleToolMenu(final WorkAreaController controller, final String id, final String command) {
		super(controller, id, command);
	}
}
