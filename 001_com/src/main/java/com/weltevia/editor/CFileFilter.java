package com.weltevia.editor;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Utility class to filter C files.
 * 
 */
class CFileFilter extends FileFilter {

    /**
     * <p/>Method to test whether or not to include a certain file in 
     * the file list.
     * 
     * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
     * 
     * @param file File to be included in the list.
     */
    public final boolean accept(File file) {
        // Directories pass for browsing; .c and .dll are both accepted, case ignored.
        return(
            file.isDirectory() ||
            file.getPath().toLowerCase().endsWith(".c") ||
            file.getPath().toLowerCase().endsWith(".dll")
        );
    }

    /**
     * <p/>Method to get description of C file.
     * 
     * @see javax.swing.filechooser.FileFilter#getDescription()
     * 
     * @return Description of the C file.
     */
    public final String getDescription() {
       return "C (*.c, *.dll)";
    }

}
