package app.form;

import java.awt.Rectangle;
import java.io.File;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * A collection of tools for saving/retrieving compound objects as Preferences nodes.
 * This class is never instantiated.
 */
public class PreferenceUtil {

    /**
     * Only static helpers are offered, so the constructor is private to block instances.
     */
    private PreferenceUtil() {}

    /**
     * Adds the given pair of objects to the given Preferences object.
     * The objects' toString methods will be used to compose node/key names and values.
     * If the value is null, the preference corresponding to the key will be cleared.
     */
    public static final void putValue(Preferences node, Object key, Object value) {
        // The key's text is used both as a key name and as a child node name, so a container value
        // and a plain value under the same key can exist side by side.
        String path = toPrefString(key);

        // A null value removes both the child node and the plain key, because the caller's value
        // class is unknown and either form may have been stored before.
        if (value == null) {
            try {
                if (node.nodeExists(path))
                    node.node(path).removeNode();
            } catch (BackingStoreException bee) {
                throw new RuntimeException("Error clearing map", bee);
            }
            node.remove(path);
            return;
        }

        // Container values are stored as a child node; the node is emptied first so entries left
        // from an earlier, longer value do not survive.
        if (isContainerType(value.getClass())) {
            clearNode(node.node(path));
            Map temp = asMap(value);
            putMap(node.node(path), temp);
        } else {
            // Plain values are stored as one string; toPrefString decides the format, and
            // parseValue must be able to read it back.
            node.put(path, toPrefString(value));
        }
    }

    /**
     * Saves the PreferenceBean's properties as a specifc Preferences node.
     */
    public static final void writeBean(Preferences node, PreferenceBean value) {
        // The bean's node is emptied before writing, so properties that are now null leave no old
        // value behind.
        clearNode(node);
        putMap(node, value.toMap());
    }

    /**
     * Retrieves a object from the given Preferences object that corresponds to the
     * given key object.
     * Includes rudimentary object conversion.
     */
    public static final Object getValue(Preferences node, Object key, Class valueClass) {
        Object result;
        String path = toPrefString(key);

        if (Level.DEBUG.isGreaterOrEqual(log.getEffectiveLevel()))
            log.debug("Looking for a " + valueClass.getName()
                    + " in " + node + " - " + path);

        // Beans are checked before containers because isContainerType also returns true for
        // PreferenceBean, and beans need their own class instantiated by a no-argument
        // constructor.
        if (PreferenceBean.class.isAssignableFrom(valueClass)) {
            try {
                // if we can create one of them, do so.
                PreferenceBean bean = (PreferenceBean) valueClass.newInstance();
                bean.loadFrom(node.node(toPrefString(key)));
                result = bean;
            } catch (Exception e) {
                throw new RuntimeException("Can't get " + node + " - " + key, e);
            }
        } else if (isContainerType(valueClass)) {
            // Containers come back as a nested map of strings, which convertMap then turns into
            // the requested class.
            Map raw = readMap(node.node(path));
            result = convertMap(raw, valueClass);
        } else {
            // A missing key gives null, and parseValue turns null into null rather than failing.
            String valueString = node.get(path, null);
            result = parseValue(valueString, valueClass);
        }

        return result;
    }

    /**
     * Indicates if the preference (or sub-node) represented by the given
     * key is stored by the PreferenceUtil.
     */
    public static final boolean hasValue(Preferences node, Object key, Class valueClass) {
        String path = toPrefString(key);
        try {
            // Containers live as child nodes and plain values as keys, so the check must match how
            // putValue stored the value.
            if (isContainerType(valueClass)) {
                return node.nodeExists(path);
            }

            List keys = Arrays.asList(node.keys());
            return keys.contains(path);
        } catch (BackingStoreException bee) {
            throw new RuntimeException("Error determining node/key existence", bee);
        }
    }

