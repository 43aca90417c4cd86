package app.desktop;

/**
 * Reads a JDBC column's NULLABLE value: "0" (columnNoNulls) gives false, any other value true.
 */
class NullableParser extends Converter
{
	public final Object convert( final Object source ) {
		// A null source is not "0", so it also gives true.
		return Boolean.valueOf( !"0".equals( source ) ) ;
	}
}
