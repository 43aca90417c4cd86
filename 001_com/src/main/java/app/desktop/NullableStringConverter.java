/*
 * Maps null and the empty string to null, and anything else to its toString.
 */
package app.desktop;

class NullableStringConverter extends Converter {
   public final Object convert(Object from) {
      return from == null || from.equals("")
             ? null
             : from.toString();
   }
}