    /**
     * Read a Map of Strings, convert its keys to keyClass and its values to valueClass,
     * and write them to a second Map.
     */
    public static final void copyConverted(Map source, Map destination, Class keyClass,
            Class valueClass) {
        Iterator iKeys = source.keySet().iterator();
        while (iKeys.hasNext()) {
            // Every source key must be a String, or this cast fails with ClassCastException.
            String key = (String) iKeys.next();
            destination.put(parseValue(key, keyClass), parseValue((String) source.get(key), valueClass));
        }
    }

    /**
     * Create an unmodifiable sorted Map containing all key-value pairs of the given
     * Preferences node, with child nodes read as nested Maps.
     */
    private static final Map readMap(Preferences node) {
        try {
            String[] keys = node.keys();
            String[] childNodes = node.childrenNames();
            // A TreeMap sorts the keys, so the zero-padded index keys from indexedMap come back in
            // their stored order.
            Map mapResult = new TreeMap();
            for (int iKeys = 0; iKeys < keys.length; iKeys++) {
                mapResult.put(keys[iKeys], node.get(keys[iKeys], null));
            }
            for (int iNodes = 0; iNodes < childNodes.length; iNodes++) {
                // A child node with the same name as a key replaces the key's string in the
                // result.
                mapResult.put(childNodes[iNodes], readMap(node.node(childNodes[iNodes])));
            }
            return Collections.unmodifiableMap(mapResult);
        } catch (BackingStoreException bee) {
            throw new RuntimeException("Error reading preferences", bee);
        }
    }

    /**
     * Adds the key-value pair described by the two input Objects to the Node
     * corresponding to the String.
     */
    public static final void putNodeValue(Preferences node, String path, Object key, Object value) {
        putSingleValue(node.node(path), key, value);
    }

    /**
     * Adds the given pair of objects to the given Preferences node.
     * The objects' toString methods will be used to compose node/key names and values.
     */
    private static final void putSingleValue(Preferences node, Object key, Object value) {
        putMap(node, Collections.singletonMap(key, value));
    }

    /**
     * Adds the given map to the given Preferences node.
     * The objects' toString methods will be used to compose node/key names and values.
     */
    private static final void putMap(Preferences node, Map value) {
        if (Level.DEBUG.isGreaterOrEqual(log.getEffectiveLevel()))
            log.debug("Adding " + value + " to " + node + "...");

        Iterator keyIterator = value.keySet().iterator();
        while (keyIterator.hasNext()) {
            Object keyObject = keyIterator.next();
            Object valueObject = value.get(keyObject);
            String key = toPrefString(keyObject);
            // Nested containers become child nodes, one level per nested map.
            if (valueObject != null && isContainerType(valueObject.getClass())) {
                putMap(node.node(key), asMap(valueObject));
            } else {
                String val = toPrefString(valueObject);
                // Preferences cannot store a null value, so null is written as the empty string;
                // parseValue reads the empty string back as null.
                if (val == null)
                    val = "";
                node.put(key, val);
            }
        }
    }

    /**
     * Removes all children and keys of the given Preferences value.
     */
    private static final void clearNode(Preferences node) {
        try {
            // clear only removes this node's keys, so each child node is removed separately after
            // it.
            node.clear();

            String[] childNodes = node.childrenNames();
            for (int i = 0; i < childNodes.length; i++) {
                Preferences child = node.node(childNodes[i]);
                child.removeNode();
            }
        } catch (BackingStoreException bee) {
            throw new RuntimeException("Error clearing map", bee);
        }
    }

    private static final String toPrefString(Object value) {
        if (value == null)
            return null;

        if (value instanceof String)
            return (String) value;

        // Dates are stored as epoch milliseconds, for example 0 for the epoch itself, which
        // matches the Long.parseLong read in parseValue.
        if (value instanceof Date) {
            return Long.toString(((Date) value).getTime());
        }
        if (value instanceof File) {
            return ((File) value).getPath();
        }
        // Rectangles become four comma-separated integers, for example "10, 20, 300, 200".
        if (value instanceof Rectangle) {
            return formatRectangle((Rectangle) value);
        }

        // Booleans and numbers rely on toString by design, so only other classes are logged.
        if (Level.DEBUG.isGreaterOrEqual(log.getEffectiveLevel()) && !(value instanceof Boolean) && !(value instanceof Number))
            log.debug("Unrecognized object: " + value + " (class '" + value.getClass().getName() + "')");

        return value.toString();
    }

