package app.form;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.prefs.Preferences;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * A class that can be read to and written from a set of Preferences nodes.
 * Its writable bean properties are saved and loaded through PreferenceUtil methods.
 */
public abstract class PreferenceBean implements Persistable {

    /**
     * Typically called from within a PreferenceUtil method.
     */
    final void loadFrom(Preferences node) {
        load(node);
    }

    public void save(Preferences node) {
        PreferenceUtil.writeBean(node, this);
    }

    public void load(Preferences node) {
        fromMap(readProperties(node));
    }

    /**
     * Performs some reflection, building a map with keys of the names of the writable
     * properties and values read for them from the given node.
     */
    protected final Map readProperties(Preferences node) {
        Map propertyHash = new HashMap();

        try {
            PropertyDescriptor[] descriptors = Introspector
                    .getBeanInfo(getClass())
                    .getPropertyDescriptors();

            for (int i = 0; i < descriptors.length; i++) {
                // Read-only properties are skipped because they could not be set back.
                if (descriptors[i].getWriteMethod() == null)
                    continue;

                if (Level.DEBUG.isGreaterOrEqual(log.getEffectiveLevel()))
                    log.debug("Getting "
                            + descriptors[i].getPropertyType().getName()
                            + " for '"
                            + descriptors[i].getName()
                            + '\'');

                // Each property is read with its declared type, so the values come back already
                // converted.
                propertyHash.put(descriptors[i].getName(),
                        PreferenceUtil.getValue(node,
                        descriptors[i].getName(),
                        descriptors[i].getPropertyType()));

            }
        } catch (Exception e) {
            throw new RuntimeException("Problem getting property values", e);
        }

        if (Level.DEBUG.isGreaterOrEqual(log.getEffectiveLevel()))
            log.debug("Value hash from node: "
                    + propertyHash);

        return propertyHash;
    }

    /**
     * Builds a map of the names of the writable properties to their current values.
     */
    public final Map toMap() {
        Map valueHash = null;

        try {
            PropertyDescriptor[] descriptors = Introspector
                    .getBeanInfo(getClass())
                    .getPropertyDescriptors();

            valueHash = new HashMap(descriptors.length);

            for (int i = 0; i < descriptors.length; i++) {
                // Only writable properties are kept, matching the properties that readProperties
                // and fromMap handle.
                if (descriptors[i].getWriteMethod() == null)
                    continue;
                Method readMethod = descriptors[i].getReadMethod();
                // A write-only property has no read method, which makes invoke throw a
                // NullPointerException, and this is wrapped below.
                valueHash.put(descriptors[i].getName(),
                        readMethod.invoke(this, null));
            }

        } catch (Exception e) {
            throw new RuntimeException("Problem getting property values", e);
        }

        if (Level.DEBUG.isGreaterOrEqual(log.getEffectiveLevel()))
            log.debug("Value hash from object: " + valueHash);

        return valueHash;
    }

    /**
     * This method does more than fill the bean properties from the Map -- it converts
     * the values to the right class.
     */
    public final void fromMap(Map keyValuePairs) {
        try {
            PropertyDescriptor[] descriptors = Introspector
                    .getBeanInfo(getClass())
                    .getPropertyDescriptors();

            for (int i = 0; i < descriptors.length; i++) {
                Method writeMethod = descriptors[i].getWriteMethod();

                // if it was read/write
                if (writeMethod != null) {
                    Object value = keyValuePairs.get(descriptors[i].getName());
                    // Values of the right type are used as they are. Strings are parsed and Maps
                    // are converted. Anything else is passed on unconverted and may fail when it
                    // is set. A String is parsed for a String property too, so "" (how putMap
                    // stores null) reads back as null.
                    if (value instanceof String || value != null &&
                            !descriptors[i].getPropertyType().isAssignableFrom(value.getClass())) {
                        if (value.getClass().equals(String.class)) {
                            value = PreferenceUtil.parseValue((String) value, descriptors[i].getPropertyType());
                        } else if (Map.class.isAssignableFrom(value.getClass())) {
                            value = PreferenceUtil.convertMap((Map) value, descriptors[i].getPropertyType());
                        } else {
                            if (Level.WARN.isGreaterOrEqual(log.getEffectiveLevel()))
                                log.warn(value.getClass().getName() + " not convertible to " + descriptors[i].getPropertyType().getName());
                        }
                    }

                    // A property that cannot be set is logged and skipped, so one bad value does
                    // not stop the others from loading.
                    try {
                        writeMethod.invoke(this, new Object[]{value});
                    } catch (Exception e) {
                        if (Level.ERROR.isGreaterOrEqual(log.getEffectiveLevel()))
                            log.error("Failed to set " + descriptors[i].getName() + " to " + value, e);
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Problem getting property values", e);
        }
    }

    public String toString() {
        return toMap().toString();
    }

    private static final Logger log = Logger.getLogger(PreferenceBean.class);
}
