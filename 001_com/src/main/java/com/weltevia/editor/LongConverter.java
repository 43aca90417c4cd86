/*
 * Converts a string to a Long, passing null through unchanged.
 */
package com.weltevia.editor;

class LongConverter
		extends app.desktop.Converter
{
	public final Object convert(final Object obj)
	{
		if(obj==null)
		{
			return null;
		}

		return new Long((String)obj);
	}
}
