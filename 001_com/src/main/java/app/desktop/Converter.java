/*
 * Defines a one-method conversion contract. It keeps ready-made converter instances as shared
 * static fields, plus one logger that the converters shown here reach through logger() to warn
 * when a conversion fails.
 */
package app.desktop;

import org.apache.log4j.Logger;

/**
 * A Converter takes some inputs and produces some outputs.
 */

public abstract class Converter
{
	private static final Logger logger = Logger.getLogger(Converter.class);

	public abstract Object convert(Object source);
	public static final Converter nullableString = new NullableStringConverter();
	public static final Converter identity = new IdentityConverter();
	public static final Converter dateParser = new DateParser();
	/**
	 * This is a separate DateParser instance from dateParser, so the two fields hold different
	 * objects.
	 */
	public static final Converter dateParserCopy = new DateParser();
	public static final Converter dateFormatter = new DateFormatter();
	public static final Converter numberParser = new NumberConverter();
	public static final Converter stringArrayConverter = new StringArrayConverter();
	public static final Converter nullableParser = new NullableParser();

	static final Logger logger() {
		return logger;
	}
}
