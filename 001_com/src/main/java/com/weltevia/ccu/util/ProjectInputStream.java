package com.weltevia.ccu.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;

/**
 * Reads a saved project. A class that could be read as an object must be one of the project's
 * own or of java or javax.swing; a type may still hold any loadable class.
 */
public class ProjectInputStream extends ObjectInputStream {

    public ProjectInputStream(InputStream in) throws IOException {
        super(in);
    }

    protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        Class cls = super.resolveClass(desc);
        // Only serializable classes outside the allowed prefixes are refused. Any class that is
        // not Serializable resolves whatever its name.
        if (!isProjectClass(desc.getName()) && Serializable.class.isAssignableFrom(cls)) {
            throw new InvalidClassException(desc.getName(), "Class not allowed in project file");
        }
        return cls;
    }

    private static boolean isProjectClass(String name) {
        // Array names lose every "[": "[[Ljava.lang.String;" becomes "Ljava.lang.String;" and then
        // "java.lang.String". A single letter left over, as from "[I", is a primitive array.
        while (name.startsWith("[")) {
            name = name.substring(1);
        }
        if (name.length() == 1) {
            return true;
        }
        if (name.startsWith("L") && name.endsWith(";")) {
            name = name.substring(1, name.length() - 1);
        }
        return name.startsWith("com.weltevia.") || name.startsWith("java.") || name.startsWith("javax.swing.");
    }
}
