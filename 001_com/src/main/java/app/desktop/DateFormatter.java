/*
 * Formats a Date taken from a two-element array, using the DateFormat in the second slot, or a
 * default SimpleDateFormat when that slot is null.
 */
package app.desktop;

import java.text.DateFormat;
import java.util.Date;

import org.apache.log4j.Level;

class DateFormatter extends Converter
{
	public final Object convert( final Object source ) {
		try {
			// A non-array source, a short array or wrong element types land in the catch, which
			// logs a warning and returns null; a null date returns null without logging.
			final Date date = (Date) ((Object[]) source)[0] ;
			if ( date == null )
				return null ;
			java.text.DateFormat format = (DateFormat) ((Object[]) source)[1] ;
			if ( format == null )
				format = new java.text.SimpleDateFormat() ;
			return format.format(date) ;
		}
		catch ( Exception exception ) {
			if ( Level.WARN.isGreaterOrEqual(Converter.logger().getEffectiveLevel()) )
				Converter.logger().warn(new StringBuffer().append("Couldn't convert ").append(source).append(" to formatted date").toString(), exception) ;
			return null ;
		}
	}
}
