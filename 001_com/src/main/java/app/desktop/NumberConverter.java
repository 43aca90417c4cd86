/*
 * Converts a String or Number to the first of Byte, Short, Integer, Long and Float whose parse of
 * the text equals its double value, falling back to Double, and returns null with a warning when
 * no number can be read.
 */
package app.desktop;

import org.apache.log4j.Level;

class NumberConverter extends Converter {

    public final Object convert(Object obj) {
        // A null argument fails here, before any of the catches.
        final String text = obj.toString();
        double value;
        try {
            try {
                value = new Double((String)obj).doubleValue();
            }
            catch (ClassCastException e1) {
                value = ((Number)obj).doubleValue();
            }
        }
        catch (Exception e) {
            if (Level.WARN.isGreaterOrEqual(logger().getEffectiveLevel())) {
              logger().warn("Couldn't convert " + obj + " to number", e);
            }
            return null;
        }
        // Examples: "300" fails Byte and becomes Short 300; "1.5" fails every integer parse and
        // becomes Float 1.5; "0.1" parses as Float but differs from the double, so Double is
        // returned.
        try {
            if (value == new Byte(text).doubleValue()) {
                return new Byte(text);
            }
        }
        catch (Exception e) {
            // do nothing
        }
        try {
            if (value == new Short(text).doubleValue()) {
                return new Short(text);
            }
        }
        catch (Exception e) {
            // do nothing
        }
        try {
            if (value == new Integer(text).doubleValue()) {
                return new Integer(text);
            }
        }
        catch (Exception e) {
            // do nothing
        }
        try {
            if (value == new Long(text).doubleValue()) {
                return new Long(text);
            }
        }
        catch (Exception e) {
            // do nothing
        }
        try {
            if (value == new Float(text).doubleValue()) {
                return new Float(text);
            }
        }
        catch (Exception e) {
            // do nothing
        }
        return new Double(value);
    }

}
