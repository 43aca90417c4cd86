/*
 * Parses panel input according to the master-equivalent type of the panel's current attribute.
 * Number and array types go through the shared number parser, String accepts only positive
 * integral results, and Date uses the date parser. Any other type, or a rejected String value,
 * yields null.
 */
package com.weltevia.editor;

import org.apache.log4j.Level;

class NumberConverter
		extends app.desktop.Converter
{
	NumberConverter(final AbstractAttributePanel abstractAttributePanel)
	{
		this.panel = abstractAttributePanel;
	}


	public final Object convert(final Object obj)
	{
		final CcuType attributeType 
			= panel.getActiveManager()
			.getMasterEquivalentType(panel.getElementPath());

		// Without a type, there is no parser to choose.
		if(attributeType == null)
		{
			return null;
		}
			
		if
			(  (   attributeType.getVal()
				.equals("Number")
			)

		   || 0 < attributeType.getArrayDepth()
		   )
		{
			// Arrays of any element type take this branch, because array depth is checked
			// alongside Number.
			return app.desktop.Converter.numberParser.convert(obj);
		}

		if
			(   attributeType.getVal()
				   .equals("String")
			)
		{
			final Number number
				= (Number) app.desktop.Converter.numberParser
					.convert(obj);

			// Only positive integral numbers are accepted.

			if
				(  ( number != null )
				&&  (number.doubleValue() > 0)
				&&  (    (number instanceof Byte)
					|| (number instanceof Short)
					|| (number instanceof Integer)
					|| (number instanceof Long)
	   				)
			 	)
			{
				return number;
			}
			else
			{
				// The level test skips building the warning text when WARN is disabled.
				if
					(    Level.WARN.isGreaterOrEqual
						 (AbstractAttributePanel.getLogger().getEffectiveLevel())
					)
				{
					AbstractAttributePanel.getLogger()
						.warn("Invalid number: '" + obj + '\'');
				}
			}
		}


		// Parse according to master type.
		


		if
			(  (   attributeType.getVal()
				.equals("Date")
			)
		   )
		{
			// A rejected String value also reaches here, misses Date, and ends at the final null.
			return app.desktop.Converter.dateParserCopy.convert(obj);
		}

		return null;
	}

	// Class Access:

	private final AbstractAttributePanel panel;
}