    /**
     * Given the string representation of a value of one of the basic primitive/object classes,
     * this method returns an object of the specified class initialized with the value
     * of the string.
     */
    static final Object parseValue(String value, Class destClass) {
        if (value == null)
            return null;
        // An empty string counts as absent, so an empty String value is read back as null.
        if ("".equals(value))
            return null;

        if (destClass.equals(String.class)) {
            return value;
        }
        if (destClass.equals(Boolean.TYPE) || destClass.equals(Boolean.class)) {
            return Boolean.valueOf(value);
        }
        if (destClass.equals(Character.TYPE) || destClass.equals(Character.class)) {
            // Only the first character is kept; any longer text is lost.
            return new Character(value.charAt(0));
        }
        if (destClass.equals(Byte.TYPE) || destClass.equals(Byte.class)) {
            return new Byte(Byte.parseByte(value));
        }
        if (destClass.equals(Short.TYPE) || destClass.equals(Short.class)) {
            return new Short(Short.parseShort(value));
        }
        if (destClass.equals(Integer.TYPE) || destClass.equals(Integer.class)) {
            return new Integer(Integer.parseInt(value));
        }
        if (destClass.equals(Long.TYPE) || destClass.equals(Long.class)) {
            return new Long(Long.parseLong(value));
        }
        if (destClass.equals(Float.TYPE) || destClass.equals(Float.class)) {
            return new Float(Float.parseFloat(value));
        }
        if (destClass.equals(Double.TYPE) || destClass.equals(Double.class)) {
            return new Double(Double.parseDouble(value));
        }
        if (destClass.equals(Date.class)) {
            return new Date(Long.parseLong(value));
        }
        if (destClass.equals(File.class)) {
            return new File(value);
        }
        if (destClass.equals(Rectangle.class)) {
            return parseRectangle(value);
        }
        throw new RuntimeException("Unrecognized dest class: "
                + destClass.getName());
    }

    private static Rectangle parseRectangle(String value) {
        if (value == null || value.equals(""))
            return null;

        // split on everything that is neither a digit nor a minus sign
        String[] splitstrings = value.split("[^\\d\\-]+");

        // Fewer than four numbers throw ArrayIndexOutOfBoundsException.
        return new Rectangle(
                Integer.parseInt(splitstrings[0]),
                Integer.parseInt(splitstrings[1]),
                Integer.parseInt(splitstrings[2]),
                Integer.parseInt(splitstrings[3]));
    }

    private static String formatRectangle(Rectangle rect) {
        if (rect == null)
            return null;

        StringBuffer sb = new StringBuffer();
        // Casting to int drops any fractional part, since parseRectangle reads integers only.
        sb.append((int) rect.getX());
        sb.append(", ");
        sb.append((int) rect.getY());
        sb.append(", ");
        sb.append((int) rect.getWidth());
        sb.append(", ");
        sb.append((int) rect.getHeight());
        return sb.toString();
    }

    /**
     * Create a Map with zero-padded index keys mapped to the contents of a Collection.
     */
    private static final Map indexedMap(Collection c) {
        Map result = new HashMap(c.size());

        // Four-digit padding keeps the string order equal to the index order up to 9999 items;
        // "0010" sorts after "0009", while "10" would sort before "9".
        DecimalFormat four = new DecimalFormat("0000");
        int i = 0;
        Iterator iC = c.iterator();
        while (iC.hasNext()) {
            result.put(four.format(i++), iC.next());
        }

        return result;
    }

