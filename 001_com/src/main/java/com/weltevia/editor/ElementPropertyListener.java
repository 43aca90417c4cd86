/*
 * An abstract property change listener and value source that keeps the element it was constructed
 * for.
 */
package com.weltevia.editor;

import java.beans.PropertyChangeListener;

import app.desktop.ValueSource;

abstract class ElementPropertyListener
implements
   PropertyChangeListener,
   ValueSource
{
	ElementPropertyListener ( final Element aElement )
	{
		element = aElement;
	}
	
	private final Element element;
}
