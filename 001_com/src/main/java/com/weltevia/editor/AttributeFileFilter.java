package com.weltevia.editor;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * <p/>Utility class to filter .att files.
 * 
 * 
 */
class AttributeFileFilter extends FileFilter {

    /**
     * <p/>Method to test whether the specified file should be included in a list.
     * 
     * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
     * 
     * @return Boolean saying whether file has to be included in a list or not.
     */
    public final boolean accept(File file) {
        // Directories pass so the chooser stays browsable; the extension test ignores case.
        return(
            file.isDirectory() ||
            file.getPath().toLowerCase().endsWith(".att")
        );
    }

    /**
     * <p/>Method to get the description of the attribute file.
     * 
     * @see javax.swing.filechooser.FileFilter#getDescription()
     * 
     * @return Description of the attribute file.
     */
    public final String getDescription() {
       return "Attribute (*.att)";
    }

}