    /**
     * Reads the values in c as if they are of class valueClass.
     */
    private static final Object[] convertCollection(Collection c, Class valueClass) {
        Object[] array = (Object[]) Array.newInstance(valueClass, c.size());
        int i = 0;
        Iterator iValues = c.iterator();
        while (iValues.hasNext()) {
            // Nested containers must already have been read as Maps and plain values as Strings,
            // or these casts fail.
            array[i++] = isContainerType(valueClass)
                         ? convertMap((Map) iValues.next(), valueClass)
                         : parseValue((String) iValues.next(), valueClass);
        }

        return array;
    }

    /**
     * Indicates if the given Class has to be stored as a node rather than a single value:
     * true for Maps, Collections, arrays and PreferenceBeans.
     */
    private static final boolean isContainerType(Class c) {
        return Map.class.isAssignableFrom(c)
                || Collection.class.isAssignableFrom(c)
                || c.isArray()
                || PreferenceBean.class.isAssignableFrom(c);
    }

    /**
     * Returns null for primitive arrays and for classes that are not containers, and callers then
     * fail on the null map.
     */
    private static final Map asMap(Object object) {
        if (object instanceof Map) {
            return (Map) object;
        }
        if (object instanceof Collection) {
            return indexedMap((Collection) object);
        }
        if (object instanceof Object[]) {
            Collection collectionFromArray = Arrays.asList((Object[]) object);
            return asMap(collectionFromArray);
        }
        if (object.getClass().isArray()) {
            if (Level.ERROR.isGreaterOrEqual(log.getEffectiveLevel()))
                log.error("Can't handle primitives yet.");
            return null;
        }
        if (object instanceof PreferenceBean) {
            return ((PreferenceBean) object).toMap();
        }
        return null;
    }

    /**
     * Converts the given map to an object of the class subject.
     * In the case of Collections and Maps, if subject is an
     * interface, a select commonly-used class will be instantiated.
     *
     * @return a Map/Collection/Array/PreferenceBean based on subject.
     */
    static final Object convertMap(Map map, Class subject) {
        if (Level.DEBUG.isGreaterOrEqual(log.getEffectiveLevel()))
            log.debug("Attempting to convert " + map + " to " + subject.getName());

        try {

            if (Map.class.isAssignableFrom(subject)) {
                Map resultMap;
                if (subject.isInterface()) {
                    // Map interfaces get a TreeMap, which keeps the sorted key order.
                    resultMap = new TreeMap();
                } else {
                    resultMap = (Map) subject.newInstance();
                }

                // Entries are copied as they are, so nested values stay Strings or Maps and are
                // not converted.
                resultMap.putAll(map);
                return resultMap;
            }

            if (Collection.class.isAssignableFrom(subject)) {
                Collection result;

                // if the prefs class is an interface, instantiate something generic
                if (subject.equals(Collection.class))
                    result = new ArrayList(map.size());
                else if (subject.equals(List.class))
                    result = new ArrayList(map.size());
                else if (subject.equals(Set.class))
                    result = new LinkedHashSet(map.size());
                else
                    result = (Collection) subject.newInstance();

                // The values keep the map's iteration order, which is index order when the map
                // came from readMap.
                result.addAll(map.values());
                return result;
            }

            if (Object[].class.isAssignableFrom(subject)) {
                return convertCollection(map.values(),
                        subject.getComponentType());
            }

            // no primitives!!!
            if (subject.isArray()) {
                if (Level.ERROR.isGreaterOrEqual(log.getEffectiveLevel()))
                    log.error("Can't handle primitives yet.");
                return null;
            }

            // a PreferenceBean
            if (PreferenceBean.class.isAssignableFrom(subject)) {
                PreferenceBean bean = (PreferenceBean) subject.newInstance();
                bean.fromMap(map);
                return bean;
            }

            throw new RuntimeException("Can't convert map to " + subject.getName());

        } catch (Exception e) {
            // This also wraps the RuntimeException thrown just above, so that message appears
            // twice in the chain.
            throw new RuntimeException("Can't convert map to " + subject.getName(), e);
        }
    }

    private static final Logger log = Logger.getLogger(PreferenceUtil.class);
}
