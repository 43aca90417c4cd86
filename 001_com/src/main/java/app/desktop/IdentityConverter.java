/*
 * Returns the source unchanged, including null.
 */
package app.desktop;

class IdentityConverter extends Converter
{
	public final Object convert( final Object source ) {
		return source ;
	}
}
