/*
 * File chooser filter that shows every directory and any file whose path ends in .att, in any
 * letter case.
 */
package com.weltevia.ccu.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class AttributeFileFilter extends FileFilter {
  AttributeFileFilter() {}

  public final boolean accept(File file) {
    return file.isDirectory() || file.getPath().toLowerCase().endsWith(".att");
  }

  public final String getDescription() {
    return "Attribute (*.att)";
  }
}
