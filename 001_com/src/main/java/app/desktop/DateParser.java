/*
 * Parses a string into a Date by trying, in turn, the default-locale date format in its default
 * style and then the SHORT, MEDIUM, LONG and FULL styles. It returns the first success, or logs a
 * warning and returns null once all five fail.
 */
package app.desktop;

import org.apache.log4j.Level;

class DateParser extends Converter
{
	public final Object convert( final Object source ) {
		// The cast sits outside the try, so a non-String source throws ClassCastException to the
		// caller instead of returning null.
		final String s = (String) source ;
		try {
			return java.text.DateFormat.getDateInstance().parse(s) ;
		}
		catch ( Exception exception ) {
			try {
				return java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT).parse(s) ;
			}
			catch ( Exception exception1 ) {
				try {
					return java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).parse(s) ;
				}
				catch ( Exception exception2 ) {
					try {
						return java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG).parse(s) ;
					}
					catch ( Exception exception3 ) {
						try {
							return java.text.DateFormat.getDateInstance(java.text.DateFormat.FULL).parse(s) ;
						}
						catch ( Exception exception4 ) {
							if ( Level.WARN.isGreaterOrEqual(Converter.logger().getEffectiveLevel()) )
								Converter.logger().warn(new StringBuffer().append("Invalid date: '").append(s).append("'").toString(), exception4) ;
							return null ;
						}
					}
				}
			}
		}
	}
}
