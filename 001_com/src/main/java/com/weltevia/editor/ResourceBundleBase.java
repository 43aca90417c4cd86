package com.weltevia.editor;

import java.net.URL;
import java.util.ListResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 * Resource bundle with typed accessors for integers, key strokes and icons.
 */
public abstract class ResourceBundleBase extends ListResourceBundle {

  /**
   * Gets an integer from the bundle.
   *
   * @param s  the key of the value.
   * @return   the value as an integer.
   */
  public final int getInt(String s) {
    // Throws ClassCastException if the value is not an Integer, and NullPointerException if it is
    // null.
    return ((Integer) getObject(s)).intValue();
  }

  /**
   * Gets a KeyStroke from the bundle.
   *
   * @param s  the key of the value.
   * @return   the value as a keystroke.
   */
  public final KeyStroke getKeyStroke(String s) {
    // A value of a type other than KeyStroke under this key throws ClassCastException.
    return (KeyStroke) getObject(s);
  }

  /**
   * Loads an icon from the system resources.
   *
   * @param fileName  The file name of the icon.
   * @return          The icon.
   */
  public static final ImageIcon loadIcon(String fileName) {
    // The file name is looked up through the system class loader, so it is a resource path, not a
    // file system path.
    URL url = ClassLoader.getSystemResource(fileName);
    if (url == null) {
      // A missing icon fails at once instead of giving an icon with no image.
      throw new RuntimeException(new StringBuffer().append("Failed to get icon: ").
        append(fileName).toString());
    }

    return new ImageIcon(url);
  }
}
