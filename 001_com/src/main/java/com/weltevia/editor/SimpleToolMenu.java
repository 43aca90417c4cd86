package com.weltevia.editor;

/**
 * Adds nothing beyond passing its arguments to IA.
 */
abstract class SimpleToolMenu
		extends IA
{
	protected SimpleToolMenu(final WorkAreaController controller, final String id, final String command) {
		super(controller, id, command);
	}
}
